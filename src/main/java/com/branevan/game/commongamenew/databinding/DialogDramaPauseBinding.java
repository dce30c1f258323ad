/*
 * Gives typed access to one FrameLayout in an inflated layout. It is found by id once in the
 * constructor, and SimpleBinding supplies the binding behaviour, which binds no variables.
 */
package com.branevan.game.commongamenew.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import com.branevan.game.commongamenew.R;

public class DialogDramaPauseBinding extends SimpleBinding {
    public final FrameLayout flyAdContainer;

    public DialogDramaPauseBinding(DataBindingComponent component, View root) {
        super(component, root);
        // findViewById returns null when no view in the tree has this id, and the field is final,
        // so it stays null for the binding's lifetime.
        flyAdContainer = root.findViewById(R.id.fly_ad_container);
    }
}
