/*
 * Exposes a ViewPager2, a TabLayout and an app LoadingView from an inflated layout, each found by
 * id.
 */
package com.branevan.game.commongamenew.databinding;

import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.branevan.game.commongamenew.drama.widget.LoadingView;
import androidx.databinding.DataBindingComponent;
import com.branevan.game.commongamenew.R;

public class FragmentMainBinding extends SimpleBinding {
    public final ViewPager2 vpHome;
    /**
     * The TabLayout and the ViewPager2 are not linked here. Tabs and pages stay independent until
     * a caller connects them, for example with TabLayoutMediator.
     */
    public final TabLayout bottomTab;
    public final LoadingView loadingView;

    public FragmentMainBinding(DataBindingComponent component, View root) {
        super(component, root);
        vpHome = root.findViewById(R.id.vp_home);
        bottomTab = root.findViewById(R.id.bottom_tab);
        loadingView = root.findViewById(R.id.loading_view);
    }
}
