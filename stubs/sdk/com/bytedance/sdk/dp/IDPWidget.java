// Stand-in for the Pangle content SDK's widget (com.bytedance.sdk.dp.IDPWidget): the fragment VideoFragment hosts
// and destroys (an empty one here, as VideoFragment never appears).
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    void destroy();
}
