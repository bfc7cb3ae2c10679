/*
 * Single-method callback that receives one string value.
 */
package analytics;

public interface StringCallback {
    void onString(String string);
}
