/*
 * Holds one int constant fixed at compile time, so it is inlined wherever it is referenced.
 */
package res.ids;

public final class LayoutIds {
  public static final int layoutId = 2131558651;
}
