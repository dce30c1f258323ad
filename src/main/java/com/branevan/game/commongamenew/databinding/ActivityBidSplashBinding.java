package com.branevan.game.commongamenew.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import com.branevan.game.commongamenew.R;

public class ActivityBidSplashBinding extends SimpleBinding {
    public final FrameLayout adContainer;

    public ActivityBidSplashBinding(DataBindingComponent component, View root) {
        super(component, root);
        adContainer = root.findViewById(R.id.ad_container);
    }
}
