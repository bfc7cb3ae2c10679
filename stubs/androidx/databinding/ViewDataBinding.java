package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * Stand-in for the data-binding runtime's ViewDataBinding (androidx.databinding:databinding-runtime,
 * which no registry here serves): the base of a binding class for a data-binding layout. It maps the
 * views of the inflated layout by their binding tags ("layout/NAME_0" on the root, "binding_N" on
 * the others), and runs the subclass's bindings once after changes, on the main loop's next pass or
 * at once through executePendingBindings.
 */
public abstract class ViewDataBinding implements ViewBinding {

    /** Layouts included in a data-binding layout; the app's only one includes none. */
    public static class IncludedLayouts {
    }

    private final View mRoot;

    private boolean mPendingRebind;

    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    /**
     * The views of the layout under root by their binding index: the root's tag ends in its index,
     * the other tagged views' tags are "binding_" and theirs. Views with ids but no tag are looked
     * up by the binding class itself (no layout here has them).
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings) {
        if (view.getTag() instanceof String) {
            String tag = (String) view.getTag();
            int index = -1;
            if (tag.startsWith("layout/")) {
                index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
            } else if (tag.startsWith("binding_")) {
                index = Integer.parseInt(tag.substring("binding_".length()));
            }
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings);
            }
        }
    }

    /** Keeps the binding on its root view (the tagged views' own tags were cleared). */
    protected void setRootTag(View view) {
        view.setTag(this);
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    /** Runs the pending bindings once, on the main loop's next pass (or when the root is attached). */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mRoot.post(mRebindRunnable);
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /**
     * Tells the listeners of a bindable property that it changed; this stand-in offers no way to
     * listen to a binding's properties, and the app has no such listener.
     */
    public void notifyPropertyChanged(int fieldId) {
    }

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();
}
