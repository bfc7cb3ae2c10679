/*
 * Wraps another IAccountService so that red-packet logins trigger a reward. Only the map-based
 * login reaches the wrapped service. When its extras carry enter_from equal to
 * "pangle_red_packet", the caller's callback is swapped for a LoginCallbackWrapper that holds the
 * context weakly.
 */
package alvenix.task;

import android.content.Context;
import android.content.Intent;

import com.bytedance.pangrowthsdk.luckycat.api.basic.login.IAccountService;
import com.bytedance.pangrowthsdk.luckycat.api.basic.login.IRedLoginCallback;
import com.bytedance.pangrowthsdk.luckycat.api.mode.PangrowthLoginType;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * 通过接口代理，拦截登录接口
 */
public final class AccountServiceWrapper implements IAccountService {

    /**
     * Receives every map-based login. It is set once, and the constructor rejects null.
     */
    public final IAccountService realAccountService;

    public AccountServiceWrapper(IAccountService realAccountService) {
        Intrinsics.checkNotNullParameter(realAccountService, "realAccountService");
        this.realAccountService = realAccountService;
    }

    @Override
    public void login(Context context, Map<String, String> extra, IRedLoginCallback callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (extra != null) {
            String enterFrom = extra.get("enter_from");
            if (Intrinsics.areEqual(enterFrom, "pangle_red_packet")) {
                // The caller's callback is dropped here and hears nothing for this login. A null
                // extras map, a missing enter_from or any other value keeps the caller's callback.
                callback = new LoginCallbackWrapper(new WeakReference<Context>(context));
            }
        }
        realAccountService.login(context, extra, callback);
    }

    @Override
    public boolean login(Context context, PangrowthLoginType loginType, HashMap<String, Object> extra) {
        // Returns false without calling the wrapped service; handleMicroGameActivityLoginResult
        // does the same.
        return false;
    }

    @Override
    public boolean handleMicroGameActivityLoginResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
