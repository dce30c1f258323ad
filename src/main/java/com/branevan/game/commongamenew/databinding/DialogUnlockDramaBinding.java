/*
 * Looks up nine views of an inflated layout by id: six TextViews, two ImageViews and one
 * FrameLayout container. All lookups happen once, in the constructor.
 */
package com.branevan.game.commongamenew.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.branevan.game.commongamenew.R;

public class DialogUnlockDramaBinding extends SimpleBinding {
    public final TextView title;
    public final TextView unlockTip;
    public final TextView unlockText;
    public final ImageView icTip;
    public final ImageView icTip1;
    public final TextView unlockBtn;
    public final TextView unlockTipText;
    public final TextView btnDialogCancel;
    /**
     * The id name fly_ad_container also appears in DialogDramaPauseBinding. Each binding searches
     * only its own root, so the two never share a view even when both layouts are inflated at the
     * same time.
     */
    public final FrameLayout flyAdContainer;

    public DialogUnlockDramaBinding(DataBindingComponent component, View root) {
        super(component, root);
        title = root.findViewById(R.id.title);
        unlockTip = root.findViewById(R.id.unlock_tip);
        unlockText = root.findViewById(R.id.unlock_text);
        icTip = root.findViewById(R.id.ic_tip);
        icTip1 = root.findViewById(R.id.ic_tip1);
        unlockBtn = root.findViewById(R.id.unlock_btn);
        unlockTipText = root.findViewById(R.id.unlock_tip_text);
        btnDialogCancel = root.findViewById(R.id.btn_dialog_cancel);
        flyAdContainer = root.findViewById(R.id.fly_ad_container);
    }
}
