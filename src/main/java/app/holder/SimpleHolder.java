/*
 * Final, empty holder type that adds nothing to BaseHolder.
 */
package app.holder;

public final class SimpleHolder extends BaseHolder {
}
