package res;

import com.quli.zstqt.R;

/** Style ids under the names their readers use. */
public final class StyleIds {
    public static final int updateDialog = R.style.MainUpdateDialog;
    public static final int CustomDialogStyle = R.style.CustomDialogStyle;
}
