// Stand-in for SmartRefreshLayout 2.x's footer interface (com.scwang.smart.refresh.layout.api.RefreshFooter).
package com.scwang.smart.refresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();
}
