package com.meicam.sdk;

/**
 * Stand-in for the Meishe video engine SDK (a renderer that is not rebuilt here): the types of an
 * effect the app renders itself with OpenGL. The engine would call the Renderer on its GL thread for
 * each frame; nothing renders here, so no Renderer is ever called.
 */
public class NvsCustomVideoFx {
    private NvsCustomVideoFx() {
    }

    public interface Renderer {
        void onInit();

        void onCleanup();

        void onPreloadResources();

        void onRender(RenderContext renderContext);
    }

    public static class RenderContext {
        public VideoFrame inputVideoFrame;
        public VideoFrame outputVideoFrame;
    }

    /** A frame in a GL texture. */
    public static class VideoFrame {
        public int texId;
        public int width;
        public int height;
    }
}
