/*
 * Holds one TextView from an inflated layout, found by id in the constructor, so callers can set
 * its text without searching the tree again.
 */
package com.branevan.game.commongamenew.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.branevan.game.commongamenew.R;

public class DialogPurchaseTipsBinding extends SimpleBinding {
    public final TextView tvContent;

    public DialogPurchaseTipsBinding(DataBindingComponent component, View root) {
        super(component, root);
        tvContent = root.findViewById(R.id.tv_content);
    }
}
