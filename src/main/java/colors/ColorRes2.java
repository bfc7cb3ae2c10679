package colors;

import com.quli.zstqt.R;

/** Colour resource ids under the names their readers use; the status bar has one colour. */
public final class ColorRes2 {
    public static final int statusBarBackground = R.color.status_bar_color;
}
