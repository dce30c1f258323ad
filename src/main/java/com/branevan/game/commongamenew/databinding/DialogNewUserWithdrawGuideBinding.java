/*
 * Binds three views of an inflated layout by id: a title TextView, plus close and confirm targets
 * typed only as View.
 */
package com.branevan.game.commongamenew.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.branevan.game.commongamenew.R;

public class DialogNewUserWithdrawGuideBinding extends SimpleBinding {
    public final View tvClose;
    public final TextView tvTitle;
    public final View btnConfirm;

    /**
     * Each lookup runs once. A missing id leaves that final field null for the binding's whole
     * lifetime.
     */
    public DialogNewUserWithdrawGuideBinding(DataBindingComponent component, View root) {
        super(component, root);
        tvClose = root.findViewById(R.id.tv_close);
        tvTitle = root.findViewById(R.id.tv_title);
        btnConfirm = root.findViewById(R.id.btn_confirm);
    }
}
