package app.resources;

import com.quli.zstqt.R;

/** Colour resource ids under the names their readers use. */
public final class ColorRes2 {
    public static final int statusBarColor = R.color.status_bar_color;
    public static final int colorBorder = R.color.colorBorder;
    public static final int colorHoliday = R.color.colorHoliday;
    public static final int colorSecondary = R.color.colorSecondary;
    public static final int festivalTextColor = R.color.festivalTextColor;
    public static final int primaryColor = R.color.primaryColor;
    public static final int selectedColor = R.color.selectedColor;
    public static final int unselectedColor = R.color.unselectedColor;
}
