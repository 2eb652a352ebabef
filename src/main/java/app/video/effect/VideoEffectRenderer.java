/*
 * Custom video effect renderer that segments the body in each frame and runs a LUT effect on the
 * result. onInit creates the effect render core and the effects. On each onRender the core is
 * initialized lazily, working textures are created at the input size, and the frame is downloaded
 * to memory and segmented with BodySegmentApi. The mask texture, or the original texture when
 * segmentation returns null, is then rendered through the LUT effect into the output texture.
 * onCleanup frees the effects and the core, and onRender's work is done under lock and skipped
 * once released is set.
 */
package app.video.effect;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.megvii.facepp.multi.sdk.BodySegmentApi;
import com.megvii.facepp.multi.sdk.FacePPImage;
import com.megvii.facepp.multi.sdk.segment.SegmentResult;
import com.meicam.effect.sdk.NvsEffectRenderCore;
import com.meicam.effect.sdk.NvsEffectSdkContext;
import com.meicam.effect.sdk.NvsVideoEffect;
import com.meicam.sdk.NvsCustomVideoFx;
import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsVideoFrameInfo;
import com.meicam.sdk.NvsVideoResolution;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class VideoEffectRenderer implements NvsCustomVideoFx.Renderer {

    public static final String logTag = "MyCustomVideoFx";
    public int[] fboIds = new int[1];
    public final Object lock = new Object();
    public NvsEffectRenderCore renderCore;
    /**
     * Wall-clock milliseconds set in initEffects; onRender derives effect timestamps from it.
     */
    public long startTime = 0;
    public NvsVideoEffect lutEffect;
    public NvsVideoResolution resolution;
    /**
     * Texture ids use -1 for "not created yet"; releaseTextures deletes them and resets them to
     * -1. maskWidth and maskHeight record the size of the last segmentation mask.
     */
    public int maskTexture = -1, texture1 = -1, texture2 = -1, texture3 = -1, tempTexture = -1, texture4 = -1, maskWidth, maskHeight;
    public NvsVideoFrameInfo frameInfo;
    public boolean initialized;
    public byte[] segmentMask, pixelBuffer;
    public boolean released;
    public long lastTimestamp;
    public NvsVideoEffect alphaEffect;

    @Override
    public void onPreloadResources() {

    }

    @Override
    public void onInit() {
        initEffects();
    }

    @Override
    public void onRender(NvsCustomVideoFx.RenderContext renderContext) {
        // Needs a render core from onInit; without one renderCore is null and this throws
        // NullPointerException.
        ensureInitialized();
        synchronized (lock) {
            if (released) {
                return;
            }
            NvsCustomVideoFx.VideoFrame inputVideoFrame = renderContext.inputVideoFrame;
            int tex = inputVideoFrame.texId;
            int inTexWidth = inputVideoFrame.width;
            int inTexHeight = inputVideoFrame.height;

            // Textures take the size of the first frame that finds them unset; later frames of
            // another size reuse them unchanged.
            if (maskTexture == -1)
                maskTexture = createTexture(inTexWidth, inTexHeight);
            if (texture1 == -1)
                texture1 = createTexture(inTexWidth, inTexHeight);
            if (texture3 == -1)
                texture3 = createTexture(inTexWidth, inTexHeight);
            if (texture2 == -1)
                texture2 = createTexture(inTexWidth, inTexHeight);
            if (texture4 == -1)
                texture4 = createTexture(inTexWidth, inTexHeight);

            NvsVideoResolution videoResolution = new NvsVideoResolution();
            videoResolution.imageWidth = inTexWidth;
            videoResolution.imageHeight = inTexHeight;
            videoResolution.imagePAR = new NvsRational(1, 1);
            int rotation = 0;
            // The downloaded pixels feed segmentation, and its result decides which texture the
            // LUT effect reads.
            int texAfterSegment = segmentBody(renderCore.downloadFromTexture(renderContext.inputVideoFrame.texId, videoResolution, 0, 0), tex, inTexWidth, inTexHeight, rotation);

            // Elapsed milliseconds times 1000, e.g. 40 ms gives 40000, the value passed as the
            // effect timestamp.
            long i = (System.currentTimeMillis() - startTime);
            long timestamp = i * 1000;
            // The shared resolution object is updated to the input size each frame before
            // rendering.
            resolution.imageWidth = inTexWidth;
            resolution.imageHeight = inTexHeight;
            //lut
            renderCore.renderEffect(lutEffect, texAfterSegment, resolution, renderContext.outputVideoFrame.texId, timestamp, 0);
        }
    }

    /**
     * Saves the framebuffer binding and restores it after downloadFromTexture, so the caller's
     * framebuffer stays bound; the bitmap is filled and then recycled.
     */
    public final void dumpFrameToBitmap(int texId, int inTexWidth, int inTexHeight) {
        NvsVideoResolution resolution = new NvsVideoResolution();
        resolution.imageWidth = inTexWidth;
        resolution.imageHeight = inTexHeight;
        resolution.imagePAR = new NvsRational(1, 1);
        int[] currentFB = new int[1];
        GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, currentFB, 0);
        ByteBuffer byteBuffer = renderCore.downloadFromTexture(texId, resolution, 2, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, currentFB[0]);

        Bitmap bitmap = Bitmap.createBitmap(inTexWidth, inTexHeight, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(byteBuffer);
        bitmap.recycle();
    }

    @Override
    public void onCleanup() {
        // Effect resources are cleared before the core's caches and the core itself. Nulling
        // alphaEffect matters because initEffects recreates the effects, resolution and frameInfo
        // only while it is null.
        if (renderCore != null) {
            if (alphaEffect != null) {
                renderCore.clearEffectResources(alphaEffect);
                alphaEffect = null;
            }
            if (lutEffect != null) {
                renderCore.clearEffectResources(lutEffect);
                lutEffect = null;
            }

            renderCore.clearCacheResources();
            renderCore.cleanUp();
            renderCore = null;
        }

    }

    public float getInputScale() {
        return 2.0f;
    }

    public float getOutputScale() {
        return 0.0f;
    }

    public final void ensureInitialized() {
        if (!initialized) {
            // The result of initialize(7) is kept, so a failure leaves initialized false and the
            // next frame tries again.
            initialized = renderCore.initialize(7);
        }
    }

    public final void deleteTexture(int tex) {
        // Ids of 0 or below, including the -1 marker, are skipped because they name no created
        // texture.
        if (tex > 0) {
            int[] buffer = {tex};
            GLES20.glDeleteTextures(1, buffer, 0);
        }

    }

    /**
     * Each id is reset to -1 after deletion so onRender creates it again on the next frame.
     */
    public final void releaseTextures() {
        deleteTexture(maskTexture);
        maskTexture = -1;
        deleteTexture(texture1);
        texture1 = -1;
        deleteTexture(texture2);
        texture2 = -1;
        deleteTexture(texture3);
        texture3 = -1;
        deleteTexture(tempTexture);
        tempTexture = -1;
        deleteTexture(texture4);
        texture4 = -1;
    }

    /**
     * Replaces renderCore and clears initialized so the new core is initialized on the next
     * render. Both effects use a 9:16 ratio, and they are created only while alphaEffect is null,
     * so repeated calls keep the existing ones.
     */
    public void initEffects() {
        NvsEffectSdkContext instance = NvsEffectSdkContext.getInstance();
        renderCore = instance.createEffectRenderCore();
        initialized = false;
        startTime = System.currentTimeMillis();
        NvsRational rational = new NvsRational(9, 16);
        if (alphaEffect == null) {
            alphaEffect = instance.createVideoEffect("Set Alpha", rational);
            alphaEffect.setBooleanVal("Use Alpha Channel", true);

            resolution = new NvsVideoResolution();
            lutEffect = instance.createVideoEffect("Lut", rational);
            resolution.imagePAR = new NvsRational(1, 1);
            frameInfo = new NvsVideoFrameInfo();
        }
    }

    public void checkGlError(String op) {
        int error;
        // Throws on the first pending GL error, so the loop body never runs twice; the message
        // carries op and the error code.
        while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            String msg = op + ": glError " + error;
            throw new RuntimeException(msg);
        }
    }

    /**
     * Returns the texture the LUT should read. When segmentation returns a result, the mask bytes
     * are uploaded into maskTexture at the frame size with the given rotation and maskTexture is
     * returned; otherwise the input texture comes back unchanged.
     */
    public final int segmentBody(ByteBuffer body, int texture, int texWidth, int texHeight, int rotation) {
        long time = System.currentTimeMillis();
        byte[] pixels = toByteArray(body);

        FacePPImage faceImage = new FacePPImage.Builder().setData(pixels).setWidth(texWidth).setHeight(texHeight).setMode(2).setRotation(0).build();
        SegmentResult result2 = BodySegmentApi.getInstance().segmentFrame(faceImage);
        long cc = System.currentTimeMillis() - time;
        if (result2 != null) {
            segmentMask = result2.getSegResult();
            maskWidth = texWidth;
            maskHeight = texHeight;
            frameInfo.frameWidth = texWidth;
            frameInfo.frameHeight = texHeight;
            frameInfo.pixelFormat = 5;
            frameInfo.flipHorizontally = false;
            frameInfo.displayRotation = rotation;
            long time1 = System.currentTimeMillis();
            renderCore.uploadVideoFrameToTexture(segmentMask, frameInfo, maskTexture);
            return maskTexture;
        } else
            return texture;
    }

    public final byte[] toByteArray(ByteBuffer buffer) {
        if (buffer == null) return null;
        // Reads capacity bytes starting at position 0, whatever the buffer's current position; a
        // limit below capacity makes get throw BufferUnderflowException.
        byte[] array = new byte[buffer.capacity()];
        ((Buffer) buffer).position(0);
        buffer.get(array);
        return array;
    }

    /**
     * Allocates an uninitialized w×h RGBA texture on texture unit 0 and leaves it bound; no filter
     * or wrap parameters are set here.
     */
    public final int createTexture(int w, int h) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        int[] buffer = new int[1];
        GLES20.glGenTextures(1, buffer, 0);
        checkGlError("Texture generate");
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, buffer[0]);

        if (fboIds == null) {
            fboIds = new int[1];
            GLES20.glGenFramebuffers(1, fboIds, 0);
        }
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, w, h, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        return buffer[0];
    }
}
