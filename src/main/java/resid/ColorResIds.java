package resid;

import com.quli.zstqt.R;

/** Colour resource ids under the names their readers use. */
public final class ColorResIds {
    public static final int cityHeaderBackground = R.color.cityHeaderBackground;
    public static final int cityText = R.color.cityText;
}
