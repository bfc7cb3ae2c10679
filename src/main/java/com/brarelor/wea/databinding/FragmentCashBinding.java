/*
 * Binds the fragment_cash layout to typed fields. inflate builds the view tree, optionally adds it
 * to a parent, and passes the root to bind. bind looks up twenty-four required children by id in a
 * fixed order and hands them, with the root, to the constructor. If a child is missing, the lookup
 * stops at that id and a NullPointerException naming it is thrown. As a result, a binding built
 * through bind always holds non-null views.
 */
package com.brarelor.wea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelor.calendar.weight.MyProgressBar;
import com.quli.zstqt.R;

public final class FragmentCashBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each view field from here down is final and assigned once by the constructor; bind fills it
   * from the child whose id is the field name in snake_case, for example adLayout from ad_layout.
   */
  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final Button btnCash;

  @NonNull
  public final LinearLayout btnCash1;

  @NonNull
  public final LinearLayout btnCash2;

  @NonNull
  public final LinearLayout btnCash3;

  @NonNull
  public final TextView btnTaskTwo;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final LinearLayout llCash1;

  @NonNull
  public final LinearLayout llCashBg;

  @NonNull
  public final LinearLayout llMoneyDetail;

  @NonNull
  public final TextView phoneSp;

  @NonNull
  public final LinearLayout prizeBalance;

  /**
   * A MyProgressBar rather than a platform widget, so bind requires the view under progress_cash
   * to be that class or a subclass of it.
   */
  @NonNull
  public final MyProgressBar progressCash;

  @NonNull
  public final LinearLayout toLoginLayout;

  @NonNull
  public final TextView totalKey;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView tvCashJifen;

  @NonNull
  public final TextView tvCashNum;

  @NonNull
  public final TextView tvCashTitle;

  @NonNull
  public final TextView tvTaskOneDescribe;

  @NonNull
  public final TextView tvTaskTwoProgress;

  @NonNull
  public final TextView userName;

  public FragmentCashBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adLayout,
      @NonNull Button btnCash, @NonNull LinearLayout btnCash1, @NonNull LinearLayout btnCash2,
      @NonNull LinearLayout btnCash3, @NonNull TextView btnTaskTwo, @NonNull ImageView headImage,
      @NonNull ImageView ivContact, @NonNull ImageView ivSettings, @NonNull LinearLayout llCash1,
      @NonNull LinearLayout llCashBg, @NonNull LinearLayout llMoneyDetail,
      @NonNull TextView phoneSp, @NonNull LinearLayout prizeBalance,
      @NonNull MyProgressBar progressCash, @NonNull LinearLayout toLoginLayout,
      @NonNull TextView totalKey, @NonNull TextView totalMoney, @NonNull TextView tvCashJifen,
      @NonNull TextView tvCashNum, @NonNull TextView tvCashTitle,
      @NonNull TextView tvTaskOneDescribe, @NonNull TextView tvTaskTwoProgress,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.btnCash = btnCash;
    this.btnCash1 = btnCash1;
    this.btnCash2 = btnCash2;
    this.btnCash3 = btnCash3;
    this.btnTaskTwo = btnTaskTwo;
    this.headImage = headImage;
    this.ivContact = ivContact;
    this.ivSettings = ivSettings;
    this.llCash1 = llCash1;
    this.llCashBg = llCashBg;
    this.llMoneyDetail = llMoneyDetail;
    this.phoneSp = phoneSp;
    this.prizeBalance = prizeBalance;
    this.progressCash = progressCash;
    this.toLoginLayout = toLoginLayout;
    this.totalKey = totalKey;
    this.totalMoney = totalMoney;
    this.tvCashJifen = tvCashJifen;
    this.tvCashNum = tvCashNum;
    this.tvCashTitle = tvCashTitle;
    this.tvTaskOneDescribe = tvTaskOneDescribe;
    this.tvTaskTwoProgress = tvTaskTwoProgress;
    this.userName = userName;
  }

  /**
   * Returns the LinearLayout root passed to the constructor; when built through inflate or bind
   * this is the top view of fragment_cash.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_cash and binds it; parent may be null only when attachToParent is false,
   * since attaching calls parent.addView.
   */
  @NonNull
  public static FragmentCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without adding the view; inflating with true would return parent instead of the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child under rootView and throws if one is missing or of the wrong
   * class; nothing is inflated here, so rootView must already be a fragment_cash tree.
   */
  @NonNull
  public static FragmentCashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ad_layout;
      // findChildViewById is generic, so its result is cast to the declared type here; a child of
      // another class under this id throws ClassCastException instead of taking the missing-id
      // path.
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      // For example, if ad_layout exists but btn_cash does not, id still holds R.id.btn_cash when
      // the break runs, so the message names btn_cash and the later ids are never looked up.
      id = R.id.btn_cash;
      Button btnCash = ViewBindings.findChildViewById(rootView, id);
      if (btnCash == null) {
        break missingId;
      }

      id = R.id.btn_cash1;
      LinearLayout btnCash1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCash1 == null) {
        break missingId;
      }

      id = R.id.btn_cash2;
      LinearLayout btnCash2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCash2 == null) {
        break missingId;
      }

      id = R.id.btn_cash3;
      LinearLayout btnCash3 = ViewBindings.findChildViewById(rootView, id);
      if (btnCash3 == null) {
        break missingId;
      }

      id = R.id.btn_task_two;
      TextView btnTaskTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTaskTwo == null) {
        break missingId;
      }

      id = R.id.head_image;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.iv_contact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.ll_cash1;
      LinearLayout llCash1 = ViewBindings.findChildViewById(rootView, id);
      if (llCash1 == null) {
        break missingId;
      }

      id = R.id.ll_cash_bg;
      LinearLayout llCashBg = ViewBindings.findChildViewById(rootView, id);
      if (llCashBg == null) {
        break missingId;
      }

      id = R.id.ll_money_detail;
      LinearLayout llMoneyDetail = ViewBindings.findChildViewById(rootView, id);
      if (llMoneyDetail == null) {
        break missingId;
      }

      id = R.id.phone_sp;
      TextView phoneSp = ViewBindings.findChildViewById(rootView, id);
      if (phoneSp == null) {
        break missingId;
      }

      id = R.id.prize_balance;
      LinearLayout prizeBalance = ViewBindings.findChildViewById(rootView, id);
      if (prizeBalance == null) {
        break missingId;
      }

      id = R.id.progress_cash;
      MyProgressBar progressCash = ViewBindings.findChildViewById(rootView, id);
      if (progressCash == null) {
        break missingId;
      }

      id = R.id.to_login_layout;
      LinearLayout toLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (toLoginLayout == null) {
        break missingId;
      }

      id = R.id.total_key;
      TextView totalKey = ViewBindings.findChildViewById(rootView, id);
      if (totalKey == null) {
        break missingId;
      }

      id = R.id.total_money;
      TextView totalMoney = ViewBindings.findChildViewById(rootView, id);
      if (totalMoney == null) {
        break missingId;
      }

      id = R.id.tv_cash_jifen;
      TextView tvCashJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvCashJifen == null) {
        break missingId;
      }

      id = R.id.tv_cash_num;
      TextView tvCashNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCashNum == null) {
        break missingId;
      }

      id = R.id.tv_cash_title;
      TextView tvCashTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCashTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_one_describe;
      TextView tvTaskOneDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskOneDescribe == null) {
        break missingId;
      }

      id = R.id.tv_task_two_progress;
      TextView tvTaskTwoProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTwoProgress == null) {
        break missingId;
      }

      // user_name is checked last; control reaches the constructor call only when this and all
      // earlier lookups succeed.
      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout, otherwise ClassCastException is thrown, and
      // this is only checked after all twenty-four children were found.
      return new FragmentCashBinding((LinearLayout) rootView, adLayout, btnCash, btnCash1,
          btnCash2, btnCash3, btnTaskTwo, headImage, ivContact, ivSettings, llCash1, llCashBg,
          llMoneyDetail, phoneSp, prizeBalance, progressCash, toLoginLayout, totalKey, totalMoney,
          tvCashJifen, tvCashNum, tvCashTitle, tvTaskOneDescribe, tvTaskTwoProgress, userName);
    }
    // Reached only through a break, so id is always an R.id value; getResourceName turns it into a
    // full name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when several children are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
