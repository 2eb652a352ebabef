package com.bytedance.msdk.api.v2.slot;

/**
 * Stand-in for the GroMore ads SDK (a service that is not rebuilt here): the request for a draw
 * (vertical video feed) ad. Every load of the stand-in fails with no fill, so the request keeps
 * none of its settings.
 */
public final class GMAdSlotDraw {
    private GMAdSlotDraw() {
    }

    public static final class Builder {
        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            return this;
        }

        public GMAdSlotDraw build() {
            return new GMAdSlotDraw();
        }
    }
}
