/*
 * Compile-time integer constants named for dialog buttons and a title view; they are inlined
 * wherever referenced.
 */
package analytics;

public final class ButtonIds {
    public static final int buttonPositive = 2131361894;
    public static final int buttonNegative = 2131361895;
    public static final int buttonNeutral = 2131361896;
    public static final int titleView = 2131362776;
}
