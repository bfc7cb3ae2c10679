package res;

import com.quli.zstqt.R;

/** Layout ids under the names their readers use. */
public final class LayoutIds {
    public static final int base_lib_activity_feedback = R.layout.base_lib_activity_feedback;
    public static final int base_lib_activity_webview = R.layout.base_lib_activity_webview;
    public static final int base_lib_dialog_blur_loading = R.layout.base_lib_dialog_blur_loading;
    public static final int base_lib_dialog_permission = R.layout.base_lib_dialog_permission;
    public static final int updateDialog = R.layout.update_dialog;
}
