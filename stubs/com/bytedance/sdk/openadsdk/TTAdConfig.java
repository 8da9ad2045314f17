// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served here; an ad service is not rebuilt):
// the app id the SDK starts with.
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    private final String appId;

    private TTAdConfig(String appId) {
        this.appId = appId;
    }

    public static final class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(appId);
        }
    }
}
