package res;

import com.quli.zstqt.R;

/** Colour resource ids under the names their readers use; the status bar has one colour. */
public final class ResColor {
    public static final int statusBarColor = R.color.status_bar_color;
}
