/*
 * Collects six views from an inflated layout by id: three ImageViews, a DiscreteScrollView, a
 * TextView and a close target typed only as View. The lookups happen once, in the constructor.
 */
package com.branevan.game.commongamenew.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import androidx.databinding.DataBindingComponent;
import com.branevan.game.commongamenew.R;

public class DialogNewUserBinding extends SimpleBinding {
    public final ImageView index1;
    public final ImageView index2;
    public final ImageView index3;
    public final DiscreteScrollView recommendDs;
    public final TextView name;
    public final View btnDialogClose;

    /**
     * root must already be inflated. Any field whose id is absent from that tree is null, and
     * views added to the tree later are never picked up.
     */
    public DialogNewUserBinding(DataBindingComponent component, View root) {
        super(component, root);
        index1 = root.findViewById(R.id.index1);
        index2 = root.findViewById(R.id.index2);
        index3 = root.findViewById(R.id.index3);
        recommendDs = root.findViewById(R.id.recommend_ds);
        name = root.findViewById(R.id.name);
        btnDialogClose = root.findViewById(R.id.btn_dialog_close);
    }
}
