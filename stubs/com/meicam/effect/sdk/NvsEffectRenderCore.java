package com.meicam.effect.sdk;

import com.meicam.sdk.NvsVideoFrameInfo;
import com.meicam.sdk.NvsVideoResolution;

import java.nio.ByteBuffer;

/**
 * Stand-in for the Meishe video engine SDK (a renderer that is not rebuilt here): renders effects
 * between GL textures. It accepts every call and touches no texture: initialize succeeds, rendering
 * and uploading draw nothing, and a download has no pixels to give (null).
 */
public class NvsEffectRenderCore {
    NvsEffectRenderCore() {
    }

    public boolean initialize(int flags) {
        return true;
    }

    public ByteBuffer downloadFromTexture(int texId, NvsVideoResolution resolution, int pixelFormat, int flags) {
        return null;
    }

    public void uploadVideoFrameToTexture(byte[] data, NvsVideoFrameInfo frameInfo, int texId) {
    }

    public void renderEffect(NvsVideoEffect effect, int inputTexId, NvsVideoResolution resolution, int outputTexId, long timestamp, int flags) {
    }

    public void clearEffectResources(NvsVideoEffect effect) {
    }

    public void clearCacheResources() {
    }

    public void cleanUp() {
    }
}
