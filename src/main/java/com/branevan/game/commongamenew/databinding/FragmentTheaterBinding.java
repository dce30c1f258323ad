/*
 * Collects seven views from an inflated layout by id: a TabLayout, a ViewPager2, one TextView, a
 * ViewGroup container and three views typed only as View.
 */
package com.branevan.game.commongamenew.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import androidx.databinding.DataBindingComponent;
import com.branevan.game.commongamenew.R;

public class FragmentTheaterBinding extends SimpleBinding {
    public final View groupTenRed;
    public final TextView tvCountDown;
    public final View tvSearch;
    public final TabLayout tabTheater;
    public final ViewPager2 vpTheater;
    public final View tvTenRed;
    public final ViewGroup splashAdContainer;

    /**
     * Of the fields whose names begin with tv, only tvCountDown is a TextView. tvSearch and
     * tvTenRed are plain View, so setting text on them needs a cast. Lookups run once, so views
     * added to the tree later are not seen.
     */
    public FragmentTheaterBinding(DataBindingComponent component, View root) {
        super(component, root);
        groupTenRed = root.findViewById(R.id.group_ten_red);
        tvCountDown = root.findViewById(R.id.tv_count_down);
        tvSearch = root.findViewById(R.id.tv_search);
        tabTheater = root.findViewById(R.id.tab_theater);
        vpTheater = root.findViewById(R.id.vp_theater);
        tvTenRed = root.findViewById(R.id.tv_ten_red);
        splashAdContainer = root.findViewById(R.id.splash_ad_container);
    }
}
