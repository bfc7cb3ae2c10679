package app.startup;

import util.Logger;

/**
 * A task that the engine runs again and again on its worker: after a success when its period has
 * passed, after a failure when the next of its retry delays has (the last one repeats).
 */
public abstract class PeriodicTask implements Runnable {
    public final TaskContext taskContext;
    public long lastSuccessTime;
    public int failures;

    public PeriodicTask(TaskContext taskContext) {
        this(taskContext, 0L);
    }

    public PeriodicTask(TaskContext taskContext, long lastSuccessTime) {
        this.taskContext = taskContext;
        this.lastSuccessTime = lastSuccessTime;
    }

    public abstract String getName();

    public abstract boolean isRepeatable();

    public abstract long[] getIntervals();

    public abstract long getInterval();

    public abstract boolean execute();

    public long nextDelay() {
        if (failures > 0) {
            long[] intervals = getIntervals();
            return intervals[Math.min(failures, intervals.length) - 1];
        }
        return Math.max(0L, lastSuccessTime + getInterval() - System.currentTimeMillis());
    }

    @Override
    public void run() {
        boolean done;
        try {
            done = execute();
        } catch (Throwable e) {
            Logger.log(getName() + " failed", e);
            done = false;
        }
        if (done) {
            lastSuccessTime = System.currentTimeMillis();
            failures = 0;
        } else {
            failures++;
        }
        if (isRepeatable()) {
            taskContext.schedule(this);
        }
    }
}
