/*
 * Keeps the one RecyclerView of an inflated layout, found by id in the constructor. Its adapter
 * and items are supplied by the code that owns the binding.
 */
package com.branevan.game.commongamenew.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import com.branevan.game.commongamenew.R;

public class FragmentDramaPartBinding extends SimpleBinding {
    public final RecyclerView partList;

    public FragmentDramaPartBinding(DataBindingComponent component, View root) {
        super(component, root);
        partList = root.findViewById(R.id.part_list);
    }
}
