/*
 * Builds and caches one header view per header id from the adapter. On the first request for an
 * id, it creates the view, binds it with that position, measures it against the parent's size and
 * padding, lays it out at the origin and stores it. Later positions sharing that id get the same
 * view back without rebinding, until invalidate clears every entry.
 */
package recycler;

import android.view.View;
import android.view.ViewGroup;

import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.RecyclerView;

import sticky.StickyHeaderAdapter;

import orientation.OrientationProvider;

public class SparseViewCache implements CachedViewProvider {

    public final StickyHeaderAdapter adapter;
    public final LongSparseArray<View> viewCache;
    public final OrientationProvider orientationHelper;

    public SparseViewCache(StickyHeaderAdapter adapter, OrientationProvider orientationHelper) {
        viewCache = new LongSparseArray<>();
        this.adapter = adapter;
        this.orientationHelper = orientationHelper;
    }

    @Override
    public View getView(RecyclerView parent, int position) {
        long headerId = adapter.getHeaderId(position);
        View convertView = viewCache.get(headerId);

        // Cached views are never bound again, so when header data changes, invalidate must run
        // before the new content shows.
        if (convertView == null) {
            RecyclerView.ViewHolder holder = adapter.onCreateHeaderViewHolder(parent);
            adapter.onBindHeaderViewHolder(holder, position);
            convertView = holder.itemView;
            ViewGroup.LayoutParams layoutParams = convertView.getLayoutParams();
            if (layoutParams == null) {
                // Wrap-content params are supplied when the header has none, so the measure step
                // below has width and height rules to read.
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                convertView.setLayoutParams(layoutParams);
            }

            int widthSpec, heightSpec;
            // The cross axis is measured exactly at the parent's size and the scrolling axis is
            // left unspecified. A vertical list therefore gets full-width headers of natural
            // height, and a horizontal list the reverse.
            if (orientationHelper.getOrientation(parent) == RecyclerView.VERTICAL) {
                widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
                heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
            } else {
                widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.UNSPECIFIED);
                heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.EXACTLY);
            }

            // getChildMeasureSpec subtracts padding from the parent size. For example, a 1080-wide
            // parent with 16+16 padding gives EXACTLY 1048 for MATCH_PARENT, or AT_MOST 1048 for
            // WRAP_CONTENT.
            int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), layoutParams.width);
            int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), layoutParams.height);

            convertView.measure(childWidth, childHeight);
            // The view is laid out at (0,0) with its measured size, so it has bounds even though
            // it is never added to the RecyclerView.
            convertView.layout(0, 0, convertView.getMeasuredWidth(), convertView.getMeasuredHeight());
            viewCache.put(headerId, convertView);

        }
        return convertView;
    }

    /**
     * Clears the cache.
     */
    @Override
    public void invalidate() {
        viewCache.clear();
    }
}
