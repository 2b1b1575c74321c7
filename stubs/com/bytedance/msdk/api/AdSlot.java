// Stand-in for the ByteDance GroMore mediation SDK (com.bytedance.msdk.api.AdSlot): the parameters
// of an ad request.
package com.bytedance.msdk.api;

public class AdSlot {
    private final int imageWidth;
    private final int imageHeight;

    private AdSlot(Builder builder) {
        imageWidth = builder.imageWidth;
        imageHeight = builder.imageHeight;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public static class Builder {
        private int imageWidth;
        private int imageHeight;

        /** Size in pixels of the ad image asked for. */
        public Builder setImageAdSize(int width, int height) {
            this.imageWidth = width;
            this.imageHeight = height;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
