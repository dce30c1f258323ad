/*
 * Binds five views of an inflated layout by id: three TextViews, a RecyclerView and a FrameLayout
 * container.
 */
package com.branevan.game.commongamenew.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branevan.game.commongamenew.R;

public class DialogSignBinding extends SimpleBinding {
    public final TextView btnClose;
    public final TextView tvTotal;
    /**
     * No adapter is attached here, so the list's contents come entirely from the code that owns
     * this binding.
     */
    public final RecyclerView rcySign;
    public final TextView btnSign;
    public final FrameLayout feedAdContainer;

    public DialogSignBinding(DataBindingComponent component, View root) {
        super(component, root);
        btnClose = root.findViewById(R.id.btn_close);
        tvTotal = root.findViewById(R.id.tv_total);
        rcySign = root.findViewById(R.id.rcy_sign);
        btnSign = root.findViewById(R.id.btn_sign);
        feedAdContainer = root.findViewById(R.id.feed_ad_container);
    }
}
