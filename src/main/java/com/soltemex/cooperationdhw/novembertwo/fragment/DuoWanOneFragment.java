/*
 * Drawer panel of league radio buttons. Clicking one posts a RefreshBean with source
 * "refresh_main" and that button's code from channelCodes on the default EventBus, then closes the
 * host activity's left drawer. createView must run before any click, because it binds the views
 * and captures mainActivity, which onViewClicked uses. loadData does nothing.
 */
package com.soltemex.cooperationdhw.novembertwo.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.activity.MainActivity;
import com.soltemex.cooperationdhw.novembertwo.base.BaseFragment;
import com.soltemex.cooperationdhw.novembertwo.bean.RefreshBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 左侧抽屉里的联赛频道选择
 */

public class DuoWanOneFragment extends BaseFragment {

    @Bind(R.id.rb_og)
    RadioButton rb_og;
    /**
     * Index i matches the i-th case in onViewClicked, from rb_og as 0 to rb_yzb as 8, so
     * reordering the array or the cases changes which code each button sends. The trailing comma
     * adds no element; the length stays 9.
     */
    private String[] channelCodes;
    {
        String[] leagueNames = {"欧冠", "中超", "世界杯", "欧洲杯", "英超",
                "西甲", "德甲", "国足", "亚洲杯"};
        channelCodes = new String[]{"ogzq", "zhongguo", "sjb", "ozb", "yc", "xijia", "dejia", "guozu", "yzb",};
    }
    /**
     * Arguments are set to an empty Bundle, so getArguments() returns non-null but holds no keys.
     */
    public static DuoWanOneFragment newInstance() {
        Bundle args = new Bundle();
        DuoWanOneFragment fragment = new DuoWanOneFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void loadData() {

    }
    MainActivity mainActivity;
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null root, layout_ attributes on the layout's root element are not applied.
        View view = inflater.inflate(R.layout.fragment_duowan_one,null);
        ButterKnife.bind(this, view);
        // Throws ClassCastException if the host activity is not a MainActivity; the reference is
        // kept only to close the drawer after a click.
        mainActivity= (MainActivity) getActivity();
        // Checking the button in code does not fire its OnClickListener, so no refresh event is
        // posted when the view is created.
        rb_og.setChecked(true);

        return view;
    }


    /**
     * The id list must match the switch cases, because an id bound here with no case posts no
     * event but still closes the drawer.
     */
    @OnClick({R.id.rb_og, R.id.rb_zc, R.id.rb_sjb, R.id.rb_ozb,R.id.rb_yc, R.id.rb_xj, R.id.rb_dj, R.id.rb_gz, R.id.rb_yzb})
    public void onViewClicked(View view) {
        // Example: a tap on rb_xj hits case 5 and posts RefreshBean("refresh_main", "xijia").
        switch (view.getId()) {
            case R.id.rb_og:
                EventBus.getDefault().post(new RefreshBean("refresh_main", channelCodes[0]));

                break;
            case R.id.rb_zc:
                EventBus.getDefault().post(new RefreshBean("refresh_main", channelCodes[1]));

                break;
            case R.id.rb_sjb:
                EventBus.getDefault().post(new RefreshBean("refresh_main", channelCodes[2]));

                break;
            case R.id.rb_ozb:
                EventBus.getDefault().post(new RefreshBean("refresh_main", channelCodes[3]));

                break;
            case R.id.rb_yc:
                EventBus.getDefault().post(new RefreshBean("refresh_main", channelCodes[4]));

                break;
            case R.id.rb_xj:
                EventBus.getDefault().post(new RefreshBean("refresh_main", channelCodes[5]));

                break;
            case R.id.rb_dj:
                EventBus.getDefault().post(new RefreshBean("refresh_main", channelCodes[6]));

                break;
            case R.id.rb_gz:
                EventBus.getDefault().post(new RefreshBean("refresh_main", channelCodes[7]));

                break;
            case R.id.rb_yzb:
                EventBus.getDefault().post(new RefreshBean("refresh_main", channelCodes[8]));

                break;


        }
        // Runs after every click, whether or not a case matched, and fails with
        // NullPointerException if createView has not set mainActivity.
        mainActivity.getDrawerLayout().closeDrawer(Gravity.LEFT);
    }
}
