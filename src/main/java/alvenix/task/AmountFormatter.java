/*
 * Formats an integer count of hundredths as a decimal string with only as many fraction digits as
 * needed: 1200 gives "12", 1250 gives "12.5" and 1234 gives "12.34".
 */
package alvenix.task;

import java.text.DecimalFormat;

public final class AmountFormatter {

    public static String formatAmount(int amount) {
        if (amount % 100 == 0) {
            return String.valueOf(amount / 100);
        } else if (amount % 10 == 0) {
            return new DecimalFormat("0.0").format((float) amount / 100);
        } else {
            return new DecimalFormat("0.00").format((float) amount / 100);
        }
    }

}
