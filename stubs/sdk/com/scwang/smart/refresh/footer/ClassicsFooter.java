// Stand-in for SmartRefreshLayout 2.x's classic footer (com.scwang.smart.refresh.footer.ClassicsFooter): a blank
// line shown below the content while more is loading (the stand-in shows no text in it).
package com.scwang.smart.refresh.footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshFooter;

/**
 * Unlike the library's footer, which shows an arrow, a progress icon and status text, this stub is
 * a bare TextView.
 */
public class ClassicsFooter extends TextView implements RefreshFooter {
    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
    }

    @Override
    public View getView() {
        return this;
    }
}
