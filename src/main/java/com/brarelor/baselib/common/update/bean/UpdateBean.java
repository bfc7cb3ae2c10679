package com.brarelor.baselib.common.update.bean;

/**
 * The app server's answer to a version check: the newest version of the package, its name,
 * release notes and APK address.
 */
public class UpdateBean {
    private int version;
    private String name;
    private String content;
    private String url;

    public int getVersion() {
        return version;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The version check's body: the package asked about and the platform (1 = Android).
     */
    public static class UpdateRequestBody {
        public String packageName;
        public int type;

        public UpdateRequestBody(String packageName, int type) {
            this.packageName = packageName;
            this.type = type;
        }
    }
}
