package resource;

import com.quli.zstqt.R;

/** Layout resource ids under the names their readers use. */
public final class Layouts {
    public static final int videoFullAd = R.layout.video_full_ad;
}
