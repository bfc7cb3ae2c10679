package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the data-binding runtime's DataBinderMapper (androidx.databinding:databinding-runtime,
 * which no registry here serves): one module's table from layout to binding class, with the
 * mappers of the modules it depends on. A mapper that does not override the lookups by view array
 * (merge layouts), by tag or of variable names knows none.
 */
public abstract class DataBinderMapper {

    /** The binding for a view inflated from layoutId, or null if this mapper does not know it. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    public int getLayoutId(String tag) {
        return 0;
    }

    public String convertBrIdToString(int id) {
        return null;
    }

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
