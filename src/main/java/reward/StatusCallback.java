package reward;

/**
 * Answer of a task-status query or reward report: the step's status, or the server's error.
 */
public interface StatusCallback {
    void onSuccess(TaskStatus status);

    void onFailed(int errNo, String errTips);
}
