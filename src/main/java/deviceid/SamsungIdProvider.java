/*
 * Reads an OAID from the device-ID service in com.samsung.android.deviceidservice. The base class
 * receives the package name, buildIntent supplies an explicit service Intent, and the parser turns
 * the bound IBinder into an IDeviceIdService and then asks it for the OAID.
 */
package deviceid;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import idservice.IDeviceIdService;
import servicebind.ServiceBinder;

/**
 * 通过三星设备ID服务获取ID
 */
public final class SamsungIdProvider extends BindServiceProvider<IDeviceIdService> {

    public SamsungIdProvider() {
        super("com.samsung.android.deviceidservice");
    }

    /**
     * 创建OAID对应的Intent
     *
     * @param context 上下文
     * @return Intent
     */
    @Override
    public Intent buildIntent(Context context) {
        // package : com.samsung.android.deviceidservice
        // service : com.samsung.android.deviceidservice.DeviceIdService
        Intent intent = new Intent();
        // An explicit component is set, so the Intent can resolve only to this one service class.
        intent.setClassName(
                "com.samsung.android.deviceidservice",
                "com.samsung.android.deviceidservice.DeviceIdService");
        return intent;
    }

    @Override
    public ServiceBinder.Parser<IDeviceIdService, String> createResponseParser() {
        return new ServiceBinder.Parser<IDeviceIdService, String>() {
            @Override
            public IDeviceIdService fromBinder(IBinder service) {
                return IDeviceIdService.Stub.asInterface(service);
            }

            @Override
            public String extractId(IDeviceIdService provider) throws RemoteException {
                // The cast assumes asInterface returned the remote proxy; if it returned a local
                // Stub instead, this throws ClassCastException.
                return ((IDeviceIdService.Stub.Proxy) provider).getOaid();
            }
        };
    }
}
