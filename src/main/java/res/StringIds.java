package res;

import com.quli.zstqt.R;

/** String ids under the names their readers use. */
public final class StringIds {
    public static final int downloadDirectory = R.string.main_download_directory;
}
