package util;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * JSON helpers of the AppLog engine.
 */
public final class JsonUtils {

    /** Copies each field of from into to. */
    public static void copy(JSONObject to, JSONObject from) throws JSONException {
        for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
            String key = keys.next();
            to.put(key, from.get(key));
        }
    }
}
