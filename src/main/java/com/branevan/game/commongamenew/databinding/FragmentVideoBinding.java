/*
 * Finds two ViewGroup containers and the app widgets RewardView and PauseView in an inflated
 * layout by id.
 */
package com.branevan.game.commongamenew.databinding;

import android.view.View;
import android.view.ViewGroup;
import com.branevan.game.commongamenew.drama.widget.PauseView;
import com.branevan.game.commongamenew.drama.widget.RewardView;
import androidx.databinding.DataBindingComponent;
import com.branevan.game.commongamenew.R;

public class FragmentVideoBinding extends SimpleBinding {
    /**
     * Because it is a ViewGroup, a caller can add views into this container at run time. The
     * binding itself adds nothing, and a missing id leaves the field null.
     */
    public final ViewGroup videoContainer;
    public final ViewGroup splashAdContainer;
    public final RewardView viewReward;
    public final PauseView pauseView;

    public FragmentVideoBinding(DataBindingComponent component, View root) {
        super(component, root);
        videoContainer = root.findViewById(R.id.video_container);
        splashAdContainer = root.findViewById(R.id.splash_ad_container);
        viewReward = root.findViewById(R.id.view_reward);
        pauseView = root.findViewById(R.id.pause_view);
    }
}
