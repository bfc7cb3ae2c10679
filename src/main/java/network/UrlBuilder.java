package network;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONObject;

import config.ParamLevel;

/**
 * Adds the device header's ids of a level to a request URL as query parameters.
 */
public final class UrlBuilder {

    public static String build(Context context, JSONObject header, String uri, boolean withParams, ParamLevel level) {
        if (!withParams || header == null) {
            return uri;
        }
        Uri.Builder builder = Uri.parse(uri).buildUpon();
        for (String key : level.keys) {
            String value = header.optString(key);
            if (!TextUtils.isEmpty(value)) {
                builder.appendQueryParameter(key, value);
            }
        }
        return builder.build().toString();
    }
}
