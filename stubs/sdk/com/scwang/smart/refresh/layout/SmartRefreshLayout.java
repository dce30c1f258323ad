// Stand-in for SmartRefreshLayout 2.x (com.scwang.smart.refresh.layout.SmartRefreshLayout), for the calls the app
// makes: a vertical layout around one scrolling content view; when the content is scrolled to its end and load-more
// is on, it shows the footer and asks the listener once for more, until finishLoadMore(). It has no pull-to-refresh
// (the app switches it off). See RefreshLayout for why this is a stand-in.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private boolean mEnableLoadMore = true;
    private boolean mLoading;
    private View mFooter;
    private OnLoadMoreListener mLoadMoreListener;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View content = getChildAt(0);
        if (content == null) return;
        LayoutParams params = (LayoutParams) content.getLayoutParams();
        params.height = 0;
        params.weight = 1;
        content.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
            if (mEnableLoadMore && !mLoading && mLoadMoreListener != null && !v.canScrollVertically(1)) {
                mLoading = true;
                if (mFooter != null) mFooter.setVisibility(VISIBLE);
                mLoadMoreListener.onLoadMore(this);
            }
        });
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        // this stand-in has no pull-to-refresh
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (mFooter != null) removeView(mFooter);
        mFooter = footer.getView();
        mFooter.setVisibility(GONE);
        addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        mLoading = false;
        if (mFooter != null) mFooter.setVisibility(GONE);
        return this;
    }
}
