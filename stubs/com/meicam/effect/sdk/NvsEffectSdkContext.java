package com.meicam.effect.sdk;

import com.meicam.sdk.NvsRational;

/**
 * Stand-in for the Meishe video engine SDK (a renderer that is not rebuilt here): the effect SDK,
 * which renders effects into the app's own GL textures. Its render core and effects accept every
 * call and draw nothing. No caller checks getInstance for null, so it makes the one instance on
 * first use.
 */
public class NvsEffectSdkContext {
    private static NvsEffectSdkContext instance;

    private NvsEffectSdkContext() {
    }

    public static synchronized NvsEffectSdkContext getInstance() {
        if (instance == null) {
            instance = new NvsEffectSdkContext();
        }
        return instance;
    }

    public NvsEffectRenderCore createEffectRenderCore() {
        return new NvsEffectRenderCore();
    }

    public NvsVideoEffect createVideoEffect(String videoFxName, NvsRational aspectRatio) {
        return new NvsVideoEffect();
    }
}
