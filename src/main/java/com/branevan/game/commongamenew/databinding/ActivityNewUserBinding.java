package com.branevan.game.commongamenew.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityNewUserBinding extends SimpleBinding {
    public ActivityNewUserBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
