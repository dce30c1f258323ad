// Stand-in for the Pangle short-drama SDK's widget (com.bytedance.sdk.djx.IDJXWidget): the drama player the
// app hosts as a fragment, told which episode to play and when to hold still (pause/resume: the page is hidden).
package com.bytedance.sdk.djx;

import androidx.fragment.app.Fragment;

public interface IDJXWidget {
    Fragment getFragment();

    void destroy();

    void setCurrentDramaIndex(int index);

    int getCurrentDramaIndex();

    void pause();

    void resume();
}
