package resid;

import com.quli.zstqt.R;

/** Dimension resource ids under the names their readers use. */
public final class DimenResIds {
    public static final int cityHeaderTextSize = R.dimen.cityHeaderTextSize;
    public static final int cityHeaderWidth = R.dimen.cityHeaderWidth;
    public static final int cityIndexTextSize = R.dimen.cityIndexTextSize;
}
