package mvp;

/**
 * A presenter and the view it reports to.
 */
public abstract class BasePresenter<V> {

    public V callback;
}
