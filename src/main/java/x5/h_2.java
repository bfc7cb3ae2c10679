package x5;

import com.quli.zstqt.R;

/** The download notification's string ids, under the names DownloadNotifier reads. */
public final class h_2 {
    public static final int d = R.string.main_download_waiting;
    public static final int e = R.string.main_download_done;
    public static final int f = R.string.main_download_speed;
    public static final int g = R.string.main_download_started;
    public static final int h = R.string.main_download_failed;
}
