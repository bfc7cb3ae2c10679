/*
 * Supplies a header view for a list position, with invalidate dropping cached views so they are
 * built again.
 */
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface CachedViewProvider {
    View getView(RecyclerView recyclerView, int position);

    void invalidate();
}
