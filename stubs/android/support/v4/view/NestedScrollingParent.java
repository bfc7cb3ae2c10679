/*
 * Stand-in: the old Support Library's NestedScrollingParent, which SmartRefreshLayout 2.0.5 (built
 * for the Support Library) implements. Jetifier, which rewrites the name elsewhere, isn't served
 * here: this is the AndroidX interface under the old name.
 */
package android.support.v4.view;

public interface NestedScrollingParent extends androidx.core.view.NestedScrollingParent {
}
