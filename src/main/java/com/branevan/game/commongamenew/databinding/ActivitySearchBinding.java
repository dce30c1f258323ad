package com.branevan.game.commongamenew.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.branevan.game.commongamenew.drama.widget.TagFlowLayout;
import androidx.databinding.DataBindingComponent;
import com.branevan.game.commongamenew.R;

public class ActivitySearchBinding extends SimpleBinding {
    public final EditText searchEt;
    public final TagFlowLayout searchHistory;
    public final View clearBtn;
    public final TextView noDataText;
    public final RecyclerView searchList;
    public final RecyclerView rcyRecommend;
    public final View noSearchGp;
    public final View layoutRecommend;
    public final TextView searchTipText;
    public final View backBtn;
    public final View searchBtn;

    public ActivitySearchBinding(DataBindingComponent component, View root) {
        super(component, root);
        searchEt = root.findViewById(R.id.search_et);
        searchHistory = root.findViewById(R.id.search_history);
        clearBtn = root.findViewById(R.id.clear_btn);
        noDataText = root.findViewById(R.id.no_data_text);
        searchList = root.findViewById(R.id.search_list);
        rcyRecommend = root.findViewById(R.id.rcy_recommend);
        noSearchGp = root.findViewById(R.id.no_search_gp);
        layoutRecommend = root.findViewById(R.id.layout_recommend);
        searchTipText = root.findViewById(R.id.search_tip_text);
        backBtn = root.findViewById(R.id.back_btn);
        searchBtn = root.findViewById(R.id.search_btn);
    }
}
