package com.megvii.facepp.multi.sdk;

/**
 * Stand-in for the Face++ (Megvii) body segmentation SDK (a service that is not rebuilt here): a
 * frame handed to segmentation. The stand-in looks at no pixels, so the image keeps none.
 */
public final class FacePPImage {
    private FacePPImage() {
    }

    public static final class Builder {
        public Builder setData(byte[] data) {
            return this;
        }

        public Builder setWidth(int width) {
            return this;
        }

        public Builder setHeight(int height) {
            return this;
        }

        public Builder setMode(int mode) {
            return this;
        }

        public Builder setRotation(int rotation) {
            return this;
        }

        public FacePPImage build() {
            return new FacePPImage();
        }
    }
}
