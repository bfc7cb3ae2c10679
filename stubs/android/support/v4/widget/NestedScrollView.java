/*
 * Stand-in: the old Support Library's NestedScrollView, which SmartRefreshLayout 2.0.5 (built for
 * the Support Library) looks for in its content. Jetifier, which rewrites the name elsewhere, isn't
 * served here: this is the AndroidX class under the old name.
 */
package android.support.v4.widget;

import android.content.Context;

public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    public NestedScrollView(Context context) {
        super(context);
    }
}
