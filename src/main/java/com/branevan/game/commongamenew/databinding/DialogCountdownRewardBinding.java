package com.branevan.game.commongamenew.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.airbnb.lottie.LottieAnimationView;
import com.branevan.game.commongamenew.R;

public class DialogCountdownRewardBinding extends SimpleBinding {
    public final LottieAnimationView lottieCountdownRed;
    public final TextView tvCountDown;

    public DialogCountdownRewardBinding(DataBindingComponent component, View root) {
        super(component, root);
        lottieCountdownRed = root.findViewById(R.id.lottie_countdown_red);
        tvCountDown = root.findViewById(R.id.tv_count_down);
    }
}
