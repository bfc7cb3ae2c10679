package res;

import com.quli.zstqt.R;

/** Layout ids under the names their readers use. */
public final class LayoutIds {
    public static final int base_lib_activity_webview = R.layout.base_lib_activity_webview;
    public static final int updateDialog = R.layout.update_dialog;
}
