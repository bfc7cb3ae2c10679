package app.resources;

import com.quli.zstqt.R;

/** Constellation drawable ids under the names their readers use. */
public final class ConstellationIds {
    public static final int capricorn = R.drawable.calendar_sign_capricorn;
    public static final int aquarius = R.drawable.calendar_sign_aquarius;
    public static final int pisces = R.drawable.calendar_sign_pisces;
    public static final int aries = R.drawable.calendar_sign_aries;
    public static final int gemini = R.drawable.calendar_sign_gemini;
    public static final int cancer = R.drawable.calendar_sign_cancer;
    public static final int leo = R.drawable.calendar_sign_leo;
    public static final int virgo = R.drawable.calendar_sign_virgo;
    public static final int libra = R.drawable.calendar_sign_libra;
    public static final int taurus = R.drawable.calendar_sign_taurus;
    public static final int scorpio = R.drawable.calendar_sign_scorpio;
    public static final int sagittarius = R.drawable.calendar_sign_sagittarius;

    // Calendar tab.
    public static final int addWidgetIcon = R.drawable.calendar_add_widget;
    public static final int iconGood = R.drawable.calendar_fortune_good;
    public static final int iconNormal = R.drawable.calendar_fortune_normal;

    // Date picker: the leap-month switch.
    public static final int iconLeapOn = R.drawable.mine_leap_on;
    public static final int iconLeapOff = R.drawable.mine_leap_off;
}
