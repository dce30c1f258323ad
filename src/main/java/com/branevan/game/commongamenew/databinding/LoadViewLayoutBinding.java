/*
 * Holds four ImageViews found by id in an inflated layout. They are kept as separate fields so
 * callers can address each one on its own.
 */
package com.branevan.game.commongamenew.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import com.branevan.game.commongamenew.R;

public class LoadViewLayoutBinding extends SimpleBinding {
    public final ImageView loadImg1;
    public final ImageView loadImg2;
    public final ImageView loadImg3;
    public final ImageView loadImg4;

    /**
     * Each field is assigned once. A missing id leaves that image null rather than failing
     * construction.
     */
    public LoadViewLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
        loadImg1 = root.findViewById(R.id.load_img1);
        loadImg2 = root.findViewById(R.id.load_img2);
        loadImg3 = root.findViewById(R.id.load_img3);
        loadImg4 = root.findViewById(R.id.load_img4);
    }
}
