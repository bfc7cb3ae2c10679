package util;

import android.content.Context;
import android.telephony.CellInfo;
import android.telephony.TelephonyManager;

import org.json.JSONArray;

import java.util.List;

/**
 * The cells the phone sees, one entry each (its identity, and whether the phone is registered on
 * it); null without the permission or a telephony service.
 */
public final class CellInfoCollector {
    public static final CellInfoCollector INSTANCE = new CellInfoCollector();

    public JSONArray collect(Context context) throws Exception {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        List<CellInfo> cells = telephony == null ? null : telephony.getAllCellInfo();
        if (cells == null) {
            return null;
        }
        JSONArray array = new JSONArray();
        for (CellInfo cell : cells) {
            array.put(cell.getCellIdentity() + (cell.isRegistered() ? " registered" : ""));
        }
        return array;
    }
}
