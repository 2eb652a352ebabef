package com.bytedance.msdk.api.v2;

/**
 * Stand-in for the GroMore ads SDK (a service that is not rebuilt here): the start-up settings
 * passed to GMMediationAdSdk.initialize. The stand-in contacts no ad server, so it keeps none of
 * them.
 */
public final class GMAdConfig {
    private GMAdConfig() {
    }

    public static final class Builder {
        public Builder setAppId(String appId) {
            return this;
        }

        public Builder setAppName(String appName) {
            return this;
        }

        public Builder setDebug(boolean debug) {
            return this;
        }

        public GMAdConfig build() {
            return new GMAdConfig();
        }
    }
}
