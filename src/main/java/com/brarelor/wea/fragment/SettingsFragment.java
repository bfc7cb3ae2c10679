/*
 * Runs the settings screen. initView shows the app version, sizes the status-bar spacer to the
 * system status bar and wires click listeners on the binding's views. A click either asks the
 * launcher to pin the weather widget, navigates to an ARouter route with extras, or starts an
 * update check. Each check's Disposable goes into a lazily created CompositeDisposable, which
 * onDestroyView clears. getSettingsBinding casts BaseFragment's binding after a non-null check, so
 * initView and the listeners depend on that binding being present.
 */
package com.brarelor.wea.fragment;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.base.AppContext;

import com.gyf.immersionbar.ImmersionBar;
import com.brarelor.baselib.base.BaseFragment;
import com.brarelor.wea.databinding.FragmentSettingsBinding;
import com.brarelor.weather.widget.WeatherWidgetProvider;
import com.quli.zstqt.R;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.Lazy;
import kotlin.LazyKt;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import update.UpdateChecker;

import app.util.ResourceSafeUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsFragment extends BaseFragment {

    /**
     * The disposable container is made on first use, through DisposablesFactory, and is then kept
     * for the fragment's lifetime.
     */
    public final Lazy<CompositeDisposable> disposablesLazy = LazyKt.lazy(DisposablesFactory.INSTANCE);
    /**
     * Sent as the curItem extra when the add-city route opens; it stays 0 until setCurItem is
     * called.
     */
    public int curItem;

    /**
     * Several views share handlers: two request widget pinning and three start an update check.
     * Calling this again replaces each listener instead of adding another.
     */
    public final void bindClickListeners() {
        getSettingsBinding().tvWidgetAddWidget.setOnClickListener(v -> requestPinWidget());

        getSettingsBinding().tvFuncWidget.setOnClickListener(v -> requestPinWidget());

        getSettingsBinding().tvFuncCustomerService.setOnClickListener(v -> openFeedback());

        getSettingsBinding().tvFuncAddCity.setOnClickListener(v -> navigateToWeatherAdd());

        getSettingsBinding().tvFuncVersion.setOnClickListener(v -> checkForUpdate());

        getSettingsBinding().tvOthersVersion.setOnClickListener(v -> checkForUpdate());

        getSettingsBinding().tvOthersVersionName.setOnClickListener(v -> checkForUpdate());

        getSettingsBinding().tvOthersAgreement.setOnClickListener(v ->
                openH5("http://www.app-docs.example/user.html", "用户协议"));

        getSettingsBinding().tvOthersPrivacyPolicy.setOnClickListener(v ->
                openH5("http://www.app-docs.example/agreement.html", "隐私协议"));
    }

    @Override
    public void initView() {
        TextView tvOthersVersionName = getSettingsBinding().tvOthersVersionName;
        AppContext appContext = AppContext.Companion.getInstance();
        // When there is no AppContext instance, setText gets null, which shows empty text.
        tvOthersVersionName.setText(appContext != null ? appContext.getVersionName() : null);
        // The existing params object is changed in place, so the new height applies when the view
        // next lays out.
        ViewGroup.LayoutParams layoutParams = getSettingsBinding().statusBarView.getLayoutParams();
        layoutParams.height = ImmersionBar.getStatusBarHeight(this);
        bindClickListeners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposal clears update checks still running once the views are gone. Because the lazy
        // keeps this same container, it is cleared rather than disposed, so checks added after a
        // later view recreation still run.
        getDisposables().clear();
    }

    public final void requestPinWidget() {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(requireContext());
        ComponentName componentName = new ComponentName(requireContext(), WeatherWidgetProvider.class);

        // requestPinAppWidget exists only from API 26, so on older devices the click does nothing.
        // The null extras and callback mean no configuration bundle is sent and no result notice
        // comes back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            appWidgetManager.requestPinAppWidget(componentName, null, null);
        }
    }

    public final void checkForUpdate() {
        // Adding the returned Disposable to the shared container is what lets onDestroyView
        // dispose it; each click adds one more Disposable.
        getDisposables().add(UpdateChecker.checkUpdateWithToast(requireActivity(), ResourceSafeUtils.getColorSafe(R.color.wea_app_blue), 100));
    }

    public final void navigateToWeatherAdd() {
        ARouter.getInstance().build("/weather/weather_add").withInt("curItem", curItem).navigation();
    }

    public final void openFeedback() {
        ARouter.getInstance().build("/wea/feedback").withString("url", "http://www.app-docs.example/agreement.html").navigation();
    }

    public final void openH5(String url, String title) {
        ARouter.getInstance().build("/base/h5").withString("url", url).withString("title", title).navigation();
    }

    public final void setCurItem(int curItem) {
        this.curItem = curItem;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FragmentSettingsBinding binding = FragmentSettingsBinding.inflate(getLayoutInflater(), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, container, false)");
        return binding;
    }

    /**
     * Throws if BaseFragment's binding is null; the cast expects the object built by
     * createViewBinding.
     */
    public final FragmentSettingsBinding getSettingsBinding() {
        ViewBinding binding = getBinding();
        Intrinsics.checkNotNull(binding);
        return (FragmentSettingsBinding) binding;
    }

    public final CompositeDisposable getDisposables() {
        return disposablesLazy.getValue();
    }
}
