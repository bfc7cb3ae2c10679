package alvenix.task;

import android.os.Handler;
import android.os.Looper;

import executor.TaskExecutor;

/**
 * The request runs on TaskExecutor, and the results are posted back on this main-looper handler.
 */
public final class RedPacketExecutor {

    public static final RedPacketExecutor instance = new RedPacketExecutor();

    public static Handler handler = new Handler(Looper.getMainLooper());

    public void execute(RewardListener callback) {
        TaskExecutor.submitRunnable(new RewardRequestTask(callback));
    }

}
