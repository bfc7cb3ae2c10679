package res;

import com.quli.zstqt.R;

/** Layout ids of the news list under the names their readers use. */
public final class Layouts {
    public static final int fragment_news_list = R.layout.fragment_news_list;
    public static final int item_news_blank = R.layout.item_news_blank;
    public static final int item_news_single = R.layout.item_news_single;
    public static final int item_news_double = R.layout.item_news_double;
    public static final int item_news_three = R.layout.item_news_three;
    public static final int item_news_big = R.layout.item_news_big;
    public static final int item_news_video = R.layout.item_news_video;
    public static final int item_news_ad = R.layout.item_news_ad_sdk;
    public static final int item_news_empty = R.layout.item_news_empty;
}
