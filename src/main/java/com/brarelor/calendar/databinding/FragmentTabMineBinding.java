/*
 * Wraps the inflated fragment_tab_mine layout and holds a typed reference to each of twenty-six
 * child views plus the ConstraintLayout root. inflate builds the view tree from
 * LayoutIds.fragment_tab_mine, optionally adds it to a parent, and hands it to bind. bind looks up
 * each child by its ViewIds constant in a fixed order and passes them all to the constructor. If
 * any child is missing, bind stops at the first gap and throws a NullPointerException naming that
 * id's resource, so a finished instance never holds a null view. getRoot returns the same root
 * that bind received.
 */
package com.brarelor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the same
 * view objects for its whole life; to reach a freshly inflated layout, obtain a new instance
 * through bind or inflate.
 */
public final class FragmentTabMineBinding implements ViewBinding {
    /**
     * This is the view given to bind, or the one inflate created, cast to ConstraintLayout; every
     * other field holds a view found beneath it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Looked up with ViewIds.mine_button, the first id bind tries, so a layout without it fails
     * before any other child is searched.
     */
    @NonNull
    public final Button button;

    /**
     * Looked up with ViewIds.mine_card_1, right after the button.
     */
    @NonNull
    public final CardView cardView1;

    /**
     * Looked up with ViewIds.mine_card_2.
     */
    @NonNull
    public final CardView cardView2;

    /**
     * imageView1 to imageView3 map in order to ViewIds.mine_image_1 to mine_image_3.
     */
    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    /**
     * linearLayout1 to linearLayout13 map one to one to ViewIds.mine_layout_1 to mine_layout_13,
     * and the number in the field name always matches the number in its id.
     */
    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final LinearLayout linearLayout5;

    @NonNull
    public final LinearLayout linearLayout6;

    @NonNull
    public final LinearLayout linearLayout7;

    @NonNull
    public final LinearLayout linearLayout8;

    @NonNull
    public final LinearLayout linearLayout9;

    @NonNull
    public final LinearLayout linearLayout10;

    @NonNull
    public final LinearLayout linearLayout11;

    @NonNull
    public final LinearLayout linearLayout12;

    @NonNull
    public final LinearLayout linearLayout13;

    /**
     * relativeLayout1 and relativeLayout2 map to ViewIds.mine_relative_layout_1 and
     * mine_relative_layout_2.
     */
    @NonNull
    public final RelativeLayout relativeLayout1;

    @NonNull
    public final RelativeLayout relativeLayout2;

