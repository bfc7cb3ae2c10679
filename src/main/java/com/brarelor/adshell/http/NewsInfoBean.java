package com.brarelor.adshell.http;

/**
 * A news category: its title and the feed's channel code.
 */
public class NewsInfoBean {
    private String name;
    private String code;

    public NewsInfoBean(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
