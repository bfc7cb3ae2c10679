package engine;

import com.apm.applog.InitConfig;

/**
 * The AppLog engine's settings: the SDK's InitConfig, and a device id the host app gives, if any,
 * in place of the server's.
 */
public class EngineConfig {
    public final InitConfig initConfig;
    public String userDid;

    public EngineConfig(InitConfig initConfig) {
        this.initConfig = initConfig;
    }
}
