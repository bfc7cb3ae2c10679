/*
 * Shows an update prompt built from an UpdateBean's name, HTML content and download URL,
 * optionally tinted with a theme colour. Confirming notifies the listener, requests storage
 * permissions through a lazily created RxPermissions, and starts a CYDownloadManager download when
 * they are granted. Cancelling dismisses the dialog, notifies the listener and stores a
 * per-version "closed by user" flag. Both buttons also log a statistic event.
 */
package update;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.brarelor.baselib.common.download.CYDownloadManager;
import com.brarelor.baselib.common.update.bean.UpdateBean;
import com.brarelor.baselib.statistic.StatisticHelper;
import com.tbruyelle.rxpermissions3.RxPermissions;

import app.download2.DownloadListener;

import kotlin.Lazy;
import kotlin.LazyKt;

import res.DownloadIds;
import res.LayoutIds;
import res.StringIds;
import res.StyleIds;
import res.ViewIds;

import app.util.AppContextHolder;
import app.util.PrefsHelper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class UpdateDialog extends Dialog {
    public static final UpdateDialog.Companion Companion = new UpdateDialog.Companion();
    public static final String TAG = UpdateDialog.class.getSimpleName();

    public View decorView;
    public String downloadUrl;
    public String content;
    public String updateName;
    public TextView descriptionView;
    public TextView titleView;
    public ImageView iconView;
    public Button confirmButton;
    public Button cancelButton;
    
    public CYDownloadManager downloadManager;
    public int forceUpdateType;
    public int themeColor;
    /**
     * The RxPermissions object is built only on the first getRxPermissions call, by
     * LazyDownloader.invoke, and is reused afterwards.
     */
    public final Lazy<RxPermissions> permissionsLazy;
    public Activity activity;
    public UpdateDialogListener listener;

    /**
     * A null bean leaves the URL, content and name null, so onCreate then skips the title and
     * description text. decorView is captured only when the activity has a window.
     */
    public UpdateDialog(Activity activity, UpdateBean bean, int themeColor) {
        super(activity, StyleIds.updateDialog);
        permissionsLazy = LazyKt.lazy(new LazyDownloader(activity));
        this.themeColor = themeColor;
        if (bean != null) {
            downloadUrl = bean.getUrl();
            content = bean.getContent();
            updateName = bean.getName();
        }
        if (activity.getWindow() != null) {
            decorView = activity.getWindow().getDecorView();
        }
        this.activity = activity;
    }

    /**
     * The permission result reaches startDownload through onPermissionResult, which runs once the
     * user answers.
     */
    public final void requestPermissionsAndDownload() {
        getRxPermissions().request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .subscribe(granted -> onPermissionResult(this, granted));
    }

    /**
     * If permission is denied nothing happens and no message is shown.
     */
    private void startDownload(boolean granted) {
        if (granted) {
            // The manager is created once and reused on later calls. Its listener callbacks are
            // empty, so progress and completion are not reported by this dialog.
            if (this.downloadManager == null) {
                this.downloadManager = new CYDownloadManager(
                        this.activity,
                        new DownloadListener() {
                            @Override
                            public void onSpeed(String speed) {
                            }

                            @Override
                            public void onProgress(int fileSize, int downLoadSize) {
                            }

                            @Override
                            public void onFinished(boolean hasError) {
                            }

                            @Override
                            public void onStart() {
                            }
                        }
                );
            }
            CYDownloadManager manager = this.downloadManager;
            if (manager != null) {
                // The target directory comes from a string resource, and the download type from
                // DownloadIds.defaultType.
                manager.start(this.downloadUrl, AppContextHolder.getString(StringIds.downloadDirectory), DownloadIds.defaultType);
            }

            CYDownloadManager managerToResume = this.downloadManager;
            if (managerToResume != null) {
                managerToResume.resume();
            }

        }
    }

    public final void setFullScreen() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The content view must be set before any findViewById call below, or those views would
        // all be null.
        setContentView(LayoutIds.updateDialog);
        setFullScreen();
        iconView = findViewById(ViewIds.icon);
        confirmButton = findViewById(ViewIds.confirm);
        cancelButton = findViewById(ViewIds.cancel);
        titleView = findViewById(ViewIds.title);
        descriptionView = findViewById(ViewIds.content);
        // type 1 is a forced update: the dialog cannot be closed by the user
        if (forceUpdateType == 1) {
            // A forced update blocks both the back key and outside touches, leaving confirm as the
            // only way to close the dialog.
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            if (cancelButton != null) {
                cancelButton.setVisibility(View.GONE);
            }
        }
        if (cancelButton != null) {
            cancelButton.setOnClickListener(view -> onCancelClick(this, view));
        }
        if (confirmButton != null) {
            confirmButton.setOnClickListener(view -> onConfirmClick(this, view));
        }
        if (!TextUtils.isEmpty(updateName)) {
            if (titleView != null) {
                // A fixed second line about known issues and user experience is always appended
                // under the update name.
                titleView.setText(updateName + "\n修改已知问题，提升用户体验");
            }
        }
        if (!TextUtils.isEmpty(content)) {
            if (descriptionView != null) {
                // The content is treated as HTML. Compact mode keeps block elements separated by
                // single line breaks.
                descriptionView.setText(HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_COMPACT));
            }
        }
        // Zero means no theme colour was given, so the layout's default styling is kept. A tinting
        // failure is printed and does not stop the dialog from showing.
        if (themeColor != 0) {
            try {
                if (confirmButton != null) {
                    confirmButton.setBackgroundColor(themeColor);
                }
                if (iconView != null) {
                    iconView.setColorFilter(themeColor);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final RxPermissions getRxPermissions() {
        return permissionsLazy.getValue();
    }

    public static final void onPermissionResult(UpdateDialog dialog, Boolean granted) {
        dialog.startDownload(granted);
    }

    /**
     * The dialog is dismissed before the listener runs. The flag key joins a fixed prefix with the
     * update name, for example name "2.1" gives "sp_key_user_close2.1", so each version is
     * remembered on its own.
     */
    public static final void onCancelClick(UpdateDialog dialog, View view) {
        dialog.dismiss();
        if (dialog.listener != null) {
            dialog.listener.onCancel();
        }
        // remember that the user closed the dialog for this version
        if (!TextUtils.isEmpty(dialog.updateName)) {
            PrefsHelper.putDefaultBoolean("sp_key_user_close" + dialog.updateName, true);
        }
        StatisticHelper.onEvent("update_cancel_click");
    }

    /**
     * The listener is notified before permissions are requested, and the dialog is dismissed right
     * after the request is issued, without waiting for the user's answer.
     */
    public static final void onConfirmClick(UpdateDialog dialog, View view) {
        if (dialog.listener != null) {
            dialog.listener.onConfirm();
        }
        dialog.requestPermissionsAndDownload();
        dialog.dismiss();
        StatisticHelper.onEvent("update_confirm_click");
    }

    /**
     * A zero-arity Kotlin Lambda that also implements Function0, so LazyKt.lazy can call invoke to
     * build the RxPermissions from the stored Activity.
     */
    public static final class LazyDownloader extends Lambda<RxPermissions> implements Function0<RxPermissions> {
        public final Activity activity;

        public LazyDownloader(Activity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final RxPermissions invoke() {
            return new RxPermissions(this.activity);
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }

    public interface UpdateDialogListener {
        void onCancel();

        void onConfirm();
    }
}
