/*
 * Holds four int constants fixed at compile time and inlined where referenced.
 */
package res.ids;

public final class ViewIds {
  public static final int idFirst = 2131362708;

  public static final int idSecond = 2131362710;

  public static final int idThird = 2131362711;

  public static final int idFourth = 2131362712;
}
