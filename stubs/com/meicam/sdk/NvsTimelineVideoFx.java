package com.meicam.sdk;

/**
 * Stand-in for the Meishe video engine SDK (a renderer that is not rebuilt here): an effect placed on
 * a timeline; nothing renders it.
 */
public class NvsTimelineVideoFx extends NvsFx {
    NvsTimelineVideoFx() {
    }
}
