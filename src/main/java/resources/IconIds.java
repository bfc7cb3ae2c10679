package resources;

import com.quli.zstqt.R;

/** The 宜忌 groups' icons under the names their readers use. */
public final class IconIds {
    public static final int ic_yiji_one = R.drawable.calendar_yiji_one;
    public static final int ic_yiji_two = R.drawable.calendar_yiji_two;
    public static final int ic_yiji_three = R.drawable.calendar_yiji_three;
    public static final int ic_yiji_four = R.drawable.calendar_yiji_four;
    public static final int ic_yiji_five = R.drawable.calendar_yiji_five;
    public static final int ic_yiji_six = R.drawable.calendar_yiji_six;
}
