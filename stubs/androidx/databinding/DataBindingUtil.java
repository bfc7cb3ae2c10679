package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the data-binding runtime's DataBindingUtil (androidx.databinding:databinding-runtime,
 * which no registry here serves): inflates a data-binding layout and creates its binding class
 * through the mappers. The data-binding build step names the app module's mapper here
 * (com.brarelor.wea.DataBinderMapperImpl); it is asked first, then the mappers it depends on.
 */
public class DataBindingUtil {

    private static final DataBinderMapper sMapper = new com.brarelor.wea.DataBinderMapperImpl();

    /** The app sets no default binding component. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    /** The layout's binding, or null if no mapper knows the layout. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return (T) getDataBinder(sMapper, bindingComponent, root, layoutId);
    }

    private static ViewDataBinding getDataBinder(DataBinderMapper mapper, DataBindingComponent bindingComponent,
            View root, int layoutId) {
        ViewDataBinding binding = mapper.getDataBinder(bindingComponent, root, layoutId);
        if (binding != null) {
            return binding;
        }
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            binding = getDataBinder(dependency, bindingComponent, root, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
