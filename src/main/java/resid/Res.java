package resid;

import com.quli.zstqt.R;

/** Colour resource ids under the names their readers use; the status bar has one colour. */
public final class Res {
    public static final int statusBar = R.color.status_bar_color;
}
