/*
 * Receives the outcome of a popup request: a PopupModel, or failure.
 */
package alvenix.task;

public interface PopupListener {
    void onFailed();

    void onPopupReady(PopupModel model);
}
