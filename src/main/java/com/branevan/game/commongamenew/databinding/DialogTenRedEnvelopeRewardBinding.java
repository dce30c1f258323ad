/*
 * Exposes seven views of an inflated layout, each found by id: five TextViews, one ImageView and
 * one FrameLayout.
 */
package com.branevan.game.commongamenew.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.branevan.game.commongamenew.R;

public class DialogTenRedEnvelopeRewardBinding extends SimpleBinding {
    public final TextView btnClose;
    public final TextView tvTitle;
    public final ImageView ivLogo;
    public final TextView tvMoney;
    public final TextView tvUnit;
    public final FrameLayout btnConfirm;
    public final TextView tvBtnConfirm;

    /**
     * The FrameLayout btnConfirm and the TextView tvBtnConfirm are separate lookups. A caller
     * changing the confirm text needs the second field, while a click listener goes on the first.
     */
    public DialogTenRedEnvelopeRewardBinding(DataBindingComponent component, View root) {
        super(component, root);
        btnClose = root.findViewById(R.id.btn_close);
        tvTitle = root.findViewById(R.id.tv_title);
        ivLogo = root.findViewById(R.id.iv_logo);
        tvMoney = root.findViewById(R.id.tv_money);
        tvUnit = root.findViewById(R.id.tv_unit);
        btnConfirm = root.findViewById(R.id.btn_confirm);
        tvBtnConfirm = root.findViewById(R.id.tv_btn_confirm);
    }
}
