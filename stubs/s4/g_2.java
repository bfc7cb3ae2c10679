/*
 * Stand-in (see e_2): the download's listener; both hooks do nothing unless overridden.
 */
package s4;

import android.net.Uri;

public class g_2 {
    /** The server answered: the file's type, name, path and length. */
    public void onStart(String url, String mimeType, String fileName, String path, long contentLength, q_2 extra) {
    }

    /** The download ended: the saved file, or the error; true when the listener handled it. */
    public boolean onResult(Throwable throwable, Uri path, String url, q_2 extra) {
        return false;
    }
}
