/*
 * Holds the int constants one and two under names for shared use.
 */
package app.resid;

public class SmallIntConstants {
    public static final int one = 1;
    public static final int two = 2;

}
