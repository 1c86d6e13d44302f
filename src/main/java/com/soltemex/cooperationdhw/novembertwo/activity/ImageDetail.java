/*
 * Shows a screen with a title bar and a vertical list. onCreate sets the layout, binds the views
 * through ButterKnife and then sets up the list, and tapping the back view finishes the activity.
 */
package com.soltemex.cooperationdhw.novembertwo.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ImageDetail extends BaseActivity {
    String []categoryNames = {"董事长致词", "核心价值", "投资体系", "融资体系", "风控体系",
            "服务体系", "公司活动", "重要来访", "行业荣誉", "分支机构"};

    public ImageDetail() {
        String []category={"dszzc","hxjz","tztx","rztx","fktx","fwtx","gshd","zylf","hyry","fzjg"};
    }

    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.detai_recycler)
    RecyclerView detaiRecycler;
    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }
    private void setupViews() {
        titleName.setText("");
        List<Object> lists = new ArrayList<>();
        for(int i=0;i<categoryNames.length;i++)
        {

        }

        // The Context-only LinearLayoutManager constructor lays items out vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        detaiRecycler.setLayoutManager(layoutManager);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img_detail);
        // Binding must come before setupViews, which writes to titleName and detaiRecycler and
        // would hit null fields otherwise.
        ButterKnife.bind(this);
        setupViews();
    }
}
