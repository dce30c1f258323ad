// Stand-in for the Sigmob SDK's AdSize: an ad view's size in pixels.
package com.sigmob.sdk.base.common;

public class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
