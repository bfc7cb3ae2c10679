package alvenix.task;

import executor.TaskExecutor;

/**
 * The popup request runs on TaskExecutor, and its answer is posted back on
 * RedPacketExecutor.handler, the main-looper handler.
 */
public final class PopupExecutor {

    public static final PopupExecutor instance = new PopupExecutor();

    public void execute(PopupListener callback) {
        TaskExecutor.submitRunnable(new PopupRequestTask(callback));
    }
}
