package res;

import com.quli.zstqt.R;

/** Animation ids under the names their readers use. */
public final class AnimRes {
    public static final int loadingRotate = R.anim.base_lib_loading_rotate;
}
