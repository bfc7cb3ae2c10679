package url;

import android.net.Uri;

/**
 * Splits a URL into its parts.
 */
public final class UrlParser {

    public static Uri parse(String url) {
        return Uri.parse(url);
    }
}
