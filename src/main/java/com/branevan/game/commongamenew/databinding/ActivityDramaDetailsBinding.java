package com.branevan.game.commongamenew.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.branevan.game.commongamenew.R;
import com.branevan.game.commongamenew.drama.widget.RewardView;

public class ActivityDramaDetailsBinding extends SimpleBinding {
    public final FrameLayout dramaContainer;
    public final FrameLayout splashAdContainer;
    public final View backBtn;
    public final TextView tvTitle;
    public final RewardView viewReward;
    public final View btnPart;
    public final View layoutPart;
    public final RecyclerView rcyClassify;
    public final ViewPager2 vpPart;

    public ActivityDramaDetailsBinding(DataBindingComponent component, View root) {
        super(component, root);
        dramaContainer = root.findViewById(R.id.drama_container);
        splashAdContainer = root.findViewById(R.id.splash_ad_container);
        backBtn = root.findViewById(R.id.back_btn);
        tvTitle = root.findViewById(R.id.tv_title);
        viewReward = root.findViewById(R.id.view_reward);
        btnPart = root.findViewById(R.id.btn_part);
        layoutPart = root.findViewById(R.id.layout_part);
        rcyClassify = root.findViewById(R.id.rcy_classify);
        vpPart = root.findViewById(R.id.vp_part);
    }
}
