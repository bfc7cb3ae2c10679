package baseres;

import com.quli.zstqt.R;

/** Style resource ids under the names their readers use. */
public final class ThemeRes {
    public static final int bottomDialog = R.style.BottomDialog;
}
