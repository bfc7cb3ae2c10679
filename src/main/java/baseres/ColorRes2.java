package baseres;

import com.quli.zstqt.R;

/** Colour resource ids under the names their readers use. */
public final class ColorRes2 {
    public static final int accent = R.color.accent;
}
