/*
 * Holds one RecyclerView found by id in an inflated layout. Nothing else is bound, since
 * SimpleBinding's executeBindings does nothing.
 */
package com.branevan.game.commongamenew.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import com.branevan.game.commongamenew.R;

public class FragmentTemplateVideoBinding extends SimpleBinding {
    public final RecyclerView rcyView;

    public FragmentTemplateVideoBinding(DataBindingComponent component, View root) {
        super(component, root);
        rcyView = root.findViewById(R.id.rcy_view);
    }
}
