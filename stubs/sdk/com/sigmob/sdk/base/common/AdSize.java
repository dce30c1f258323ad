// Stand-in for the Sigmob SDK's AdSize, an ad view's size: nothing creates the MraidWebView that holds one, so
// the stand-in has no size and answers 0.
package com.sigmob.sdk.base.common;

public class AdSize {

    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }
}
