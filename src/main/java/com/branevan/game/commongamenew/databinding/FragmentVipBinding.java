/*
 * Binds a RecyclerView and two plain views from an inflated layout, each looked up once by id.
 */
package com.branevan.game.commongamenew.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import com.branevan.game.commongamenew.R;

public class FragmentVipBinding extends SimpleBinding {
    public final View btnOpen;
    public final RecyclerView rcyDrama;
    /**
     * Typed only as View, so a caller can change its visibility or listen for clicks without a
     * cast, but nothing more specific.
     */
    public final View groupVip;

    public FragmentVipBinding(DataBindingComponent component, View root) {
        super(component, root);
        btnOpen = root.findViewById(R.id.btn_open);
        rcyDrama = root.findViewById(R.id.rcy_drama);
        groupVip = root.findViewById(R.id.group_vip);
    }
}
