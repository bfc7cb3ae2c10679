/*
 * Gives direct, typed references to the views of the weather-list fragment layout, so callers use
 * fields instead of repeated id lookups. inflate builds the view tree from
 * LayoutIds.fragmentWeatherList, adds it to the parent only when asked, and hands the root to
 * bind. bind looks up each required child by id in a fixed order and calls the constructor only
 * after every lookup has succeeded. The first absent view ends the search, and bind throws with
 * that id's resource name, so it never returns a binding with an empty field. All fields are final
 * and are set once in the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelor.weather.view.WeatherNestedScrollView;
import com.brarelor.weather.view.WeatherView;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import app.resid.LayoutIds;
import app.resid.ViewResIds;

public final class FragmentWeatherListBinding implements ViewBinding {
  /**
   * The outermost layout. bind casts the view it is given to ConstraintLayout, so the layout's
   * root element must be this class or a subclass. Otherwise construction fails with
   * ClassCastException after all children have been found.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final CardView cardFifth;

  @NonNull
  public final CardView cardFirst;

  @NonNull
  public final CardView cardFourth;

  @NonNull
  public final CardView cardSecond;

  @NonNull
  public final CardView cardSeventh;

  @NonNull
  public final CardView cardSixth;

  @NonNull
  public final CardView cardThird;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final AppCompatImageView iconFifth;

  @NonNull
  public final AppCompatImageView iconFirst;

  @NonNull
  public final AppCompatImageView iconFourth;

  @NonNull
  public final AppCompatImageView iconSecond;

  /**
   * iconSeventh, iconSixth and iconThird are typed ImageView, while the other icons are
   * AppCompatImageView. Each field type is also the type its lookup result is assigned to in bind,
   * so a layout class outside that type at the id makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageView iconSeventh;

  @NonNull
  public final ImageView iconSixth;

  @NonNull
  public final ImageView iconThird;

  @NonNull
  public final WormDotsIndicator pageIndicator;

  @NonNull
  public final RecyclerView recyclerFirst;

  @NonNull
  public final RecyclerView recyclerSecond;

  /**
   * The lookup result is stored as this custom scroll view class, so the layout must use it, or a
   * subclass, at the scrollView id.
   */
  @NonNull
  public final WeatherNestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout sideLayout;

  @NonNull
  public final TextView textEighth;

  @NonNull
  public final TextView textEleventh;

  @NonNull
  public final TextView textFifteenth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textFourteenth;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textNinth;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textSeventh;

  @NonNull
  public final TextView textSixteenth;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textTenth;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textThirteenth;

  @NonNull
  public final TextView textTwelfth;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Dividers are typed as plain View, so any view class at their ids satisfies bind, and only a
   * missing divider makes it fail.
   */
  @NonNull
  public final View dividerFirst;

  @NonNull
  public final View dividerFourth;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final View dividerThird;

  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final AppCompatTextView titleSecondText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView titleThirdText;

  @NonNull
  public final WeatherView weatherView;

  /**
   * Parameters follow the lookup order used in bind, not the field order above, and bind's final
   * call passes them in exactly this order. Many neighbours share a type, such as textFirst
   * through textSixteenth, so swapping two of them still compiles but wires a view to the wrong
   * field. Any parameter added or moved here must be moved to the same place in bind's call.
   */
  public FragmentWeatherListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout topLayout, @NonNull ConstraintLayout middleLayout,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout footerLayout,
      @NonNull ConstraintLayout sideLayout, @NonNull CardView cardFirst,
      @NonNull CardView cardSecond, @NonNull CardView cardThird, @NonNull CardView cardFourth,
      @NonNull CardView cardFifth, @NonNull CardView cardSixth, @NonNull CardView cardSeventh,
      @NonNull AppCompatImageView iconFirst, @NonNull AppCompatImageView iconSecond,
      @NonNull ImageView iconThird, @NonNull AppCompatImageView iconFourth,
      @NonNull AppCompatImageView iconFifth, @NonNull ImageView iconSixth,
      @NonNull WeatherNestedScrollView scrollView, @NonNull RecyclerView recyclerFirst,
      @NonNull RecyclerView recyclerSecond, @NonNull AppCompatTextView titleText,
      @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull ImageView iconSeventh,
      @NonNull TextView textThird, @NonNull TextView textFourth, @NonNull TextView textFifth,
      @NonNull TextView textSixth, @NonNull TextView textSeventh, @NonNull TextView textEighth,
      @NonNull TextView textNinth, @NonNull TextView textTenth, @NonNull TextView textEleventh,
      @NonNull AppCompatTextView titleSecondText, @NonNull TextView textTwelfth,
      @NonNull TextView textThirteenth, @NonNull AppCompatTextView titleThirdText,
      @NonNull TextView textFourteenth, @NonNull TextView textFifteenth,
      @NonNull TextView textSixteenth, @NonNull View dividerFirst, @NonNull View dividerSecond,
      @NonNull View dividerThird, @NonNull WormDotsIndicator pageIndicator,
      @NonNull WeatherView weatherView, @NonNull View dividerFourth) {
    // Each store is independent, so the order of these assignments, which follows the field
    // declarations, has no effect.
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cardFifth = cardFifth;
    this.cardFirst = cardFirst;
    this.cardFourth = cardFourth;
    this.cardSecond = cardSecond;
    this.cardSeventh = cardSeventh;
    this.cardSixth = cardSixth;
    this.cardThird = cardThird;
    this.footerLayout = footerLayout;
    this.iconFifth = iconFifth;
    this.iconFirst = iconFirst;
    this.iconFourth = iconFourth;
    this.iconSecond = iconSecond;
    this.iconSeventh = iconSeventh;
    this.iconSixth = iconSixth;
    this.iconThird = iconThird;
    this.pageIndicator = pageIndicator;
    this.recyclerFirst = recyclerFirst;
    this.recyclerSecond = recyclerSecond;
    this.scrollView = scrollView;
    this.sideLayout = sideLayout;
    this.textEighth = textEighth;
    this.textEleventh = textEleventh;
    this.textFifteenth = textFifteenth;
    this.textFifth = textFifth;
    this.textFirst = textFirst;
    this.textFourteenth = textFourteenth;
    this.textFourth = textFourth;
    this.textNinth = textNinth;
    this.textSecond = textSecond;
    this.textSeventh = textSeventh;
    this.textSixteenth = textSixteenth;
    this.textSixth = textSixth;
    this.textTenth = textTenth;
    this.textThird = textThird;
    this.textThirteenth = textThirteenth;
    this.textTwelfth = textTwelfth;
    this.topLayout = topLayout;
    this.dividerFirst = dividerFirst;
    this.dividerFourth = dividerFourth;
    this.dividerSecond = dividerSecond;
    this.dividerThird = dividerThird;
    this.middleLayout = middleLayout;
    this.titleSecondText = titleSecondText;
    this.titleText = titleText;
    this.titleThirdText = titleThirdText;
    this.weatherView = weatherView;
  }

  /**
   * Returns the same root that was passed to the constructor, typed as ConstraintLayout so callers
   * can use layout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false. A non-null parent is used by the
   * inflater to build the root's layout parameters even without attaching, so the root's
   * layout_width and layout_height attributes take effect.
   */
  @NonNull
  public static FragmentWeatherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root. With true
    // it would return parent instead, which bind could not use as the binding root.
    View root = inflater.inflate(LayoutIds.fragmentWeatherList, parent, false);
    if (attachToParent) {
      // Attaches using the layout parameters created from parent during inflation.
      parent.addView(root);
    }
    // bind runs after the view is added, so if it throws, the root is already a child of parent.
    return bind(root);
  }

  /**
   * Works on any view tree that contains the required ids, not only one made by inflate. rootView
   * itself must be a ConstraintLayout, and each child must be found beneath it.
   */
  @NonNull
  public static FragmentWeatherListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is declared before the labelled block so it keeps the last id tried after a break. The
    // block ends only through a break or through the return at its bottom, so the two statements
    // after it run only when a lookup returned null.
    missingId: {
      // Lookup order decides which id is reported. If topLayout and cardFirst are both absent, the
      // break happens at topLayout and only its name appears in the message, even though cardFirst
      // is missing too.
      id = ViewResIds.topLayout;
      // Each result is assigned to a variable of the field's type. A view of an unrelated class at
      // this id fails here with ClassCastException rather than with the missing-view message.
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = ViewResIds.middleLayout;
      ConstraintLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = ViewResIds.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = ViewResIds.footerLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ViewResIds.sideLayout;
      ConstraintLayout sideLayout = ViewBindings.findChildViewById(rootView, id);
      if (sideLayout == null) {
        break missingId;
      }

      id = ViewResIds.cardFirst;
      CardView cardFirst = ViewBindings.findChildViewById(rootView, id);
      if (cardFirst == null) {
        break missingId;
      }

      id = ViewResIds.cardSecond;
      CardView cardSecond = ViewBindings.findChildViewById(rootView, id);
      if (cardSecond == null) {
        break missingId;
      }

      id = ViewResIds.cardThird;
      CardView cardThird = ViewBindings.findChildViewById(rootView, id);
      if (cardThird == null) {
        break missingId;
      }

      id = ViewResIds.cardFourth;
      CardView cardFourth = ViewBindings.findChildViewById(rootView, id);
      if (cardFourth == null) {
        break missingId;
      }

      id = ViewResIds.cardFifth;
      CardView cardFifth = ViewBindings.findChildViewById(rootView, id);
      if (cardFifth == null) {
        break missingId;
      }

      id = ViewResIds.cardSixth;
      CardView cardSixth = ViewBindings.findChildViewById(rootView, id);
      if (cardSixth == null) {
        break missingId;
      }

      id = ViewResIds.cardSeventh;
      CardView cardSeventh = ViewBindings.findChildViewById(rootView, id);
      if (cardSeventh == null) {
        break missingId;
      }

      id = ViewResIds.iconFirst;
      AppCompatImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
      if (iconFirst == null) {
        break missingId;
      }

      id = ViewResIds.iconSecond;
      AppCompatImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
      if (iconSecond == null) {
        break missingId;
      }

      id = ViewResIds.iconThird;
      ImageView iconThird = ViewBindings.findChildViewById(rootView, id);
      if (iconThird == null) {
        break missingId;
      }

      id = ViewResIds.iconFourth;
      AppCompatImageView iconFourth = ViewBindings.findChildViewById(rootView, id);
      if (iconFourth == null) {
        break missingId;
      }

      id = ViewResIds.iconFifth;
      AppCompatImageView iconFifth = ViewBindings.findChildViewById(rootView, id);
      if (iconFifth == null) {
        break missingId;
      }

      id = ViewResIds.iconSixth;
      ImageView iconSixth = ViewBindings.findChildViewById(rootView, id);
      if (iconSixth == null) {
        break missingId;
      }

      id = ViewResIds.scrollView;
      WeatherNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewResIds.recyclerFirst;
      RecyclerView recyclerFirst = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFirst == null) {
        break missingId;
      }

      id = ViewResIds.recyclerSecond;
      RecyclerView recyclerSecond = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSecond == null) {
        break missingId;
      }

      id = ViewResIds.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewResIds.textFirst;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = ViewResIds.textSecond;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      // iconSeventh is looked up between textSecond and textThird, matching its place in the
      // constructor's parameter list rather than its numbering.
      id = ViewResIds.iconSeventh;
      ImageView iconSeventh = ViewBindings.findChildViewById(rootView, id);
      if (iconSeventh == null) {
        break missingId;
      }

      id = ViewResIds.textThird;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = ViewResIds.textFourth;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = ViewResIds.textFifth;
      TextView textFifth = ViewBindings.findChildViewById(rootView, id);
      if (textFifth == null) {
        break missingId;
      }

      id = ViewResIds.textSixth;
      TextView textSixth = ViewBindings.findChildViewById(rootView, id);
      if (textSixth == null) {
        break missingId;
      }

      id = ViewResIds.textSeventh;
      TextView textSeventh = ViewBindings.findChildViewById(rootView, id);
      if (textSeventh == null) {
        break missingId;
      }

      id = ViewResIds.textEighth;
      TextView textEighth = ViewBindings.findChildViewById(rootView, id);
      if (textEighth == null) {
        break missingId;
      }

      id = ViewResIds.textNinth;
      TextView textNinth = ViewBindings.findChildViewById(rootView, id);
      if (textNinth == null) {
        break missingId;
      }

      id = ViewResIds.textTenth;
      TextView textTenth = ViewBindings.findChildViewById(rootView, id);
      if (textTenth == null) {
        break missingId;
      }

      id = ViewResIds.textEleventh;
      TextView textEleventh = ViewBindings.findChildViewById(rootView, id);
      if (textEleventh == null) {
        break missingId;
      }

      id = ViewResIds.titleSecondText;
      AppCompatTextView titleSecondText = ViewBindings.findChildViewById(rootView, id);
      if (titleSecondText == null) {
        break missingId;
      }

      id = ViewResIds.textTwelfth;
      TextView textTwelfth = ViewBindings.findChildViewById(rootView, id);
      if (textTwelfth == null) {
        break missingId;
      }

      id = ViewResIds.textThirteenth;
      TextView textThirteenth = ViewBindings.findChildViewById(rootView, id);
      if (textThirteenth == null) {
        break missingId;
      }

      id = ViewResIds.titleThirdText;
      AppCompatTextView titleThirdText = ViewBindings.findChildViewById(rootView, id);
      if (titleThirdText == null) {
        break missingId;
      }

      id = ViewResIds.textFourteenth;
      TextView textFourteenth = ViewBindings.findChildViewById(rootView, id);
      if (textFourteenth == null) {
        break missingId;
      }

      id = ViewResIds.textFifteenth;
      TextView textFifteenth = ViewBindings.findChildViewById(rootView, id);
      if (textFifteenth == null) {
        break missingId;
      }

      id = ViewResIds.textSixteenth;
      TextView textSixteenth = ViewBindings.findChildViewById(rootView, id);
      if (textSixteenth == null) {
        break missingId;
      }

      id = ViewResIds.dividerFirst;
      View dividerFirst = ViewBindings.findChildViewById(rootView, id);
      if (dividerFirst == null) {
        break missingId;
      }

      id = ViewResIds.dividerSecond;
      View dividerSecond = ViewBindings.findChildViewById(rootView, id);
      if (dividerSecond == null) {
        break missingId;
      }

      id = ViewResIds.dividerThird;
      View dividerThird = ViewBindings.findChildViewById(rootView, id);
      if (dividerThird == null) {
        break missingId;
      }

      id = ViewResIds.pageIndicator;
      WormDotsIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = ViewResIds.weatherView;
      WeatherView weatherView = ViewBindings.findChildViewById(rootView, id);
      if (weatherView == null) {
        break missingId;
      }

      // dividerFourth comes last, after weatherView, matching its place as the final constructor
      // argument.
      id = ViewResIds.dividerFourth;
      View dividerFourth = ViewBindings.findChildViewById(rootView, id);
      if (dividerFourth == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast only here, so a root of another
      // class with all children present throws ClassCastException at this point instead of the
      // missing-view exception.
      return new FragmentWeatherListBinding((ConstraintLayout) rootView, topLayout, middleLayout,
          bottomLayout, footerLayout, sideLayout, cardFirst, cardSecond, cardThird, cardFourth,
          cardFifth, cardSixth, cardSeventh, iconFirst, iconSecond, iconThird, iconFourth,
          iconFifth, iconSixth, scrollView, recyclerFirst, recyclerSecond, titleText, textFirst,
          textSecond, iconSeventh, textThird, textFourth, textFifth, textSixth, textSeventh,
          textEighth, textNinth, textTenth, textEleventh, titleSecondText, textTwelfth,
          textThirteenth, titleThirdText, textFourteenth, textFifteenth, textSixteenth,
          dividerFirst, dividerSecond, dividerThird, pageIndicator, weatherView, dividerFourth);
    }
    // Runs only after a break, with id holding the absent view's id. getResourceName gives the
    // full name in the form package:type/entry. An id unknown to the resources makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers of bind and inflate never
    // receive a binding whose fields are null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
