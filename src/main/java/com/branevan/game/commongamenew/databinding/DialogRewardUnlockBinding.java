/*
 * Gives typed access to nine views of an inflated layout, found by id in the constructor. Seven
 * are TextViews. The other two are FrameLayouts: one serves as a confirm target and one as a
 * container for other content.
 */
package com.branevan.game.commongamenew.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.branevan.game.commongamenew.R;

public class DialogRewardUnlockBinding extends SimpleBinding {
    public final TextView btnClose;
    public final TextView tvRed;
    public final TextView tvRedUnit;
    public final TextView tvGold;
    public final TextView tvTips;
    public final FrameLayout btnConfirm;
    public final TextView tvBtnConfirm;
    public final TextView btnCancel;
    /**
     * Because it is a FrameLayout, callers can add child views into it at run time. This binding
     * never adds or removes its children.
     */
    public final FrameLayout feedAdContainer;

    /**
     * Several of these ids also appear in other bindings. findViewById searches only this root and
     * its descendants, so each binding gets views from its own tree.
     */
    public DialogRewardUnlockBinding(DataBindingComponent component, View root) {
        super(component, root);
        btnClose = root.findViewById(R.id.btn_close);
        tvRed = root.findViewById(R.id.tv_red);
        tvRedUnit = root.findViewById(R.id.tv_red_unit);
        tvGold = root.findViewById(R.id.tv_gold);
        tvTips = root.findViewById(R.id.tv_tips);
        btnConfirm = root.findViewById(R.id.btn_confirm);
        tvBtnConfirm = root.findViewById(R.id.tv_btn_confirm);
        btnCancel = root.findViewById(R.id.btn_cancel);
        feedAdContainer = root.findViewById(R.id.feed_ad_container);
    }
}
