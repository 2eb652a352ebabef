/*
 * Turns an HTTP response body into a Bitmap bounded by a requested box. convert reads the whole
 * body and hands the bytes to decodeBitmap, which reads the bounds first, gets target sides from
 * computeTargetSize, decodes at a power-of-two sample size from computeSampleSize, then scales
 * down if still too large. The public fields steer every step.
 */
package image.loader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class BitmapConverter implements ResponseConverter<Bitmap> {

    /**
     * Requested box in pixels; 0 on one side lets the other side and the image ratio set it, 0 on
     * both decodes at full size.
     */
    public int width;
    public int height;
    /**
     * Applied as inPreferredConfig only in the full-size decode, when width and height are both 0.
     */
    public Bitmap.Config config;
    /**
     * CENTER_CROP makes the target cover the box, FIT_XY takes the box as given, any other value
     * fits inside it.
     */
    public ImageView.ScaleType scaleType;

    public BitmapConverter() {
        this(1000, 1000, Bitmap.Config.ARGB_8888, ImageView.ScaleType.CENTER_INSIDE);
    }

    public BitmapConverter(int width, int height) {
        this(width, height, Bitmap.Config.ARGB_8888, ImageView.ScaleType.CENTER_INSIDE);
    }

    public BitmapConverter(int width, int height, Bitmap.Config config, ImageView.ScaleType scaleType) {
        this.width = width;
        this.height = height;
        this.config = config;
        this.scaleType = scaleType;
    }

    // Largest power of two not exceeding the smaller of the two downscale ratios
    public static int computeSampleSize(int bitmapWidth, int bitmapHeight, int requestWidth, int requestHeight) {
        float sampleSize = 1.0F;
        double scale = Math.min((double) bitmapWidth / requestWidth, (double) bitmapHeight / requestHeight);
        // Example: a 4000x3000 image and a 1000x1000 request give a scale of 3, so sampleSize goes
        // from 1 to 2 and stops, as 4 exceeds 3.
        while (sampleSize * 2 <= scale) {
            sampleSize *= 2;
        }
        return (int) sampleSize;
    }

    // Target length along the first dimension, keeping the aspect ratio unless FIT_XY is used
    public static int computeTargetSize(int requestSize1, int requestSize2, int bitmapSize1, int bitmapSize2, ImageView.ScaleType scaleType) {
        int requestSize;
        if (requestSize1 == 0 && requestSize2 == 0) requestSize = bitmapSize1;
        else if (scaleType == ImageView.ScaleType.FIT_XY) {
            if (requestSize1 == 0) requestSize = bitmapSize1;
            else requestSize = requestSize1;
        } else {
            if (requestSize1 == 0) requestSize = (int) (bitmapSize1 * ((double) requestSize2 / bitmapSize2));
            else if (requestSize2 == 0) requestSize = requestSize1;
            else {
                double scale = ((double) bitmapSize2) / bitmapSize1;
                // Example: a 4000x3000 image in a 1000x1000 box gives a scale of 0.75. Fit-inside
                // yields 1000 wide and 750 high; CENTER_CROP yields 1333 wide and 1000 high.
                if (scaleType == ImageView.ScaleType.CENTER_CROP) requestSize = requestSize1 * scale < requestSize2 ? (int) (requestSize2 / scale) : requestSize1;
                else requestSize = requestSize1 * scale > requestSize2 ? (int) (requestSize2 / scale) : requestSize1;
            }
        }
        return requestSize;
    }

    public final Bitmap decodeBitmap(byte[] imageData) throws OutOfMemoryError {
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap bitmap;
        if (width == 0 && height == 0) {
            options.inPreferredConfig = config;
            bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length, options);
        } else {
            // The first pass fills only outWidth and outHeight and allocates no pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(imageData, 0, imageData.length, options);
            int bitmapWidth = options.outWidth;
            int bitmapHeight = options.outHeight;
            int targetWidth = computeTargetSize(width, height, bitmapWidth, bitmapHeight, scaleType);
            // The arguments are swapped so the same rule yields the height.
            int targetHeight = computeTargetSize(height, width, bitmapHeight, bitmapWidth, scaleType);
            options.inJustDecodeBounds = false;
            // For a 1000x750 target from 4000x3000 the sample size is 4, which decodes straight to
            // the target.
            options.inSampleSize = computeSampleSize(bitmapWidth, bitmapHeight, targetWidth, targetHeight);
            Bitmap tempBitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length, options);
            // Sampling can leave the image larger than the target, so it is rescaled exactly and
            // the intermediate recycled; a null decode is returned as is.
            if (tempBitmap != null && (tempBitmap.getWidth() > targetWidth || tempBitmap.getHeight() > targetHeight)) {
                bitmap = Bitmap.createScaledBitmap(tempBitmap, targetWidth, targetHeight, true);
                tempBitmap.recycle();
            } else bitmap = tempBitmap;
        }
        return bitmap;
    }

    @Override
    public Bitmap convert(Response response) throws Throwable {
        Bitmap bitmap = null;
        ResponseBody body = response.body();
        // A missing body yields null rather than an exception.
        if (body == null) return null;
        byte[] data = body.bytes();
        bitmap = decodeBitmap(data);
        return bitmap;
    }
}
