package com.brarelor.calendar.module.mine.bean;

/**
 * The Juhe APIs' envelope: error_code 0 means success, reason says why not, result holds the
 * answer.
 */
public class JuHeBaseBean<T> {
    private int error_code;
    private String reason;
    private T result;

    public int getError_code() {
        return error_code;
    }

    public String getReason() {
        return reason;
    }

    public T getResult() {
        return result;
    }
}
