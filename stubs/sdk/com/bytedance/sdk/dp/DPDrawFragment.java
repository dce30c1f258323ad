// Stand-in for the Pangle content SDK's draw (vertical short-video) feed: VideoFragment, its only host, is only
// made as a home tab and the home tabs never appear, so it is a plain empty fragment that plays and reports nothing.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public class DPDrawFragment extends Fragment implements IDPWidget {

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void destroy() {
    }
}
