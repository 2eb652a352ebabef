package com.meicam.sdk;

/**
 * Stand-in for the Meishe video engine SDK (a renderer that is not rebuilt here): a caption with
 * several text items. The app only holds references to them, and the stand-in's timelines make none.
 */
public class NvsCompoundCaption {
    NvsCompoundCaption() {
    }
}
