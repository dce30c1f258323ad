/*
 * Looks up a Lottie animation view and a TextView in an inflated layout by id and keeps them as
 * final fields.
 */
package com.branevan.game.commongamenew.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.airbnb.lottie.LottieAnimationView;
import com.branevan.game.commongamenew.R;

public class DialogLaunchRewardBinding extends SimpleBinding {
    public final LottieAnimationView lottieRed;
    public final TextView tvCountDown;

    /**
     * Nothing is bound through this binding, so callers play the animation and set the text
     * themselves after construction.
     */
    public DialogLaunchRewardBinding(DataBindingComponent component, View root) {
        super(component, root);
        lottieRed = root.findViewById(R.id.lottie_red);
        tvCountDown = root.findViewById(R.id.tv_count_down);
    }
}
