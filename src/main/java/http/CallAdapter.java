package http;

/**
 * Adapts a service method's call to the type it returns.
 */
public interface CallAdapter {

    /** Retrofit's call adapter factory, under the name the service clients add it by. */
    abstract class CallAdapterFactory extends retrofit2.CallAdapter.Factory {
    }
}
