package ads;

import com.quli.zstqt.R;

/** Layout resource ids under the names their readers use. */
public final class Layouts {
    public static final int activityTtNews = R.layout.activity_tt_news;
    public static final int fragmentNewsAdTt = R.layout.fragment_news_ad_tt;
    public static final int textAd = R.layout.view_text_ad;
    public static final int textAdItem = R.layout.view_item_text_ad;
}
