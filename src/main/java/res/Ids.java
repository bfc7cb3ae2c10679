package res;

import com.quli.zstqt.R;

/** View ids under the names their readers use. */
public final class Ids {
    public static final int ad_container = R.id.ad_container;
    public static final int ad_root = R.id.ad_root;
    public static final int empty_layout = R.id.empty_layout;
    public static final int news_image_1 = R.id.news_image_1;
    public static final int news_image_2 = R.id.news_image_2;
    public static final int news_image_3 = R.id.news_image_3;
    public static final int news_source = R.id.news_source;
    public static final int news_tag_layout = R.id.news_tag_layout;
    public static final int news_time = R.id.news_time;
    public static final int news_title = R.id.news_title;
    public static final int recycler_view = R.id.recycler_view;
    public static final int refresh_layout = R.id.refresh_layout;
    public static final int retry_text = R.id.retry_text;
    public static final int tip_text = R.id.tip_text;
}
