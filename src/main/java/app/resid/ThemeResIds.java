/*
 * Holds three fixed int ids as compile-time constants, referenced by name.
 */
package app.resid;

public final class ThemeResIds {

    public static final int themeFirst = 2131951674;
    public static final int themeSecond = 2131951678;
    public static final int themeThird = 2131951679;
}
