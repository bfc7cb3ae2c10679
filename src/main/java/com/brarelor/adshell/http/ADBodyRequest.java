package com.brarelor.adshell.http;

/**
 * Asks the app server for the ad configuration of one app and version.
 */
public class ADBodyRequest {
    public String appId;
    public String appName;
    public String appVersion;

    public ADBodyRequest(String appId, String appName, String appVersion) {
        this.appId = appId;
        this.appName = appName;
        this.appVersion = appVersion;
    }
}
