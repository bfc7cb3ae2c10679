package resource;

import com.quli.zstqt.R;

/** View ids under the names their readers use. */
public final class ViewIds {
    public static final int container = R.id.container;
}
