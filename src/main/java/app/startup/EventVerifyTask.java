package app.startup;

import com.apm.applog.AppLog;

import network.NetUtils;

public class EventVerifyTask extends PeriodicTask {
    public final AppLog appLog;
    public final String verifyKey;
    public final TaskContext verifyContext;
    public int failureCount = 0;

    public EventVerifyTask(TaskContext taskContext, String verifyKey) {
        super(taskContext);
        this.verifyKey = verifyKey;
        this.verifyContext = taskContext;
        this.appLog = AppLog.getInstance(taskContext.deviceManager.getAppId());
    }

    @Override
    public long[] getIntervals() {
        return new long[]{1000};
    }

    @Override
    public String getName() {
        return "RangersEventVerify";
    }

    @Override
    public boolean isRepeatable() {
        return true;
    }

    @Override
    public long getInterval() {
        return 1000L;
    }

    @Override
    public boolean execute() {
        int count = this.failureCount;
        this.failureCount = NetUtils.sendEventVerify(this.verifyContext, null, this.verifyKey) ? 0 : count + 1;
        // switch verification off after more than three failures in a row
        if (this.failureCount > 3) {
            this.appLog.setRangersEventVerifyEnable(false, this.verifyKey);
            return true;
        }
        return true;
    }
}
