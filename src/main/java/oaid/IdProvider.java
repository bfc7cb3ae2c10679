package oaid;

import android.content.Context;

/**
 * One way of reading the device's OAID (open anonymous device id).
 */
public interface IdProvider {

    OaidInfo getOaidInfo(Context context);

    boolean isSupported(Context context);

    /** The OAID read, and whether the device may give one at all. */
    class OaidInfo {
        public String oaid;
        public boolean maySupport;
    }
}
