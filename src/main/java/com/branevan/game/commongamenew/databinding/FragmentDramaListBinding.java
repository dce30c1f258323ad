/*
 * Gives typed access to a SmartRefreshLayout and a RecyclerView, each looked up by id in an
 * inflated layout.
 */
package com.branevan.game.commongamenew.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.databinding.DataBindingComponent;
import com.branevan.game.commongamenew.R;

public class FragmentDramaListBinding extends SimpleBinding {
    /**
     * Refresh and load listeners are registered on this field by callers. The binding sets none.
     */
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView listView;

    public FragmentDramaListBinding(DataBindingComponent component, View root) {
        super(component, root);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        listView = root.findViewById(R.id.list_view);
    }
}
