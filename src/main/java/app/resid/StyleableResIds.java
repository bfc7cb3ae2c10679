/*
 * Holds a zero index constant and a one-element static int array.
 */
package app.resid;

public final class StyleableResIds {

    public static final int zero = 0;

    public static final int[] attrArray = new int[] {
            2130969403
    };
}
