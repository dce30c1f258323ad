// Stand-in for the Pangle content SDK's widget (com.bytedance.sdk.dp.IDPWidget): a fragment the app hosts.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    void destroy();
}
