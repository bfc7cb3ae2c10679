/*
 * Stand-in: the old Support Library's ViewPager, which SmartRefreshLayout 2.0.5 (built for the
 * Support Library) looks for in its content. Jetifier, which rewrites the name elsewhere, isn't
 * served here: this is the AndroidX class under the old name.
 */
package android.support.v4.view;

import android.content.Context;

public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context) {
        super(context);
    }
}
