package com.brarelor.weather.bean;

/**
 * The weather service's envelope; data is null when the service has nothing for the request.
 */
public class CommonResponse<T> {
    private T data;

    public T getData() {
        return data;
    }
}
