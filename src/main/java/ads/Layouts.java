package ads;

import com.quli.zstqt.R;

/** Layout resource ids under the names their readers use. */
public final class Layouts {
    public static final int activityTtNews = R.layout.activity_tt_news;
    public static final int fragmentNewsAdTt = R.layout.fragment_news_ad_tt;
}
