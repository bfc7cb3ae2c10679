package res;

import com.quli.zstqt.R;

/** Shared drawable ids under the names their readers use. */
public final class CommonRes {
    public static final int ic_placeholder = R.drawable.ic_placeholder;
}
