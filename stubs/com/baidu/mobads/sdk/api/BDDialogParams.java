package com.baidu.mobads.sdk.api;

/**
 * Stand-in for the Baidu ad and content SDK (com.baidu.mobads.sdk.api), which no registry here
 * serves: the style of its download dialog, accepted.
 */
public class BDDialogParams {

    private BDDialogParams() {
    }

    public static class Builder {
        public Builder setDlDialogType(int type) {
            return this;
        }

        public Builder setDlDialogAnimStyle(int style) {
            return this;
        }

        public BDDialogParams build() {
            return new BDDialogParams();
        }
    }
}
