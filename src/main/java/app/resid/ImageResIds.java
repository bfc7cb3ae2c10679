/*
 * Holds four fixed int ids as compile-time constants that callers reference by name.
 */
package app.resid;

public final class ImageResIds {
    public static final int iconFirst = 2131165659;
    public static final int iconSecond = 2131165663;
    public static final int iconThird = 2131165664;
    public static final int iconFourth = 2131165666;
}
