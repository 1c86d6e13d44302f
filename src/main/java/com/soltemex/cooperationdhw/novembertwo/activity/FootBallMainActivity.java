/*
 * Hosts the football home screen: a banner at the top and a tab strip over a pager of nine channel
 * pages. onCreate sets the layout and binds the views, then builds the pager and fires the banner
 * request. The HTTP client answers through the RequestCallback methods, which match the reply by
 * request code 10013. Taps on search and person open other activities.
 */
package com.soltemex.cooperationdhw.novembertwo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.http.client.core.callback.RequestCallback;
import net.http.client.core.request.HttpClient;
import net.http.client.core.request.HttpResult;

import com.flyco.tablayout.SlidingTabLayout;
import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.View.BannerView1;
import com.soltemex.cooperationdhw.novembertwo.adapter.TabPagerAdapter;
import com.soltemex.cooperationdhw.novembertwo.fragment.ViewPagerItemFragment;
import com.soltemex.cooperationdhw.novembertwo.fragment.VpChild2Fragment;

import java.util.ArrayList;
import java.util.List;

public class FootBallMainActivity extends FragmentActivity implements RequestCallback {
    Context context;
    @Bind(R.id.football_main_banner)
    BannerView1 footballMainBanner;
    @Bind(R.id.football_main_tb)
    SlidingTabLayout footballMainTb;
    @Bind(R.id.football_main_vp)
    ViewPager footballMainVp;
    private String[] titles = {"欧冠", "中超", "世界杯", "欧洲杯", "英超", "西甲", "德甲", "国足", "亚洲杯"};
    /**
     * titles and channelKeys are paired by index, so both must keep the same length and order; tab
     * i shows titles[i] and its page loads channelKeys[i].
     */
    private String []channelKeys={"ogzq","zhongguo","sjb","ozb","yc","xijia","dejia","guozu","yzb"};
    private void loadBanner(){
        HttpClient.getInstance().requestByUrl(context,this,
                "http://api.example/api/mixed/getList?by=zuqiuba8&channel=ogzq&type=banner",
                10013, HttpClient.GET, 1);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_football_main);
        ButterKnife.bind(this);
        // context must be set before loadBanner, which hands it to the HTTP client.
        context = this;
        initViewPager();
        loadBanner();
    }

    private void initViewPager() {
        List<Fragment> list = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // Only the first two pages use VpChild2Fragment: index 0 gets key "ogzq" and index 1
            // gets "zhongguo". Indexes 2 to 8 get a ViewPagerItemFragment with their key and an
            // empty second argument.
            if (i <= 1){
                list.add(VpChild2Fragment.newInstance(channelKeys[i]));
            }else {
                list.add(ViewPagerItemFragment.newInstance(channelKeys[i],""));
            }
        }
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(),list, titles);
        if (footballMainVp == null) {
            return;
        }
        footballMainVp.setAdapter(adapter);
        // ViewPager treats a limit below 1 as 1, so the pages next to the current one are still
        // created.
        footballMainVp.setOffscreenPageLimit(0);
        // The tab strip builds its tabs from the pager's adapter, so it is attached after
        // setAdapter.
        footballMainTb.setViewPager(footballMainVp);
    }
    @OnClick({R.id.football_main_search, R.id.football_main_person})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.football_main_search:
                startActivity(new Intent(context,SearchActivity.class));
                break;
            case R.id.football_main_person:
                startActivity(new Intent(context,PersonActivity.class));
                break;
        }
    }

    @Override
    public void onRequestSuccess(HttpResult response) {
        // Only the banner request code is handled, and its data goes to the banner as a raw List.
        if (response.requestCode==10013){
           if (response.data!=null){
                List bannerBeans = (List) response.data;
                footballMainBanner.setData(bannerBeans);
           }
        }

    }

    @Override
    public void onRequestError(HttpResult response) {

    }
}
