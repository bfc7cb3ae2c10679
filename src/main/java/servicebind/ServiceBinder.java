package servicebind;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Binds a device service, reads one value from it and unbinds. Binding answers on the main
 * thread, so it is called from a worker thread; no answer within the time out gives null.
 */
public final class ServiceBinder<T, R> {
    public static final long TIMEOUT_SECONDS = 3;

    private final Context context;
    private final Intent intent;
    private final Parser<T, R> parser;

    public ServiceBinder(Context context, Intent intent, Parser<T, R> parser) {
        this.context = context;
        this.intent = intent;
        this.parser = parser;
    }

    public R bind() throws Exception {
        LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                binders.offer(service);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            return null;
        }
        try {
            IBinder service = binders.poll(TIMEOUT_SECONDS, TimeUnit.SECONDS);
            return service == null ? null : parser.extractId(parser.fromBinder(service));
        } finally {
            context.unbindService(connection);
        }
    }

    /** Turns the bound service's binder into its interface, and reads the value from it. */
    public interface Parser<T, R> {
        T fromBinder(IBinder service);

        R extractId(T provider) throws Exception;
    }
}
