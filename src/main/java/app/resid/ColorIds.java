package app.resid;

import com.quli.zstqt.R;

/** Colour resource ids under the names their readers use. */
public final class ColorIds {
    public static final int gray_4a4a4a = R.color.gray_4a4a4a;
    public static final int gray_acacac = R.color.gray_acacac;
    public static final int gray_bdbdbd = R.color.gray_bdbdbd;
}
