package com.bytedance.msdk.api.v2.slot.paltform;

/**
 * Stand-in for the GroMore ads SDK (a service that is not rebuilt here): the GDT network's slot
 * options. The stand-in loads no ads, so the options hold nothing.
 */
public final class GMAdSlotGDTOption {
    private GMAdSlotGDTOption() {
    }

    public static final class Builder {
        public GMAdSlotGDTOption build() {
            return new GMAdSlotGDTOption();
        }
    }
}
