package orientation;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the sticky-headers library's orientation source (the library is not served for
 * AndroidX by any registry here): tells which way a RecyclerView scrolls
 * (RecyclerView.VERTICAL or HORIZONTAL), so header views are measured along the right axis.
 */
public interface OrientationProvider {

    int getOrientation(RecyclerView recyclerView);
}
