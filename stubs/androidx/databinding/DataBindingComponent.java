package androidx.databinding;

/**
 * Stand-in for the interface that the data-binding build step writes for the app
 * (androidx.databinding.DataBindingComponent): a getter for each binding adapter that is an
 * instance method. The app's binding adapters are all static, so it has none.
 */
public interface DataBindingComponent {
}
