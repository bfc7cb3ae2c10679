package com.baidu.mobads.sdk.api;

/**
 * Stand-in for the Baidu ad and content SDK (com.baidu.mobads.sdk.api), which no registry here
 * serves: the settings of a content-feed request; the stand-in keeps the local channel's city.
 */
public class CPUAdRequest {

    final String city;

    private CPUAdRequest(String city) {
        this.city = city;
    }

    public static class Builder {
        private String city;

        public Builder setDownloadAppConfirmPolicy(int policy) {
            return this;
        }

        public Builder setCustomUserId(String userId) {
            return this;
        }

        public Builder setSubChannelId(String subChannelId) {
            return this;
        }

        public Builder setLpFontSize(CpuLpFontSize size) {
            return this;
        }

        public Builder setLpDarkMode(boolean dark) {
            return this;
        }

        public Builder setCityIfLocalChannel(String city) {
            this.city = city;
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest(city);
        }
    }
}
