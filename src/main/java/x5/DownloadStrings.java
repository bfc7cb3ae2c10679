package x5;

import com.quli.zstqt.R;

/** The download notification's string ids. */
public final class DownloadStrings {
    public static final int waiting = R.string.main_download_waiting;
    public static final int done = R.string.main_download_done;
    public static final int speed = R.string.main_download_speed;
    public static final int started = R.string.main_download_started;
    public static final int failed = R.string.main_download_failed;
}
