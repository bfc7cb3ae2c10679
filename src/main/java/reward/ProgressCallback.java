package reward;

/**
 * Answer of a task-progress query or report: the progress, or the server's error number and tips.
 */
public interface ProgressCallback {
    void onSuccess(TaskProgress progress);

    void onFailed(int errNo, String errTips);
}
