/*
 * Finds three TextViews and a RecyclerView in an inflated layout by id and keeps them as final
 * fields.
 */
package com.branevan.game.commongamenew.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branevan.game.commongamenew.R;

public class DialogTenRedEnvelopeBinding extends SimpleBinding {
    public final TextView btnClose;
    public final TextView tvTips;
    public final TextView tvCountDown;
    public final RecyclerView rcyView;

    /**
     * The binding only looks the views up. Text and list contents are filled in by whoever holds
     * it, since SimpleBinding binds no variables.
     */
    public DialogTenRedEnvelopeBinding(DataBindingComponent component, View root) {
        super(component, root);
        btnClose = root.findViewById(R.id.btn_close);
        tvTips = root.findViewById(R.id.tv_tips);
        tvCountDown = root.findViewById(R.id.tv_count_down);
        rcyView = root.findViewById(R.id.rcy_view);
    }
}