    /**
     * Looked up with ViewIds.mine_recycler_view; this class only stores the reference and attaches
     * no adapter or layout manager to it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * textView1 and textView2 map to ViewIds.mine_text_1 and mine_text_2.
     */
    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    /**
     * divider1 and divider2 are typed as plain View and map to ViewIds.mine_divider_1 and
     * mine_divider_2. They are the last ids bind checks, so a missing divider is reported only
     * after the other twenty-four children have been found.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    /**
     * Stores the arguments exactly as given. The lookups and null checks happen in bind, so a
     * caller that builds a binding directly must pass matching, non-null views itself.
     */
    public FragmentTabMineBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
                                  @NonNull CardView cardView1, @NonNull CardView cardView2,
                                  @NonNull ImageView imageView1, @NonNull ImageView imageView2,
                                  @NonNull ImageView imageView3, @NonNull LinearLayout linearLayout1,
                                  @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
                                  @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
                                  @NonNull LinearLayout linearLayout6, @NonNull LinearLayout linearLayout7,
                                  @NonNull LinearLayout linearLayout8, @NonNull LinearLayout linearLayout9,
                                  @NonNull LinearLayout linearLayout10, @NonNull LinearLayout linearLayout11,
                                  @NonNull LinearLayout linearLayout12, @NonNull LinearLayout linearLayout13,
                                  @NonNull RelativeLayout relativeLayout1, @NonNull RelativeLayout relativeLayout2,
                                  @NonNull RecyclerView recyclerView, @NonNull TextView textView1,
                                  @NonNull TextView textView2, @NonNull View divider1, @NonNull View divider2) {
        this.rootView = rootView;
        this.button = button;
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.linearLayout7 = linearLayout7;
        this.linearLayout8 = linearLayout8;
        this.linearLayout9 = linearLayout9;
        this.linearLayout10 = linearLayout10;
        this.linearLayout11 = linearLayout11;
        this.linearLayout12 = linearLayout12;
        this.linearLayout13 = linearLayout13;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.recyclerView = recyclerView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.divider1 = divider1;
        this.divider2 = divider2;
    }

    /**
     * Resolves every required child under rootView through ViewBindings.findChildViewById, which
     * searches the root's descendants but not the root itself. It returns a binding only if all
     * twenty-six children are found. The nesting means each lookup runs only after the one before
     * it succeeded.
     */
    @NonNull
    public static FragmentTabMineBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is reassigned just before each search, so
        // when a null check fails it still holds the id that found nothing, which the error
        // message after the chain relies on.
        int id;
        id = ViewIds.mine_button;
        // findChildViewById returns its result through an unchecked generic cast. If a view
        // carries this id but is not a Button, the assignment throws ClassCastException rather
        // than reaching the missing-view error.
        android.widget.Button button = ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = ViewIds.mine_card_1;
            androidx.cardview.widget.CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
            if (cardView1 != null) {
                id = ViewIds.mine_card_2;
                // Example: if mine_card_2 is absent, the button and cardView1 lookups succeed and
                // id is left at ViewIds.mine_card_2. The chain then falls through and the
                // exception names that resource. Later ids such as mine_image_1 are never
                // searched, so only the first missing child is ever reported.
                CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
                if (cardView2 != null) {
                    id = ViewIds.mine_image_1;
                    android.widget.ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
                    if (imageView1 != null) {
                        id = ViewIds.mine_image_2;
                        android.widget.ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
                        if (imageView2 != null) {
                            id = ViewIds.mine_image_3;
                            android.widget.ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
                            if (imageView3 != null) {
                                id = ViewIds.mine_layout_1;
                                LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
                                if (linearLayout1 != null) {
                                    id = ViewIds.mine_layout_2;
                                    LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
                                    if (linearLayout2 != null) {
                                        id = ViewIds.mine_layout_3;
                                        LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
                                        if (linearLayout3 != null) {
                                            id = ViewIds.mine_layout_4;
                                            LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
                                            if (linearLayout4 != null) {
                                                id = ViewIds.mine_layout_5;
                                                LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
                                                if (linearLayout5 != null) {
                                                    id = ViewIds.mine_layout_6;
                                                    LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
                                                    if (linearLayout6 != null) {
                                                        id = ViewIds.mine_layout_7;
                                                        LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
                                                        if (linearLayout7 != null) {
                                                            id = ViewIds.mine_layout_8;
                                                            LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
                                                            if (linearLayout8 != null) {
                                                                id = ViewIds.mine_layout_9;
                                                                LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
                                                                if (linearLayout9 != null) {
                                                                    id = ViewIds.mine_layout_10;
                                                                    LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
                                                                    if (linearLayout10 != null) {
                                                                        id = ViewIds.mine_layout_11;
                                                                        LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (linearLayout11 != null) {
                                                                            id = ViewIds.mine_layout_12;
                                                                            LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
                                                                            if (linearLayout12 != null) {
                                                                                id = ViewIds.mine_layout_13;
                                                                                LinearLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
                                                                                // Passing this check means all thirteen
                                                                                // LinearLayouts resolved; the remaining lookups
                                                                                // cover the relative layouts, the list, the texts
                                                                                // and the dividers.
                                                                                if (linearLayout13 != null) {
                                                                                    id = ViewIds.mine_relative_layout_1;
                                                                                    RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (relativeLayout1 != null) {
                                                                                        id = ViewIds.mine_relative_layout_2;
                                                                                        RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (relativeLayout2 != null) {
                                                                                            id = ViewIds.mine_recycler_view;
                                                                                            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (recyclerView != null) {
                                                                                                id = ViewIds.mine_text_1;
                                                                                                TextView textView1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (textView1 != null) {
                                                                                                    id = ViewIds.mine_text_2;
                                                                                                    TextView textView2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (textView2 != null) {
                                                                                                        id = ViewIds.mine_divider_1;
                                                                                                        View divider1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (divider1 != null) {
                                                                                                            id = ViewIds.mine_divider_2;
                                                                                                            View divider2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (divider2 != null) {
                                                                                                                // The root is cast only after all children are
                                                                                                                // found, and the cast throws ClassCastException if
                                                                                                                // the root is not a ConstraintLayout. The argument
                                                                                                                // order must follow the constructor's parameter
                                                                                                                // order. Many parameters share a type, such as the
                                                                                                                // thirteen LinearLayouts, so swapping two would
                                                                                                                // still compile but would bind the wrong views.
                                                                                                                return new FragmentTabMineBinding((ConstraintLayout) rootView,
                                                                                                                        button, cardView1, cardView2, imageView1, imageView2,
                                                                                                                        imageView3, linearLayout1, linearLayout2, linearLayout3,
                                                                                                                        linearLayout4, linearLayout5, linearLayout6, linearLayout7,
                                                                                                                        linearLayout8, linearLayout9, linearLayout10, linearLayout11,
                                                                                                                        linearLayout12, linearLayout13, relativeLayout1, relativeLayout2,
                                                                                                                        recyclerView, textView1, textView2, divider1, divider2);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the int id into its
        // full package:type/entry name, or throws Resources.NotFoundException if these resources
        // do not know the id.
        String missingResourceName = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and inflate get either a
        // complete binding or an exception, never a partial one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    /**
     * When attachToParent is true, parent must be non-null, because the attachment goes through
     * parent.addView.
     */
    @NonNull
    public static FragmentTabMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot set to false lets the inflater build layout params
        // suited to parent while leaving the view detached; when parent is null, no such params
        // come from it.
        View root = inflater.inflate(LayoutIds.fragment_tab_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment. If a child is missing, the exception is thrown while the
        // new view is already inside parent.
        return bind(root);
    }

    /**
     * Returns the root stored at construction: the object inflate created or the view passed to
     * bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
