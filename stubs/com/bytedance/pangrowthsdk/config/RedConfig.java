package com.bytedance.pangrowthsdk.config;

/**
 * Stand-in for the ByteDance growth SDK (com.bytedance.pangrowthsdk), which no registry here
 * serves: the red-packet settings (the new-user red packet pops up by itself; no app id is set) and
 * the callback of its popup.
 */
public class RedConfig {

    public interface IRedPacketConfig {
        boolean autoShowRedPacket();
    }

    public interface IRedDialogCallback {
        enum Reason {
            SHOWN_BEFORE,
            DONE_BEFORE,
            NO_ACTIVITY
        }

        void notShow(Reason reason);

        void onShow();

        void onOkClick();

        void onDismiss();

        void onCloseClick();
    }

    public IRedPacketConfig getRedPacketConfig() {
        return () -> true;
    }

    public String getmAppId() {
        return "";
    }
}
