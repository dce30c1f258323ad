// Stand-in for SmartRefreshLayout 2.x's classic footer (com.scwang.smart.refresh.footer.ClassicsFooter): a line of
// text shown below the content while more is loading.
package com.scwang.smart.refresh.footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshFooter;

public class ClassicsFooter extends TextView implements RefreshFooter {
    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
        setText("正在加载...");
    }

    @Override
    public View getView() {
        return this;
    }
}
