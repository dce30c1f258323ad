package com.branevan.game.commongamenew.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.branevan.game.commongamenew.R;

public class DialogDetailFinishBinding extends SimpleBinding {
    public final TextView btnClose;
    public final TextView tvMoney;
    public final TextView tvTips;
    public final FrameLayout btnConfirm;
    public final ImageView ivVideo;
    public final TextView tvBtnConfirm;
    public final TextView btnCancel;

    public DialogDetailFinishBinding(DataBindingComponent component, View root) {
        super(component, root);
        btnClose = root.findViewById(R.id.btn_close);
        tvMoney = root.findViewById(R.id.tv_money);
        tvTips = root.findViewById(R.id.tv_tips);
        btnConfirm = root.findViewById(R.id.btn_confirm);
        ivVideo = root.findViewById(R.id.iv_video);
        tvBtnConfirm = root.findViewById(R.id.tv_btn_confirm);
        btnCancel = root.findViewById(R.id.btn_cancel);
    }
}
