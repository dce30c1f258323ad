/*
 * Exposes five views of an inflated layout, each found by id at construction: four TextViews and
 * one FrameLayout.
 */
package com.branevan.game.commongamenew.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.branevan.game.commongamenew.R;

public class DialogNewUserHbBinding extends SimpleBinding {
    public final TextView btnClose;
    public final TextView tvRed;
    public final TextView tvRedUnit;
    /**
     * The FrameLayout and tvBtnConfirm are separate lookups. Handling clicks on the frame and
     * changing the text beside it therefore go through two different fields.
     */
    public final FrameLayout btnConfirm;
    public final TextView tvBtnConfirm;

    public DialogNewUserHbBinding(DataBindingComponent component, View root) {
        super(component, root);
        btnClose = root.findViewById(R.id.btn_close);
        tvRed = root.findViewById(R.id.tv_red);
        tvRedUnit = root.findViewById(R.id.tv_red_unit);
        btnConfirm = root.findViewById(R.id.btn_confirm);
        tvBtnConfirm = root.findViewById(R.id.tv_btn_confirm);
    }
}
