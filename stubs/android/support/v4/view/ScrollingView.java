/*
 * Stand-in: the old Support Library's ScrollingView, which SmartRefreshLayout 2.0.5 (built for the
 * Support Library) looks for in its content. Jetifier, which rewrites the name elsewhere, isn't
 * served here: this is the AndroidX interface under the old name.
 */
package android.support.v4.view;

public interface ScrollingView extends androidx.core.view.ScrollingView {
}
