package com.branevan.game.commongamenew.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityWithdrawBinding extends SimpleBinding {
    public ActivityWithdrawBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
