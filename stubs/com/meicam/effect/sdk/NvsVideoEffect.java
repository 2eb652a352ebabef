package com.meicam.effect.sdk;

/**
 * Stand-in for the Meishe video engine SDK (a renderer that is not rebuilt here): an effect of the
 * effect SDK. Nothing renders it, so its parameters are accepted and not kept.
 */
public class NvsVideoEffect {
    NvsVideoEffect() {
    }

    public void setBooleanVal(String fxParam, boolean val) {
    }
}
