package util;

import android.net.Uri;

import java.net.URI;

/**
 * Makes a java.net.URI of a URL string, quoting the characters that URI would reject; null when
 * even that fails.
 */
public final class UriUtils {

    public static URI parse(String url) {
        try {
            return new URI(Uri.encode(url, ":/?#[]@$&+,;=%"));
        } catch (Exception ignored) {
        }
        try {
            Uri uri = Uri.parse(url);
            return new URI(uri.getScheme(), uri.getAuthority(), uri.getPath(), uri.getQuery(), uri.getFragment());
        } catch (Exception e) {
            return null;
        }
    }
}
