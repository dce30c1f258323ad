// Stand-in for the Sigmob SDK's MraidController; the bridge only uses its listener type.
package com.sigmob.sdk.mraid2;

public class MraidController {

    public interface ControllerListener {
        void onBarSizeChanged(int titleBarWidth, int titleBarHeight, int statusBarHeight, int navBarHeight);

        void onEnter();

        void onExit();
    }
}
