package com.branevan.game.commongamenew.databinding;

import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import com.branevan.game.commongamenew.R;

public class ActivityMainBinding extends SimpleBinding {
    public final ViewGroup splashContainer;

    public ActivityMainBinding(DataBindingComponent component, View root) {
        super(component, root);
        splashContainer = root.findViewById(R.id.splash_container);
    }
}
