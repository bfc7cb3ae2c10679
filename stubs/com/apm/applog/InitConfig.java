package com.apm.applog;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for the ByteDance AppLog analytics SDK (com.bytedance.applog), which no registry here
 * serves: its settings, at their defaults: no pre-install callback, no common header, both switches
 * off.
 */
public class InitConfig {

    public Object getPreInstallCallback() {
        return null;
    }

    public Map<String, String> getCommonHeader() {
        return Collections.emptyMap();
    }

    public boolean isAntiCheatingEnable() {
        return false;
    }

    public boolean isClearABCacheOnUserChange() {
        return false;
    }
}
