package com.brarelor.wea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brarelor.wea.view.TasksCompletedView;
import com.quli.zstqt.R;

public final class ActivityNewsDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final WebView webView;

  @NonNull
  public final View hongbaoLayout;

  @NonNull
  public final TasksCompletedView progressView;

  @NonNull
  public final TextView newsScoreText;

  @NonNull
  public final TextView newsChangeText;

  @NonNull
  public final TextView totalScoreText;

  public ActivityNewsDetailLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIcon,
      @NonNull WebView webView, @NonNull View hongbaoLayout, @NonNull TasksCompletedView progressView,
      @NonNull TextView newsScoreText, @NonNull TextView newsChangeText,
      @NonNull TextView totalScoreText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.webView = webView;
    this.hongbaoLayout = hongbaoLayout;
    this.progressView = progressView;
    this.newsScoreText = newsScoreText;
    this.newsChangeText = newsChangeText;
    this.totalScoreText = totalScoreText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_news_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.hongbao_layout;
      View hongbaoLayout = ViewBindings.findChildViewById(rootView, id);
      if (hongbaoLayout == null) {
        break missingId;
      }

      id = R.id.progress_view;
      TasksCompletedView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.news_score_text;
      TextView newsScoreText = ViewBindings.findChildViewById(rootView, id);
      if (newsScoreText == null) {
        break missingId;
      }

      id = R.id.news_change_text;
      TextView newsChangeText = ViewBindings.findChildViewById(rootView, id);
      if (newsChangeText == null) {
        break missingId;
      }

      id = R.id.total_score_text;
      TextView totalScoreText = ViewBindings.findChildViewById(rootView, id);
      if (totalScoreText == null) {
        break missingId;
      }

      return new ActivityNewsDetailLayoutBinding((RelativeLayout) rootView, backIcon, webView,
          hongbaoLayout, progressView, newsScoreText, newsChangeText, totalScoreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
