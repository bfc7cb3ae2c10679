/*
 * Unchecked exception for plugin errors, built from either a message or a wrapped cause.
 */
package app.plugin.exception;

public class PluginRuntimeException extends RuntimeException {
    public PluginRuntimeException(String message) {
        super(message);
    }

    public PluginRuntimeException(Throwable cause) {
        super(cause);
    }
}
