package model;

/**
 * The envelope the app's own servers (calendar service, app server) answer in: code 2000 means
 * success, and data holds the payload.
 */
public class ApiResponse<T> {
    public int code;
    public T data;
}
