// Stand-in for the Sigmob SDK's MraidController: MraidBridge (never created by the app) only uses its listener
// type, so that type is all it has.
package com.sigmob.sdk.mraid2;

public class MraidController {

    public interface ControllerListener {
        void onBarSizeChanged(int titleBarWidth, int titleBarHeight, int statusBarHeight, int navBarHeight);

        void onEnter();

        void onExit();
    }
}
