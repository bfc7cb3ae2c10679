/*
 * Screen that collects feedback text and a contact field and sends both through the app's API
 * service, with the contact sent whether or not it is filled. onCreate takes the views from the
 * binding made in createViewBinding, styles the status bar and wires the listeners. The back
 * button finishes the screen, typing updates a length counter and enables submit, and submit posts
 * the request. Each request subscription goes into a CompositeDisposable that onDestroy clears, so
 * a response that arrives after destruction is not delivered. Statistic events are logged when the
 * page opens and on each valid submit.
 */
package com.brarelor.baselib.common.feedback;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.brarelor.baselib.databinding.BaseLibActivityFeedbackBinding;
import com.brarelor.baselib.nightmode.BaseNightModeActivity;
import com.brarelor.baselib.statistic.StatisticHelper;
import com.brarelor.baselib.widget.TitleBar;

import app.http.header.RetrofitClient;

import app.util.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import res.ColorRes;

import model.ApiResponse;

@Route(path = "/base/feedback")
public class FeedbackActivity extends BaseNightModeActivity {

  public TitleBar titleBar;

  public Button submitButton;

  public EditText contentEdit;

  public EditText contactEdit;

  public TextView countText;

  public CompositeDisposable disposable;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This must be created before the listeners are wired, because each submit adds its request to
    // it.
    disposable = new CompositeDisposable();
    // The views are the binding's; its description line is the counter.
    BaseLibActivityFeedbackBinding binding = (BaseLibActivityFeedbackBinding) getViewBinding();
    titleBar = binding.titleBar;
    submitButton = binding.submitButton;
    contentEdit = binding.contentInput;
    contactEdit = binding.contactInput;
    countText = binding.descText;
    initStatusBar();
    initListeners();
    StatisticHelper.onEvent("feedback_page");
  }

  @Override
  public @NonNull
  ViewBinding createViewBinding() {
    return BaseLibActivityFeedbackBinding.inflate(getLayoutInflater());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (disposable != null) {
      // clear disposes any request still in flight and leaves the container usable.
      disposable.clear();
    }
  }

  public final void initStatusBar() {
    ImmersionBar.with(this)
        .statusBarDarkFont(true)
        .statusBarColor(ColorRes.statusBar)
        .init();
  }

  public final void initListeners() {
    titleBar.setTitleBarListener(new TitleBar.TitleBarListener() {
      @Override
      public void onBackClick() {
        // Back finishes the activity; the close and left callbacks do nothing.
        finish();
      }

      @Override
      public void onCloseClick() {
        // nothing
      }

      @Override
      public void onLeftClick() {
        // nothing
      }
    });
    contentEdit.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        if (s != null) {
          // The counter shows the current length over a fixed 80, so 12 typed characters show as
          // "12/80".
          countText.setText(s.length() + "/80");
          // This only tests the length, so content made only of spaces still enables the button.
          submitButton.setEnabled(s.length() != 0);
        }
      }
    });
    submitButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String content = contentEdit.getText().toString();
        String contact = contactEdit.getText().toString();
        // This is checked again on click because whitespace-only content passes the enable check
        // above but fails the trim test here and only shows a toast.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim())) {
          ToastUtils.showShort("内容不能为空");
        } else {
          StatisticHelper.onEvent("feedback_submit");
          // The request runs on the io scheduler and delivers on the main thread, so the toasts and
          // finish run where the UI can be touched.
          disposable.add(RetrofitClient.getInstance().getApiService()
              .submitFeedback(new FeedbackRequestBody(content, contact))
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new Consumer<ApiResponse<Object>>() {
                @Override
                public void accept(ApiResponse<Object> response) throws Throwable {
                  if (response != null) {
                    // Only code 2000 counts as success and closes the screen. Any other code, or a
                    // null response, shows the failure toast and keeps the input for another try.
                    if (response.code == 2000) {
                      ToastUtils.showShort("提交成功");
                      finish();
                    } else {
                      ToastUtils.showShort("提交失败");
                    }
                  } else {
                    ToastUtils.showShort("提交失败");
                  }
                }
              }, new Consumer<Throwable>() {
                // Network and parsing errors arrive here. Without this consumer, RxJava would send
                // the error to its global error handler instead.
                @Override
                public void accept(Throwable throwable) throws Throwable {
                  ToastUtils.showShort("提交失败");
                }
              }));
        }
      }
    });
  }
}
