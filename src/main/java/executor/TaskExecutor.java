package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the reward-task requests off the main thread, one after another.
 */
public final class TaskExecutor {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void submitRunnable(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
