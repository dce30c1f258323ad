// Stand-in for SmartRefreshLayout 2.x's layout interface (com.scwang.smart.refresh.layout.api.RefreshLayout).
// The served 2.x AARs (io.github.scwang90) are built against the old support library (android.support.*), which
// only Gradle's Jetifier maps to androidx; this build has none, so the calls the app makes are stood in for here.
package com.scwang.smart.refresh.layout.api;

public interface RefreshLayout {
    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setRefreshFooter(RefreshFooter footer);

    RefreshLayout setOnLoadMoreListener(com.scwang.smart.refresh.layout.listener.OnLoadMoreListener listener);

    RefreshLayout finishLoadMore();
}
