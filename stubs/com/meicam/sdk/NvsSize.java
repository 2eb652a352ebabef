package com.meicam.sdk;

/**
 * Stand-in for the Meishe video engine SDK (a renderer that is not rebuilt here): a width and a
 * height, as NvsAVFileInfo reports a video stream's dimension.
 */
public class NvsSize {
    public int width;
    public int height;
}
