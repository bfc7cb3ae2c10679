package app.resid;

import com.quli.zstqt.R;

/** Drawable resource ids under the names their readers use. */
public final class DrawableIds {
    public static final int lifeDefault = R.drawable.ic_index_default;
}
