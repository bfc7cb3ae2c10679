/*
 * Abstract base for holder types; declares no fields or methods.
 */
package app.holder;

public abstract class BaseHolder {
}
