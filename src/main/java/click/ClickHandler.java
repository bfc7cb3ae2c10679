package click;

import android.view.View;

/**
 * Click listener of a data-binding layout: hands the click to the binding with the id of the view's
 * listener expression.
 */
public final class ClickHandler implements View.OnClickListener {

    public interface OnClickCallback {
        void onClick(int sourceId, View callbackView);
    }

    private final OnClickCallback callback;
    private final int sourceId;

    public ClickHandler(OnClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        callback.onClick(sourceId, view);
    }
}
