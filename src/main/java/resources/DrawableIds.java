package resources;

import com.quli.zstqt.R;

/** Drawable ids under the names their readers use. */
public final class DrawableIds {
    public static final int bg_constellation_selected = R.drawable.calendar_constellation_selected;
    public static final int bg_yi_item = R.drawable.calendar_yiji_yi_bg;
    public static final int bg_ji_item = R.drawable.calendar_yiji_ji_bg;
    public static final int bg_ji_xiong_good = R.drawable.calendar_hour_good_bg;
    public static final int bg_ji_xiong_bad = R.drawable.calendar_hour_bad_bg;
}
