package resources;

import com.quli.zstqt.R;

/** Colour resource ids under the names their readers use. */
public final class Colors {
    public static final int statusBarBg = R.color.status_bar_color;
    public static final int statusBarColor = R.color.status_bar_color;
    public static final int tabSelected = R.color.tabSelected;
}
