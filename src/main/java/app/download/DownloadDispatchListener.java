package app.download;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import breakpoint.TaskInfo;

import cause.EndCause;
import cause.RestartCause;

import dispatch.DownloadDispatcher;
import dispatch.RecoverAssist;

import downloader.DownloadListener;
import downloader.DownloadTask;

import java.util.List;
import java.util.Map;

/**
 * Adapts raw download callbacks to a DownloadDispatcher and registers itself as that dispatcher's
 * callback on construction.
 */
public abstract class DownloadDispatchListener implements DownloadListener, DownloadDispatcher.Callback, RecoverAssist {
    public final DownloadDispatcher dispatcher;

    public DownloadDispatchListener(final DownloadDispatcher downloadDispatcher) {
        this.dispatcher = downloadDispatcher;
        // Passing this out of the constructor means the dispatcher may call back before a subclass
        // constructor finishes.
        downloadDispatcher.setCallback(this);
    }

    @Override
    public void setAlwaysRecover(boolean alwaysRecover) {
        this.dispatcher.setAlwaysRecoverModel(alwaysRecover);
    }

    public void bindListener(DownloadDispatcher.Extension fetchDataTaskListener) {
        this.dispatcher.setExtension(fetchDataTaskListener);
    }

    @Override
    public void fetchStart(@NonNull DownloadTask task, int blockIndex, long currentOffset) {

    }

    @Override
    public void blockConnectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> responseHeaderFields) {

    }

    @Override
    public void trialConnectStart(@NonNull DownloadTask task, @NonNull Map<String, List<String>> responseHeaderFields) {

    }

    /**
     * requestInfoCallbackTime is not forwarded; only task and block index reach the dispatcher.
     */
    @Override
    public void fetchEnd(@NonNull DownloadTask task, int blockIndex, long requestInfoCallbackTime) {
        dispatcher.dispatchFetchEnd(task, blockIndex);
    }

    /**
     * Both start paths funnel into dispatchInfoReady; the boolean records whether the task resumed
     * from a breakpoint.
     */
    @Override
    public final void startFromBeginning(@NonNull DownloadTask task, @NonNull TaskInfo info, @NonNull RestartCause model) {
        dispatcher.dispatchInfoReady(task, info, false);
    }

    @Override
    public final void resumeFromBreakpoint(@NonNull DownloadTask task, @NonNull TaskInfo info) {
        dispatcher.dispatchInfoReady(task, info, true);
    }

    /**
     * The routing methods are final so subclasses cannot bypass the dispatcher; override the
     * dispatcher callbacks instead.
     */
    @Override
    public final void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
        dispatcher.dispatchTaskEnd(task, cause, realCause);
    }

    @Override
    public final void fetchProgress(@NonNull DownloadTask task, int blockIndex, long increaseBytes) {
        dispatcher.dispatchFetchProgress(task, blockIndex, increaseBytes);
    }
}
