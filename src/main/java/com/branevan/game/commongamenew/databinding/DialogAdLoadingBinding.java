package com.branevan.game.commongamenew.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DialogAdLoadingBinding extends SimpleBinding {

    public DialogAdLoadingBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
