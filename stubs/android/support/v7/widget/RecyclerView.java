/*
 * Stand-in: the old Support Library's RecyclerView, which SmartRefreshLayout 2.0.5 (built for the
 * Support Library) looks for in its content. Jetifier, which rewrites the name elsewhere, isn't
 * served here: this is the AndroidX class under the old name.
 */
package android.support.v7.widget;

import android.content.Context;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }
}
