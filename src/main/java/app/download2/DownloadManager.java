/*
 * Wraps okdownload's UnifiedListenerManager to attach listeners to tasks and start them, or detach
 * them again. getInstance returns the shared instance held by SingletonHolder, which is created
 * when that holder class is first used.
 */
package app.download2;

import androidx.annotation.NonNull;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.UnifiedListenerManager;

public class DownloadManager {

    public UnifiedListenerManager downloader;

    public DownloadManager() {
        downloader = new UnifiedListenerManager();
    }

    public static DownloadManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Treats taskNum as a task id and detaches the listeners registered under it; no task count is
     * stored.
     */
    public void setTaskNum(int taskNum) {
        downloader.detachListener(taskNum);
    }

    /**
     * Attaches the listener and enqueues the task only if it is not already running, so a second
     * call for a running task just adds the listener.
     */
    public void startTask(@NonNull DownloadTask task, @NonNull DownloadListener listener) {
        downloader.attachAndEnqueueIfNotRun(task, listener);
    }

    public void stopTask(@NonNull DownloadTask task, @NonNull DownloadListener listener) {
        downloader.detachListener(task, listener);
    }

    public static class SingletonHolder {
        public static final DownloadManager INSTANCE = new DownloadManager();

        public static DownloadManager getInstance() {
            return INSTANCE;
        }
    }
}
