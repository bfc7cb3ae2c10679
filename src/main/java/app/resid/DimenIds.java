package app.resid;

import com.quli.zstqt.R;

/** Dimension resource ids under the names their readers use. */
public final class DimenIds {
    public static final int iconThird = R.dimen.weather_view_text_size;
}
