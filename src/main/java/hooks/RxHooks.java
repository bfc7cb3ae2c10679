package hooks;

import io.reactivex.rxjava3.exceptions.MissingBackpressureException;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

/**
 * The fields are volatile so a hook installed on one thread is seen by others. Each method reads
 * its field once into a local, so a reset to null in between cannot cause a null dereference.
 */
public final class RxHooks {
    @SuppressWarnings("rawtypes")
    public static volatile BiFunction<? super Observable, ? super Observer, ? extends Observer> subscribeHook;
    @SuppressWarnings("rawtypes")
    public static volatile Function<? super Observable, ? extends Observable> assemblyHook;
    public static volatile Consumer<? super Throwable> errorHandler;

    /**
     * If no handler was set on the thread, Java returns the thread's group, which still receives
     * the error.
     */
    public static void reportUncaught(Throwable ex) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, ex);
    }

    /**
     * Errors of these types are passed on as they are instead of being wrapped.
     */
    public static boolean isBug(Throwable error) {
        return error instanceof OnErrorNotImplementedException
                || error instanceof IllegalStateException
                || error instanceof NullPointerException
                || error instanceof IllegalArgumentException
                || error instanceof MissingBackpressureException;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> Observable<T> onObservableAssembly(Observable<T> source) {
        // A null hook means assembly returns the source unchanged.
        Function f = assemblyHook;
        if (f != null) {
            return (Observable<T>) applyValue(f, source);
        }
        return source;
    }

    /**
     * Passes the error to the installed errorHandler, wrapping it in an
     * UndeliverableException unless isBug(Throwable) holds; without a handler,
     * or if the handler fails, the thread's uncaught exception handler gets it.
     *
     * @param ex the Throwable to report
     */
    public static void onError(Throwable ex) {
        Consumer<? super Throwable> f = errorHandler;

        // A null error is replaced so the handler never sees null. The replacement is a
        // NullPointerException, which counts as a bug and is not wrapped.
        if (ex == null) {
            ex = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else {
            if (!isBug(ex)) {
                ex = new UndeliverableException(ex);
            }
        }

        if (f != null) {
            try {
                f.accept(ex);
                return;
            } catch (Throwable e) {
                e.printStackTrace();
                reportUncaught(e);
            }
        }

        // This is reached only without a handler or after the handler failed.
        ex.printStackTrace();
        reportUncaught(ex);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T, R> R applyValue(Function<T, R> fun, T value) {
        try {
            return fun.apply(value);
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> Observer<? super T> onObservableSubscribe(Observable<T> source, Observer<? super T> t) {
        // A null hook means the observer is subscribed as given.
        BiFunction f = subscribeHook;
        if (f != null) {
            return (Observer<T>) applyBinary(f, source, t);
        }
        return t;
    }

    /**
     * Calls the function with two arguments, rethrowing any failure through ExceptionHelper.
     *
     * @param <T>  the first value type
     * @param <U>  the second value type
     * @param <R>  the result type
     * @param f    the function to call
     * @param t    the first value
     * @param u    the second value
     * @return the value returned by the function
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T, U, R> R applyBinary(BiFunction<T, U, R> f, T t, U u) {
        try {
            return f.apply(t, u);
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }
}
