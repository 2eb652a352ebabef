package com.bytedance.msdk.api.v2.slot;

/**
 * Stand-in for the GroMore ads SDK (a service that is not rebuilt here): the request for a splash
 * ad. Every load of the stand-in fails with no fill, so the request keeps none of its settings.
 */
public final class GMAdSlotSplash {
    private GMAdSlotSplash() {
    }

    public static final class Builder {
        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            return this;
        }

        public Builder setSplashPreLoad(boolean preLoad) {
            return this;
        }

        public Builder setMuted(boolean muted) {
            return this;
        }

        public Builder setTimeOut(int timeOutMillis) {
            return this;
        }

        public GMAdSlotSplash build() {
            return new GMAdSlotSplash();
        }
    }
}
