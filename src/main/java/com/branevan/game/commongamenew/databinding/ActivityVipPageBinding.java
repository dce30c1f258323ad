package com.branevan.game.commongamenew.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityVipPageBinding extends SimpleBinding {
    public ActivityVipPageBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
