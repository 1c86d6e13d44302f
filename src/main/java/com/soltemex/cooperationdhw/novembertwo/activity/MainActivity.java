/*
 * Hosts a five-tab screen. A tab click, or a RefreshBean whose source is "jump_me", clears the
 * highlights, selects one tab and calls selectTag, which passes to switchFragment to detach the
 * shown fragment and attach or add the requested one in fragment_container. Fragment operations
 * queue in one held fragmentTransaction, obtained through getOrCreateTransaction and applied by
 * commitPendingTransaction. The static currentTag names the tab whose fragment is showing.
 * Creation shows the first tab, registers with EventBus and opens the privacy dialog, and leaving
 * by back takes two presses within two seconds.
 */
package com.soltemex.cooperationdhw.novembertwo.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jzvd.Jzvd;

import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.View.PrivacyDialog;
import com.soltemex.cooperationdhw.novembertwo.base.BaseFragment;
import com.soltemex.cooperationdhw.novembertwo.bean.RefreshBean;
import com.soltemex.cooperationdhw.novembertwo.fragment.FirstFragment;
import com.soltemex.cooperationdhw.novembertwo.fragment.FiveFragment;
import com.soltemex.cooperationdhw.novembertwo.fragment.FourFragment;
import com.soltemex.cooperationdhw.novembertwo.fragment.SecondFragment;
import com.soltemex.cooperationdhw.novembertwo.fragment.ThirdFragment;
import com.zhy.android.percent.support.PercentRelativeLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends FragmentActivity {

    @Bind(R.id.re_one)
    PercentRelativeLayout reOne;
    @Bind(R.id.re_two)
    PercentRelativeLayout reTwo;
    @Bind(R.id.re_three)
    PercentRelativeLayout reThree;
    @Bind(R.id.re_four)
    PercentRelativeLayout reFour;
    @Bind(R.id.re_five)
    PercentRelativeLayout reFive;

    @Bind(R.id.ll_white_bg)
    LinearLayout ll_white_bg;
    @Bind(R.id.activity_main_rl)
    PercentRelativeLayout activity_main_rl;

    @Bind(R.id.drawer_layout)
    DrawerLayout drawer_layout;

    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    /**
     * Static, so it is shared by every MainActivity instance and outlives any one of them;
     * showFirstFragment resets it to the first tab's tag on each creation.
     */
    public static String currentTag;

    public FirstFragment firstFragment;
    private SecondFragment secondFragment;
    private ThirdFragment thirdFragment;
    private FourFragment fourthFragment;
    private FiveFragment fifthFragment;

    /**
     * True between a first back press and the exitHandler message two seconds later; a second
     * press inside that window exits.
     */
    private static boolean backPressedOnce;
    PrivacyDialog privacyDialog;
    Handler exitHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any message clears the flag; exitOnBackPressed sends the only one, 2000 ms after the
            // first press.
            backPressedOnce = false;
        }
    };

    @OnClick({R.id.re_one, R.id.re_two, R.id.re_three, R.id.re_four, R.id.re_five})
    public void onClick(View view) {
        // All five highlights are cleared first, so exactly one tab stays selected after the
        // switch below.
        resetTabSelection();
        switch (view.getId()) {
            case R.id.re_one:
                //第一个tab被选中
                reOne.setSelected(true);
                // Tags come from string resources, and the same strings name the fragments in the
                // manager, so switchFragment can find them with findFragmentByTag.
                selectTag(getString(R.string.first_fragment));
                break;
            case R.id.re_two:
                //第二个tab被选中
                reTwo.setSelected(true);
                selectTag(getString(R.string.second_fragment));
                break;
            case R.id.re_three:
                //第三个tab被选中
                reThree.setSelected(true);
                selectTag(getString(R.string.third_fragment));
                break;
            case R.id.re_four:
                //第四个tab被选中
                reFour.setSelected(true);
                selectTag(getString(R.string.fourth_fragment));
                break;
            case R.id.re_five:
                //第五个tab被选中
                reFive.setSelected(true);
                selectTag(getString(R.string.five_fragment));
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tabs' fragments are not restored: showFirstFragment adds the first tab afresh.
        super.onCreate(null);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        fragmentManager = getSupportFragmentManager();
        showFirstFragment();
        //注册
        EventBus.getDefault().register(this);
        privacyDialog = new PrivacyDialog(MainActivity.this);
        showPrivacyDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        privacyDialog.dismiss();
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, which the view and fragment calls
     * below need; any other source value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshBean beanRefresh) {
        if (TextUtils.equals("jump_me", beanRefresh.getSource())) {
            //跳转到个人中心
            resetTabSelection();
            //第五个tab被选中
            reFive.setSelected(true);
            selectTag(getString(R.string.five_fragment));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 這里重写返回键
            if (Jzvd.backPress()) {
                return true;
            }
            // Back never reaches super.onKeyDown; leaving goes through exitOnBackPressed.
            exitOnBackPressed();
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        JPushInterface.onResume(this);
    }

    /**
     * Touches the bound views, so it needs ButterKnife.bind to have run first.
     */
    private void resetTabSelection() {
        reOne.setSelected(false);
        reTwo.setSelected(false);
        reThree.setSelected(false);
        reFour.setSelected(false);
        reFive.setSelected(false);
    }

    /**
     * Nothing is queued for a null fragment or when it is already detached. Work only goes into the
     * held transaction and needs commitPendingTransaction to take effect.
     */
    private void detachFragment(Fragment frag) {
        if (null == frag || frag.isDetached()) {
            return;
        }
        Log.d("detachFragment-->", frag.getTag() + "message!");
        getOrCreateTransaction().detach(frag);
    }


    /**
     * Only queues work: a detached fragment is re-attached, one never added is added into layout
     * under tag, and one already added and attached needs nothing. A null fragment queues nothing
     * and leaves currentTag as it was.
     */
    private void attachFragment(int layout, Fragment frag, String tag) {
        if (null != frag) {
            if (frag.isDetached()) {
                getOrCreateTransaction().attach(frag);
            } else if (!frag.isAdded()) {
                // Add the fragment to fragment manager in this case
                getOrCreateTransaction().add(layout, frag, tag);
            }
            currentTag = tag;
        }
    }

    // called when switching the tab content
    public void switchFragment(String tag) {
        // Picking the tab already showing does nothing; the transaction selectTag began stays held
        // and is reused by the next getOrCreateTransaction.
        if (TextUtils.equals(tag, currentTag)) {
            Log.e("switchFragment", "curTag == tag");
            return;
        }
        // Remove the current fragment content if exists
        if (null != currentTag) {
            Fragment frag = getFragmentByTag(currentTag);
            detachFragment(frag);
        }
        // Example: from first to second, the manager's first fragment is detached, currentTag
        // becomes the second tag, the second fragment is attached if it was detached earlier or
        // added if new, and one commit applies both.
        currentTag = tag;
        Log.e(" after switchFrag", "currenttag--->");
        // Attach the fragment
        Fragment frag = getFragmentByTag(tag);
        attachFragment(R.id.fragment_container, frag, tag);
        commitPendingTransaction();
    }

    public void selectTag(String tag) {
        // A transaction begun here has no fade transition, since getOrCreateTransaction sets the
        // fade only on one it creates; it also replaces any transaction still held.
        fragmentTransaction = fragmentManager.beginTransaction();
        Log.e("setTagSele", "currentTag" + currentTag + "-----tag----" + tag);
        if (TextUtils.equals(tag, getString(R.string.first_fragment))) {
            // Each branch builds its tab's fragment once and keeps it in a field; a tag matching
            // no branch goes straight to switchFragment.
            if (firstFragment == null) {
                firstFragment = new FirstFragment();
            }
        } else if (TextUtils.equals(tag, getString(R.string.second_fragment))) {
            if (secondFragment == null) {
                secondFragment = new SecondFragment();
            }
        } else if (TextUtils.equals(tag, getString(R.string.third_fragment))) {
            if (thirdFragment == null) {
                thirdFragment = new ThirdFragment();
            }
        } else if (TextUtils.equals(tag, getString(R.string.fourth_fragment))) {
            if (fourthFragment == null) {
                fourthFragment = new FourFragment();
            }
        } else if (TextUtils.equals(tag, getString(R.string.five_fragment))) {
            if (fifthFragment == null) {
                fifthFragment = new FiveFragment();
            }
        }
        switchFragment(tag);
    }

    /**
     * Does nothing when no transaction is held or when the held transaction is empty. Otherwise
     * it commits it and clears the field, so the next switch gets a new transaction.
     */
    private void commitPendingTransaction() {
        if (null != fragmentTransaction && !fragmentTransaction.isEmpty()) {
            fragmentTransaction.commit();
            fragmentTransaction = null;
        }
    }

    private FragmentTransaction getOrCreateTransaction() {
        // A new transaction always gets the fade transition; one already held is returned as it
        // is.
        if (fragmentTransaction == null) {
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        }
        return fragmentTransaction;
    }

    /**
     * Prefers a fragment the manager already holds under this tag. Otherwise createFragment is
     * asked for one, so repeated calls for a missing tag may each build a new instance.
     */
    public Fragment getFragmentByTag(String tag) {
        Fragment frag = (Fragment) fragmentManager.findFragmentByTag(tag);
        if (null != frag) {
            return frag;
        } else {
            return BaseFragment.createFragment(getApplicationContext(), tag);
        }
    }

    private void exitOnBackPressed() {
        // Example: back at 0 s shows the toast and schedules the reset for 2 s; back at 1.5 s
        // finishes and exits the process, while back at 2.5 s only shows the toast again.
        if (!backPressedOnce) {
            backPressedOnce = true;
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitHandler.sendEmptyMessageDelayed(0, 2 * 1000);
        } else {
            finish();
            // System.exit(0) ends the whole process, not only this activity.
            System.exit(0);
        }
    }

    private void showFirstFragment() {
        resetTabSelection();
        // This transaction is committed only when the first fragment is added; otherwise it stays
        // held for the next switch.
        fragmentTransaction = fragmentManager.beginTransaction();
        // firstFragment is null on a new instance, so each creation adds a FirstFragment under the
        // first tab's tag and highlights the first tab.
        if (firstFragment == null) {
            //第一个tab被选中
            reOne.setSelected(true);
            firstFragment = new FirstFragment();
            fragmentTransaction.add(R.id.fragment_container, firstFragment, getString(R.string.first_fragment));
            commitPendingTransaction();
        }
        // Set even when nothing was added, so a later selectTag for the first tab is treated as
        // already showing.
        currentTag = getString(R.string.first_fragment);
    }

    public DrawerLayout getDrawerLayout() {
        return drawer_layout;
    }

//================================隐私协议==============

    private void showPrivacyDialog() {
        // setData and setListener reconfigure the one shared dialog; showPrivacyRefuseDialog does
        // the same, so the two screens replace each other on it.
        privacyDialog.setData("个人信息保护指引", "1", "同意", "不同意", 1);
        privacyDialog.setListener(new PrivacyDialog.ConfirmListener() {
            @Override
            public void onAgree() {
                //同意隐私协议后让弹窗消失
                privacyDialog.dismiss();
            }

            @Override
            public void onDisagree() {
                // Refusing does not close the app yet; it swaps in the second screen.
                showPrivacyRefuseDialog();
            }

        });
        privacyDialog.show();
    }

    private void showPrivacyRefuseDialog() {
        privacyDialog.setData("您同意后我们才能为您提供服务", "如果你不同意，我们可能无法为你提供服务,软件将会退出", "再次查看", "不同意", 2);
        privacyDialog.setListener(new PrivacyDialog.ConfirmListener() {
            @Override
            public void onAgree() {
                showPrivacyDialog();
            }

            @Override
            public void onDisagree() {
                // A second refusal finishes this activity.
                finish();
            }
        });
        privacyDialog.show();
    }
}
