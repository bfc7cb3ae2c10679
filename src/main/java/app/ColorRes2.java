package app;

import com.quli.zstqt.R;

/** Colour resource ids under the names their readers use. */
public final class ColorRes2 {
    public static final int night_mask = R.color.night_mask;
}
