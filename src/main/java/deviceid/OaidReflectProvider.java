/*
 * Gets an OAID by reflection: a static initializer loads com.android.id.impl.IdProviderImpl,
 * creates one instance and resolves its getOAID(Context) method, leaving any unresolved field null
 * if a step throws. isSupported reports whether all three were found, and getOaidInfo calls the
 * cached method on the shared instance.
 */
package deviceid;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

import oaid.IdProvider;

/**
 * 反射 com.android.id.impl.IdProviderImpl 获取OAID
 */
public final class OaidReflectProvider implements IdProvider {
    /**
     * These public static fields are read directly by isSupported and getOaidInfo, so reassigning
     * one elsewhere changes both results.
     */
    public static Class<?> idProviderImplClass;
    public static Object idProviderImplInstance;
    public static Method getOaidMethod;

    @Override
    public IdProvider.OaidInfo getOaidInfo(Context context) {
        try {
            IdProvider.OaidInfo info = new IdProvider.OaidInfo();

            // 反射调用IdProviderImpl的getOAID方法获取oaid信息
            String oaid = null;
            if (idProviderImplInstance != null && getOaidMethod != null) {
                try {
                    // Any failure here, including a non-String result failing the cast, is
                    // swallowed, so the caller gets an OaidInfo with a null oaid rather than null.
                    Object obj = getOaidMethod.invoke(idProviderImplInstance, context);
                    if (obj != null) {
                        oaid = (String) obj;
                    }
                } catch (Throwable ignore) {
                }
            }

            // 赋值oaid 信息
            info.oaid = oaid;
            return info;

        } catch (Throwable e) {
            // Only failures outside the inner try reach here, and the caller then receives null
            // instead of an OaidInfo.
            Log.e("OaidReflectProvider", "getOaidInfo", e);
            return null;
        }
    }

    @Override
    public boolean isSupported(Context context) {
        return idProviderImplClass != null && idProviderImplInstance != null
                && getOaidMethod != null;
    }

    static {
        try {
            idProviderImplClass = Class.forName("com.android.id.impl.IdProviderImpl");
            idProviderImplInstance = idProviderImplClass.newInstance();
            getOaidMethod = idProviderImplClass.getMethod("getOAID", Context.class);
        } catch (Throwable e) {
            Log.w("OaidReflectProvider", "Api#static reflect exception! ", e);
        }
    }
}
