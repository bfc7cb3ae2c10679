/*
 * Routes the popup request's result to RedPacketManager.showPopup. On failure it substitutes the
 * default PopupModel, so a failed request still shows the popup, and both paths clear the
 * manager's in-flight flag.
 */
package alvenix.task;

import com.bytedance.common.utility.Logger;

public final class PopupRequestCallback implements PopupListener {
    @Override
    public void onPopupReady(PopupModel model) {
        Logger.d(RedPacketManager.TAG, "requestPopup success, " + model);
        RedPacketManager.instance.showPopup(model);
    }

    @Override
    public void onFailed() {
        Logger.d(RedPacketManager.TAG, "requestPopup fail, use default config");
        RedPacketManager.instance.showPopup(new PopupModel());
    }

}
