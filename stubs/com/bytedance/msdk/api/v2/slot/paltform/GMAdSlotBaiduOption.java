package com.bytedance.msdk.api.v2.slot.paltform;

/**
 * Stand-in for the GroMore ads SDK (a service that is not rebuilt here): the Baidu network's slot
 * options. The stand-in loads no ads, so the options hold nothing.
 */
public final class GMAdSlotBaiduOption {
    private GMAdSlotBaiduOption() {
    }

    public static final class Builder {
        public GMAdSlotBaiduOption build() {
            return new GMAdSlotBaiduOption();
        }
    }
}
