/*
 * A single compile-time integer constant named for a dialog layout.
 */
package analytics;

public final class LayoutIds {
    public static final int layoutDialog = 2131558458;
}
