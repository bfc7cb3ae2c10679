package app.startup;

import android.content.Context;

import com.apm.applog.InitConfig;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import engine.DeviceManager;
import engine.EngineConfig;
import util.Logger;

/**
 * What the AppLog engine's tasks share: the app, the device's saved ids and header, the SDK's
 * settings, the server addresses, and the worker thread they run on.
 */
public class TaskContext {
    public final Context application;
    public final DeviceManager deviceManager;
    public final EngineConfig engineConfig;
    public final RuntimeFlags runtimeFlags = new RuntimeFlags();
    private final UriConfig uriConfig = new UriConfig();
    private final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor();

    public TaskContext(Context application, String appId, InitConfig initConfig) {
        this.application = application;
        this.deviceManager = new DeviceManager(application, appId);
        this.engineConfig = new EngineConfig(initConfig);
    }

    /** Starts the engine for the app id: the device registration runs now if it is due. */
    public static TaskContext start(Context context, String appId) {
        TaskContext taskContext = new TaskContext(context.getApplicationContext(), appId, new InitConfig());
        taskContext.schedule(new RegisterTask(taskContext));
        return taskContext;
    }

    public void schedule(PeriodicTask task) {
        worker.schedule(task, task.nextDelay(), TimeUnit.MILLISECONDS);
    }

    public UriConfig getUriConfig() {
        return uriConfig;
    }

    public void onUserChanged() {
        Logger.debug("user changed: ssid " + deviceManager.getSsid());
    }

    public static class RuntimeFlags {
        public boolean shortRegisterInterval;
    }

    /** The AppLog server's addresses. */
    public static class UriConfig {
        public String getRegisterUri() {
            return "https://www.applog-server.example/applog/register/";
        }

        public String getEventVerifyUri() {
            return "https://www.applog-server.example/applog/event_verify/";
        }
    }
}
