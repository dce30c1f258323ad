/*
 * Binds two RecyclerViews and two plain views from an inflated layout by id.
 */
package com.branevan.game.commongamenew.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import com.branevan.game.commongamenew.R;

public class FragmentHistoryDramasBinding extends SimpleBinding {
    public final RecyclerView listView;
    public final RecyclerView recentRecy;
    /**
     * Typed only as View, so without a cast only View operations such as visibility and click
     * listeners apply to it.
     */
    public final View historyEmpty;
    public final View toLookDrama;

    public FragmentHistoryDramasBinding(DataBindingComponent component, View root) {
        super(component, root);
        listView = root.findViewById(R.id.list_view);
        recentRecy = root.findViewById(R.id.recent_recy);
        historyEmpty = root.findViewById(R.id.history_empty);
        toLookDrama = root.findViewById(R.id.to_look_drama);
    }
}
