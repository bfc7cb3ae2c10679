/*
 * Gives typed access to the views of one inflated layout whose root is a ConstraintLayout. inflate
 * builds the view tree from LayoutIds.fragmentWeatherFutureList, optionally adds it to a parent,
 * and passes the tree's root to bind. bind looks up forty descendants by their ViewResIds entries
 * and calls the constructor only after every one is found, so a finished binding never holds a
 * null view. The instance keeps no other state: its final fields are fixed at construction, and
 * getRoot returns the same view that bind received. Callers either use inflate or call bind on a
 * tree they inflated themselves.
 */
package com.brarelor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resid.LayoutIds;
import app.resid.ViewResIds;

/**
 * Implements ViewBinding so code that knows only the interface can still reach the root through
 * getRoot; every other view is reached through a public final field.
 */
public final class FragmentWeatherFutureListBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout. Unlike the other fields it is not
   * looked up by an ID.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final ConstraintLayout thirdLayout;

  /**
   * The cards, like every field below, are stored only after bind has found a view for each ID,
   * which is what makes the NonNull annotations hold.
   */
  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final CardView thirdCard;

  @NonNull
  public final CardView fourthCard;

  @NonNull
  public final CardView fifthCard;

  /**
   * Each field's declared class must match the class of its view in the layout. bind assigns the
   * generic result of findChildViewById to a local of this type, so a mismatch fails there with
   * ClassCastException rather than later.
   */
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView firstRecycler;

  @NonNull
  public final RecyclerView secondRecycler;

  /**
   * The text fields mix AppCompatTextView and plain TextView. Changing a view's class in the
   * layout means changing the field, the constructor parameter and the local in bind together.
   */
  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final AppCompatTextView eighthText;

  @NonNull
  public final TextView ninthText;

  @NonNull
  public final AppCompatTextView tenthText;

  @NonNull
  public final TextView eleventhText;

  @NonNull
  public final AppCompatTextView twelfthText;

  @NonNull
  public final TextView thirteenthText;

  @NonNull
  public final TextView fourteenthText;

  @NonNull
  public final TextView fifteenthText;

  @NonNull
  public final AppCompatTextView sixteenthText;

  @NonNull
  public final TextView seventeenthText;

  @NonNull
  public final AppCompatTextView eighteenthText;

  @NonNull
  public final TextView nineteenthText;

  @NonNull
  public final AppCompatTextView twentiethText;

  @NonNull
  public final TextView twentyFirstText;

  /**
   * These fields expose only the base View API.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  @NonNull
  public final View fourthView;

  @NonNull
  public final View fifthView;

  /**
   * Only stores its arguments and does no null or type checks of its own, so a caller that skips
   * bind must supply non-null views itself. Parameters follow the field order, and bind passes its
   * locals in that same order.
   */
  public FragmentWeatherFutureListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout firstLayout, @NonNull ConstraintLayout secondLayout,
      @NonNull ConstraintLayout thirdLayout, @NonNull CardView firstCard,
      @NonNull CardView secondCard, @NonNull CardView thirdCard, @NonNull CardView fourthCard,
      @NonNull CardView fifthCard, @NonNull AppCompatImageView iconImage,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView firstRecycler,
      @NonNull RecyclerView secondRecycler, @NonNull AppCompatTextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull TextView fifthText, @NonNull TextView sixthText, @NonNull TextView seventhText,
      @NonNull AppCompatTextView eighthText, @NonNull TextView ninthText,
      @NonNull AppCompatTextView tenthText, @NonNull TextView eleventhText,
      @NonNull AppCompatTextView twelfthText, @NonNull TextView thirteenthText,
      @NonNull TextView fourteenthText, @NonNull TextView fifteenthText,
      @NonNull AppCompatTextView sixteenthText, @NonNull TextView seventeenthText,
      @NonNull AppCompatTextView eighteenthText, @NonNull TextView nineteenthText,
      @NonNull AppCompatTextView twentiethText, @NonNull TextView twentyFirstText,
      @NonNull View firstView, @NonNull View secondView, @NonNull View thirdView,
      @NonNull View fourthView, @NonNull View fifthView) {
    this.rootLayout = rootLayout;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.fourthCard = fourthCard;
    this.fifthCard = fifthCard;
    this.iconImage = iconImage;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.scrollView = scrollView;
    this.firstRecycler = firstRecycler;
    this.secondRecycler = secondRecycler;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
    this.twelfthText = twelfthText;
    this.thirteenthText = thirteenthText;
    this.fourteenthText = fourteenthText;
    this.fifteenthText = fifteenthText;
    this.sixteenthText = sixteenthText;
    this.seventeenthText = seventeenthText;
    this.eighteenthText = eighteenthText;
    this.nineteenthText = nineteenthText;
    this.twentiethText = twentiethText;
    this.twentyFirstText = twentyFirstText;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.fifthView = fifthView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns rootLayout, the same object bind received as rootView, so it is the top of the whole
    // inflated tree.
    return rootLayout;
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When it
   * is false, parent may be null.
   */
  @NonNull
  public static FragmentWeatherFutureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as attachToRoot makes the inflater return the layout's own root instead of
    // parent, so bind receives the ConstraintLayout. Passing parent still lets the inflater build
    // the root's layout params from it.
    View root = inflater.inflate(LayoutIds.fragmentWeatherFutureList, parent, false);
    // The view is added only after inflation, and the binding is built the same way whether or not
    // it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws before any binding is returned; in the attached case the
    // view has already been added to parent by then.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing ID. Throws ClassCastException if rootView
   * is not a ConstraintLayout or a child has a different class than its local.
   */
  @NonNull
  public static FragmentWeatherFutureListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and the code after the
    // block can report which lookup failed.
    int id;
    // Any lookup that comes back null breaks out of this block, skipping the return inside it and
    // falling through to the single error path at the end. This replaces one throw per view.
    missingId: {
      // Each ID is stored in id before its lookup, so at any break id names the view that was just
      // searched for and not found.
      id = ViewResIds.firstLayout;
      // findChildViewById searches below rootView and returns null when no view has the ID; that
      // null case is the only one the check below handles.
      ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      // A null here means the layout has no view with this ID, so the whole binding is abandoned
      // rather than built with a gap.
      if (firstLayout == null) {
        break missingId;
      }

      id = ViewResIds.secondLayout;
      ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = ViewResIds.thirdLayout;
      ConstraintLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = ViewResIds.firstCard;
      CardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = ViewResIds.secondCard;
      CardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = ViewResIds.thirdCard;
      CardView thirdCard = ViewBindings.findChildViewById(rootView, id);
      if (thirdCard == null) {
        break missingId;
      }

      id = ViewResIds.fourthCard;
      CardView fourthCard = ViewBindings.findChildViewById(rootView, id);
      if (fourthCard == null) {
        break missingId;
      }

      id = ViewResIds.fifthCard;
      CardView fifthCard = ViewBindings.findChildViewById(rootView, id);
      if (fifthCard == null) {
        break missingId;
      }

      // Lookups run in field order, and only the first missing view is reported. For example, if
      // iconImage and firstText are both absent, the block exits here with id set to
      // ViewResIds.iconImage, and firstText is never searched.
      id = ViewResIds.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewResIds.firstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = ViewResIds.secondImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = ViewResIds.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewResIds.firstRecycler;
      RecyclerView firstRecycler = ViewBindings.findChildViewById(rootView, id);
      if (firstRecycler == null) {
        break missingId;
      }

      id = ViewResIds.secondRecycler;
      RecyclerView secondRecycler = ViewBindings.findChildViewById(rootView, id);
      if (secondRecycler == null) {
        break missingId;
      }

      // The declared type differs from one text lookup to the next, and each must agree with the
      // matching field and constructor parameter.
      id = ViewResIds.firstText;
      AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = ViewResIds.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = ViewResIds.thirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = ViewResIds.fourthText;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = ViewResIds.fifthText;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = ViewResIds.sixthText;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = ViewResIds.seventhText;
      TextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      // The same pattern holds through every remaining text view: set id, look up, break on null.
      id = ViewResIds.eighthText;
      AppCompatTextView eighthText = ViewBindings.findChildViewById(rootView, id);
      if (eighthText == null) {
        break missingId;
      }

      id = ViewResIds.ninthText;
      TextView ninthText = ViewBindings.findChildViewById(rootView, id);
      if (ninthText == null) {
        break missingId;
      }

      id = ViewResIds.tenthText;
      AppCompatTextView tenthText = ViewBindings.findChildViewById(rootView, id);
      if (tenthText == null) {
        break missingId;
      }

      id = ViewResIds.eleventhText;
      TextView eleventhText = ViewBindings.findChildViewById(rootView, id);
      if (eleventhText == null) {
        break missingId;
      }

      id = ViewResIds.twelfthText;
      AppCompatTextView twelfthText = ViewBindings.findChildViewById(rootView, id);
      if (twelfthText == null) {
        break missingId;
      }

      id = ViewResIds.thirteenthText;
      TextView thirteenthText = ViewBindings.findChildViewById(rootView, id);
      if (thirteenthText == null) {
        break missingId;
      }

      id = ViewResIds.fourteenthText;
      TextView fourteenthText = ViewBindings.findChildViewById(rootView, id);
      if (fourteenthText == null) {
        break missingId;
      }

      id = ViewResIds.fifteenthText;
      TextView fifteenthText = ViewBindings.findChildViewById(rootView, id);
      if (fifteenthText == null) {
        break missingId;
      }

      id = ViewResIds.sixteenthText;
      AppCompatTextView sixteenthText = ViewBindings.findChildViewById(rootView, id);
      if (sixteenthText == null) {
        break missingId;
      }

      id = ViewResIds.seventeenthText;
      TextView seventeenthText = ViewBindings.findChildViewById(rootView, id);
      if (seventeenthText == null) {
        break missingId;
      }

      id = ViewResIds.eighteenthText;
      AppCompatTextView eighteenthText = ViewBindings.findChildViewById(rootView, id);
      if (eighteenthText == null) {
        break missingId;
      }

      id = ViewResIds.nineteenthText;
      TextView nineteenthText = ViewBindings.findChildViewById(rootView, id);
      if (nineteenthText == null) {
        break missingId;
      }

      id = ViewResIds.twentiethText;
      AppCompatTextView twentiethText = ViewBindings.findChildViewById(rootView, id);
      if (twentiethText == null) {
        break missingId;
      }

      id = ViewResIds.twentyFirstText;
      TextView twentyFirstText = ViewBindings.findChildViewById(rootView, id);
      if (twentyFirstText == null) {
        break missingId;
      }

      // The plain View lookups fail only when the ID is absent, since any view class fits a View
      // local.
      id = ViewResIds.firstView;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = ViewResIds.secondView;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = ViewResIds.thirdView;
      View thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      id = ViewResIds.fourthView;
      View fourthView = ViewBindings.findChildViewById(rootView, id);
      if (fourthView == null) {
        break missingId;
      }

      // This is the last lookup; passing its check means all forty children were found.
      id = ViewResIds.fifthView;
      View fifthView = ViewBindings.findChildViewById(rootView, id);
      if (fifthView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another class fails here with
      // ClassCastException even after all forty children were found. The argument order must match
      // the constructor's parameter order.
      return new FragmentWeatherFutureListBinding((ConstraintLayout) rootView, firstLayout,
          secondLayout, thirdLayout, firstCard, secondCard, thirdCard, fourthCard, fifthCard,
          iconImage, firstImage, secondImage, scrollView, firstRecycler, secondRecycler, firstText,
          secondText, thirdText, fourthText, fifthText, sixthText, seventhText, eighthText,
          ninthText, tenthText, eleventhText, twelfthText, thirteenthText, fourteenthText,
          fifteenthText, sixteenthText, seventeenthText, eighteenthText, nineteenthText,
          twentiethText, twentyFirstText, firstView, secondView, thirdView, fourthView, fifthView);
    }
    // Reached only through a break. getResourceName turns the numeric id into the resource's full
    // name for the message, and it throws Resources.NotFoundException instead if id is not a valid
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's NonNull return true. concat appends the
    // resource name to the fixed prefix, so the message names the ID of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
