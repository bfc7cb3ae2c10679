/*
 * Base download listener that adds speed tracking: it builds a Listener4Assist whose per-task
 * models are Listener4SpeedModel objects, and installs a Listener4SpeedAssistExtend as that
 * assist's extension with this object as its callback. The plain Listener4Callback methods are
 * empty and final, so subclasses cannot override them and instead implement the
 * Listener4SpeedCallback methods, which this abstract class leaves unimplemented.
 */
package app.download;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.assist.Listener4Assist;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;
import com.liulishuo.okdownload.core.listener.assist.ListenerModelHandler;

public abstract class DefaultDownloadListener extends DownloadDispatchListener implements Listener4SpeedAssistExtend.Listener4SpeedCallback {
    public DefaultDownloadListener(Listener4SpeedAssistExtend speedExtension) {
        // The super constructor has already made this object the assist's callback; the extension
        // is then pointed back at this object and bound as the assist's extension.
        super(new Listener4Assist<>(new SegmentFactory()));
        speedExtension.setCallback(this);
        bindListener(speedExtension);
    }

    public DefaultDownloadListener() {
        this(new Listener4SpeedAssistExtend());
    }

    @Override
    public final void progressBlock(DownloadTask task, int blockIndex, long currentOffset) {
    }

    @Override
    public final void blockEnd(DownloadTask task, int blockIndex, BlockInfo info) {
    }

    @Override
    public final void infoReady(DownloadTask task, @NonNull BreakpointInfo info, boolean fromBreakpoint, @NonNull Listener4Assist.Listener4Model listenerModelHandler) {
    }

    @Override
    public final void taskEnd(DownloadTask task, EndCause cause, @Nullable Exception realCause, @NonNull Listener4Assist.Listener4Model listenerModelHandler) {
    }

    @Override
    public final void progress(DownloadTask task, long totalLength) {
    }

    public static class SegmentFactory implements ListenerModelHandler.ModelCreator<Listener4SpeedAssistExtend.Listener4SpeedModel> {
        @Override
        public Listener4SpeedAssistExtend.Listener4SpeedModel create(int id) {
            return new Listener4SpeedAssistExtend.Listener4SpeedModel(id);
        }
    }
}
