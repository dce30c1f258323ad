/*
 * Binds six views of an inflated layout by id: five TextViews and a FrameLayout. All of them are
 * kept as final fields.
 */
package com.branevan.game.commongamenew.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.branevan.game.commongamenew.R;

public class DialogVideoCashRewardBinding extends SimpleBinding {
    public final TextView btnClose;
    public final TextView tvTitle;
    public final TextView tvCount;
    public final TextView tvTips;
    public final FrameLayout btnConfirm;
    public final TextView tvBtnConfirm;

    /**
     * findViewById is scoped to this root. Ids such as btn_close and btn_confirm, which recur in
     * other bindings, therefore resolve only within this tree.
     */
    public DialogVideoCashRewardBinding(DataBindingComponent component, View root) {
        super(component, root);
        btnClose = root.findViewById(R.id.btn_close);
        tvTitle = root.findViewById(R.id.tv_title);
        tvCount = root.findViewById(R.id.tv_count);
        tvTips = root.findViewById(R.id.tv_tips);
        btnConfirm = root.findViewById(R.id.btn_confirm);
        tvBtnConfirm = root.findViewById(R.id.tv_btn_confirm);
    }
}
