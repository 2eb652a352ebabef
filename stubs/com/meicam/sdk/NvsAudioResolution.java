package com.meicam.sdk;

/**
 * Stand-in for the Meishe video engine SDK (a renderer that is not rebuilt here): a timeline's audio
 * format.
 */
public class NvsAudioResolution {
    public int sampleRate;
    public int channelCount;
}
