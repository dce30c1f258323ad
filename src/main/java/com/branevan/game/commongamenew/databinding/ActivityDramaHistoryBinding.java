package com.branevan.game.commongamenew.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityDramaHistoryBinding extends SimpleBinding {
    public ActivityDramaHistoryBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
