/*
 * Callback receiving a long id with a string; AppLogApi accepts it through setLongCallback and
 * setLongStringCallback.
 */
package analytics;

public interface LongStringCallback {
    void onLongString(long id, String longStr);
}
