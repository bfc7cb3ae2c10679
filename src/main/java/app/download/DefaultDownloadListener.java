package app.download;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import breakpoint.BlockInfo;
import breakpoint.TaskInfo;

import cause.EndCause;

import dispatch.DownloadDispatcher;
import dispatch.ModelHandler;
import dispatch.SpeedExtension;

import downloader.DownloadTask;

/**
 * Wires a SpeedExtension into the dispatcher so per-task speed models track progress.
 */
public abstract class DefaultDownloadListener extends DownloadDispatchListener implements SpeedExtension.SpeedCallback {
    public DefaultDownloadListener(SpeedExtension speedExtension) {
        super(new DownloadDispatcher<>(new SegmentFactory()));
        // The callback must be set before bindListener so the extension can report from the first
        // event.
        speedExtension.setSpeedCallback(this);
        bindListener(speedExtension);
    }

    public DefaultDownloadListener() {
        this(new SpeedExtension());
    }

    /**
     * These dispatcher callbacks are final no-ops, so subclasses receive progress only through
     * SpeedCallback methods.
     */
    @Override
    public final void onBlockProgress(DownloadTask task, int blockIndex, long currentOffset) {
    }

    @Override
    public final void onBlockEnd(DownloadTask task, int blockIndex, BlockInfo info) {
    }

    @Override
    public final void onInfoReady(DownloadTask task, @NonNull TaskInfo info, boolean fromBreakpoint, @NonNull DownloadDispatcher.TaskModel listenerModelHandler) {
    }

    @Override
    public final void onTaskEnd(DownloadTask task, EndCause cause, @Nullable Exception realCause, @NonNull DownloadDispatcher.TaskModel listenerModelHandler) {
    }

    @Override
    public final void onProgress(DownloadTask task, long totalLength) {
    }

    /**
     * Creates one SpeedModel per task id for the dispatcher's model handler.
     */
    public static class SegmentFactory implements ModelHandler.ModelCreator<SpeedExtension.SpeedModel> {
        @Override
        public SpeedExtension.SpeedModel create(int id) {
            return new SpeedExtension.SpeedModel(id);
        }
    }
}
