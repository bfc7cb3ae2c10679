/*
 * Adapts okdownload's DownloadListener events onto a Listener4Assist: it registers itself as the
 * assist's callback, forwards breakpoint, fetch-progress, fetch-end and task-end events to it, and
 * leaves connection events empty for subclasses to override. The breakpoint, progress and task-end
 * forwarders are final, so a subclass cannot cut the assist out of those events.
 */
package app.download;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.assist.Listener4Assist;
import com.liulishuo.okdownload.core.listener.assist.ListenerAssist;

import java.util.List;
import java.util.Map;

public abstract class DownloadDispatchListener implements DownloadListener, Listener4Assist.Listener4Callback, ListenerAssist {
    public final Listener4Assist dispatcher;

    public DownloadDispatchListener(final Listener4Assist downloadDispatcher) {
        this.dispatcher = downloadDispatcher;
        // Registering here means every event the assist processes comes back to this object's
        // Listener4Callback methods.
        downloadDispatcher.setCallback(this);
    }

    @Override
    public void setAlwaysRecoverAssistModel(boolean alwaysRecover) {
        this.dispatcher.setAlwaysRecoverAssistModel(alwaysRecover);
    }

    /**
     * Replaces any extension already set on the shared assist; DefaultDownloadListener uses this
     * to install its speed extension.
     */
    public void bindListener(Listener4Assist.AssistExtend fetchDataTaskListener) {
        this.dispatcher.setAssistExtend(fetchDataTaskListener);
    }

    @Override
    public void fetchStart(@NonNull DownloadTask task, int blockIndex, long currentOffset) {

    }

    @Override
    public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> responseHeaderFields) {

    }

    @Override
    public void connectTrialStart(@NonNull DownloadTask task, @NonNull Map<String, List<String>> responseHeaderFields) {

    }

    @Override
    public void fetchEnd(@NonNull DownloadTask task, int blockIndex, long requestInfoCallbackTime) {
        // Not final, so an override that skips super stops the assist from seeing block ends; the
        // request-info time is not passed on.
        dispatcher.fetchEnd(task, blockIndex);
    }

    @Override
    public final void downloadFromBeginning(@NonNull DownloadTask task, @NonNull BreakpointInfo info, @NonNull ResumeFailedCause model) {
        // A fresh start is reported with fromBreakpoint false and the resume-failed cause dropped;
        // downloadFromBreakpoint passes true instead.
        dispatcher.infoReady(task, info, false);
    }

    @Override
    public final void downloadFromBreakpoint(@NonNull DownloadTask task, @NonNull BreakpointInfo info) {
        dispatcher.infoReady(task, info, true);
    }

    @Override
    public final void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
        dispatcher.taskEnd(task, cause, realCause);
    }

    @Override
    public final void fetchProgress(@NonNull DownloadTask task, int blockIndex, long increaseBytes) {
        dispatcher.fetchProgress(task, blockIndex, increaseBytes);
    }
}
