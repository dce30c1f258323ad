/*
 * Holds a single TextView found by id in an inflated layout, so callers can set its text.
 * Everything else comes from SimpleBinding.
 */
package com.branevan.game.commongamenew.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.branevan.game.commongamenew.R;

public class DialogVipOutOfDateBinding extends SimpleBinding {
    public final TextView tvTitle;

    public DialogVipOutOfDateBinding(DataBindingComponent component, View root) {
        super(component, root);
        tvTitle = root.findViewById(R.id.tv_title);
    }
}
