package resources;

import com.quli.zstqt.R;

/** Colour resource ids under the names their readers use. */
public final class ColorIds {
    public static final int almanac_ji = R.color.almanac_ji;
    public static final int almanac_yi = R.color.almanac_yi;
    public static final int constellation_item_bg = R.color.constellation_item_bg;
    public static final int day_text = R.color.day_text;
    public static final int hour_item_background = R.color.hour_item_background;
    public static final int ji_text = R.color.ji_text;
    public static final int weekday_text = R.color.weekday_text;
    public static final int weekend_text = R.color.weekend_text;
    public static final int yi_text = R.color.yi_text;
}
