package util;

import android.graphics.Bitmap;

/**
 * Helpers of CafEncoder: offsets rounded up to a boundary, frames scaled to the file's size.
 */
public final class EncoderUtils {

    /** Rounds value up to the next multiple of alignment (a power of two); 4195 and 16 give 4208. */
    public static int alignUp(int value, int alignment) {
        return (value + alignment - 1) & -alignment;
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
