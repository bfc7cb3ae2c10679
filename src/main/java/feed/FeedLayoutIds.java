package feed;

import com.quli.zstqt.R;

/** Layout ids of the news feed card under the names their readers use. */
public final class FeedLayoutIds {
    public static final int item_calendar_feed = R.layout.calendar_item_calendar_feed;
}
