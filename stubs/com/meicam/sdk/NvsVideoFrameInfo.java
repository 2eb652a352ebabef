package com.meicam.sdk;

/**
 * Stand-in for the Meishe video engine SDK (a renderer that is not rebuilt here): describes a frame
 * in memory that is uploaded to a texture (see NvsEffectRenderCore).
 */
public class NvsVideoFrameInfo {
    public int frameWidth;
    public int frameHeight;
    public int pixelFormat;
    public boolean flipHorizontally;
    public int displayRotation;
}
