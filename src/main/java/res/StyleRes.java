package res;

import com.quli.zstqt.R;

/** Style ids under the names their readers use. */
public final class StyleRes {
    public static final int dialogTheme = R.style.BaseLibDialogTheme;
}
