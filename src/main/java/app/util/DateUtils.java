/*
 * Parses and formats date strings with SimpleDateFormat patterns, creating a new formatter on each
 * call, and adds one calendar day to a formatted date.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
  public static String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

  public static Date parse(String date, String pattern) {
    SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
    try {
      // DateFormat.parse reads from the start of the text and may ignore trailing characters; text
      // it cannot parse yields null once the stack trace is printed.
      return sdf.parse(date);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return null;
  }

  public static String formatNow(String pattern) {
    Calendar currentTime = Calendar.getInstance();
    SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
    return mSimpleDateFormat.format(currentTime.getTime());
  }

  public static String addOneDay(String nowDate, String pattern) {
    SimpleDateFormat dfs = new SimpleDateFormat(pattern);
    Date begin;
    // If parsing fails, the input string is returned unchanged.
    String endDate = nowDate;
    try {
      begin = dfs.parse(nowDate);
      Calendar date = Calendar.getInstance();
      date.setTime(begin);
      //让日期加1
      date.add(Calendar.DATE, 1);
      // Calendar.add rolls month and year over, so the last day of a month becomes the first of
      // the next, formatted back with the same pattern.
      endDate = dfs.format(date.getTime());
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return endDate;
  }
}
