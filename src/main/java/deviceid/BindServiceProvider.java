package deviceid;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import oaid.IdProvider;
import servicebind.ServiceBinder;

/**
 * Reads the OAID from a maker's id service, which the device has when the service's package is
 * installed.
 */
public abstract class BindServiceProvider<T> implements IdProvider {
    public final String packageName;

    public BindServiceProvider(String packageName) {
        this.packageName = packageName;
    }

    public abstract Intent buildIntent(Context context);

    public abstract ServiceBinder.Parser<T, String> createResponseParser();

    @Override
    public boolean isSupported(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public OaidInfo getOaidInfo(Context context) {
        OaidInfo info = new OaidInfo();
        try {
            info.oaid = new ServiceBinder<>(context, buildIntent(context), createResponseParser()).bind();
        } catch (Exception e) {
            Log.w("BindServiceProvider", packageName, e);
        }
        return info;
    }
}
