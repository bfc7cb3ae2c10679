package oaid;

import android.content.Context;
import android.os.Build;

import deviceid.OaidReflectProvider;
import deviceid.SamsungIdProvider;

/**
 * Reads the OAID through the provider for the device's maker: Samsung's id service on Samsung
 * devices, else the system's IdProviderImpl by reflection.
 */
public final class OaidHelper {
    public static final OaidHelper INSTANCE = new OaidHelper();

    public IdProvider.OaidInfo obtain(Context context) {
        IdProvider provider = "samsung".equalsIgnoreCase(Build.MANUFACTURER)
                ? new SamsungIdProvider() : new OaidReflectProvider();
        boolean supported = provider.isSupported(context);
        IdProvider.OaidInfo info = supported ? provider.getOaidInfo(context) : null;
        if (info == null) {
            info = new IdProvider.OaidInfo();
        }
        info.maySupport = supported;
        return info;
    }
}
