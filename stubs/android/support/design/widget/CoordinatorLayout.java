/*
 * Stand-in: the old Design Library's CoordinatorLayout, which SmartRefreshLayout 2.0.5 (built for
 * the Support Library) looks for around its content: the AndroidX class under the old name.
 */
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
