package com.bytedance.sdk.dp;

/**
 * Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), which no registry here serves: the
 * init settings; the init listener is told when init is done.
 */
public class DPSdkConfig {

    public interface InitListener {
        void onInitComplete(boolean success);
    }

    final InitListener initListener;

    private DPSdkConfig(InitListener initListener) {
        this.initListener = initListener;
    }

    public static class Builder {
        private InitListener initListener;

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder needInitAppLog(boolean need) {
            return this;
        }

        public Builder initListener(InitListener listener) {
            this.initListener = listener;
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig(initListener);
        }
    }
}
