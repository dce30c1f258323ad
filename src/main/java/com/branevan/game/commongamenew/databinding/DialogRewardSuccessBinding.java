/*
 * Looks up four TextViews and a ConstraintLayout Group in an inflated layout by id, once, in the
 * constructor.
 */
package com.branevan.game.commongamenew.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import com.branevan.game.commongamenew.R;

public class DialogRewardSuccessBinding extends SimpleBinding {
    public final TextView tvRed;
    public final TextView tvRedUnit;
    public final TextView tvGold;
    public final TextView tvTips;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references. Toggling
     * groupGold therefore shows or hides that whole set at once.
     */
    public final Group groupGold;

    public DialogRewardSuccessBinding(DataBindingComponent component, View root) {
        super(component, root);
        tvRed = root.findViewById(R.id.tv_red);
        tvRedUnit = root.findViewById(R.id.tv_red_unit);
        tvGold = root.findViewById(R.id.tv_gold);
        tvTips = root.findViewById(R.id.tv_tips);
        groupGold = root.findViewById(R.id.group_gold);
    }
}
