/*
 * Keeps one TextView found by id in an inflated layout, so a caller can set its text or attach a
 * click listener to it.
 */
package com.branevan.game.commongamenew.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.branevan.game.commongamenew.R;

public class NoNetViewLayoutBinding extends SimpleBinding {
    public final TextView updateBtn;

    public NoNetViewLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
        updateBtn = root.findViewById(R.id.update_btn);
    }
}
