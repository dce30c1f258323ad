/*
 * Finds a root container and a title TextView in an inflated layout by id. layoutRoot is typed as
 * plain View, so only View methods work on it without a cast.
 */
package com.branevan.game.commongamenew.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.branevan.game.commongamenew.R;

public class DialogNewUserSlideGuideBinding extends SimpleBinding {
    public final View layoutRoot;
    public final TextView tvTitle;

    public DialogNewUserSlideGuideBinding(DataBindingComponent component, View root) {
        super(component, root);
        layoutRoot = root.findViewById(R.id.layout_root);
        tvTitle = root.findViewById(R.id.tv_title);
    }
}
