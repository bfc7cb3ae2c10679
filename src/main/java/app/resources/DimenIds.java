package app.resources;

import com.quli.zstqt.R;

/** Dimension resource ids under the names their readers use. */
public final class DimenIds {
    public static final int titleNormalTextSize = R.dimen.news_title_normal_text_size;
    public static final int titleSelectedTextSize = R.dimen.news_title_selected_text_size;
}
