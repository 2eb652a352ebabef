package com.meicam.sdk;

/**
 * Stand-in for the Meishe video engine SDK (a renderer that is not rebuilt here): a caption on a
 * timeline. The app only holds references to captions, and the stand-in's timelines make none.
 */
public class NvsCaption {
    NvsCaption() {
    }
}
