/*
 * Looks up five views of an inflated layout by id: a RecyclerView, a ViewGroup container, a plain
 * View, and the app widgets RewardView and PauseView, whose behaviour lives in their own classes.
 */
package com.branevan.game.commongamenew.databinding;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.branevan.game.commongamenew.drama.widget.PauseView;
import com.branevan.game.commongamenew.drama.widget.RewardView;
import androidx.databinding.DataBindingComponent;
import com.branevan.game.commongamenew.R;

public class FragmentDramaRecommendBinding extends SimpleBinding {
    public final RecyclerView rcyDrama;
    public final ViewGroup splashAdContainer;
    public final RewardView viewReward;
    public final View btnCollect;
    public final PauseView pauseView;

    /**
     * findViewById is generic, so each assignment casts to the field's type. If an id pointed at a
     * view of another type, construction would throw ClassCastException.
     */
    public FragmentDramaRecommendBinding(DataBindingComponent component, View root) {
        super(component, root);
        rcyDrama = root.findViewById(R.id.rcy_drama);
        splashAdContainer = root.findViewById(R.id.splash_ad_container);
        viewReward = root.findViewById(R.id.view_reward);
        btnCollect = root.findViewById(R.id.btn_collect);
        pauseView = root.findViewById(R.id.pause_view);
    }
}
