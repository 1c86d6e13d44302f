/*
 * Runs the personal page. It shows the stored user name or a login prompt, and turns each menu
 * click into a login screen, another activity, an external chat link, a delayed toast or a logout.
 * onResume reads the login state from PrefsManager into loginState, and refreshUserName uses that
 * value. The screen registers with EventBus in onCreate and unregisters in onDestroy. While it
 * exists, a loginOut RefreshBean triggers the same logout as the menu item.
 */
package com.soltemex.cooperationdhw.novembertwo.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.base.BaseActivity;
import com.soltemex.cooperationdhw.novembertwo.bean.RefreshBean;
import com.soltemex.cooperationdhw.novembertwo.utils.ConfigUtils;
import com.soltemex.cooperationdhw.novembertwo.utils.PrefsManager;
import com.soltemex.cooperationdhw.novembertwo.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonActivity extends BaseActivity {

    @Bind(R.id.person_img)
    ImageView personImg;
    @Bind(R.id.person_name)
    TextView personName;
    /**
     * Set to this in onCreate, and used as the Context for intents, toasts and the loading dialog.
     */
    private Context context;
    /**
     * Copy of the stored login state, read again on every onResume. Only the exact string "true"
     * counts as logged in.
     */
    String loginState;


    /**
     * Created on the main thread, so it runs there. It receives the delayed messages from
     * onViewClicked: what 1 follows the update item and what 2 the cache item. hideLoading runs
     * for any message before the toast.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideLoading();
            switch (msg.what) {
                case 1:
                    ToastUtils.show(PersonActivity.this, "已是最新版本！");
                    break;
                case 2:
                    ToastUtils.show(PersonActivity.this, "已清除缓存！");
                    break;
                default:
                    break;
            }
        }
    };

    private void refreshUserName() {
        if ("true".equals(loginState)) {
            personName.setText(PrefsManager.getInstance().get(PrefsManager.PrefKey.USERNAME, ""));
        } else {
            personName.setText("登录  |  注册");
        }
    }


    /**
     * Marks the state "false" and removes the token, the user id, SCNUM and FBNUM from
     * preferences. The login screen is started first. loginState itself is not changed here;
     * onResume reads the new value when this screen comes back.
     */
    private void logout() {
        PrefsManager.getInstance().put(PrefsManager.PrefKey.LOGINSTATE, "false");
        startActivity(new Intent(PersonActivity.this, LoginActivity.class));
        personName.setText("登录  |  注册");
        PrefsManager.getInstance().remove(PrefsManager.PrefKey.USERTOKEN);
        PrefsManager.getInstance().remove(PrefsManager.PrefKey.USERID);
        PrefsManager.getInstance().remove(PrefsManager.PrefKey.SCNUM);
        PrefsManager.getInstance().remove(PrefsManager.PrefKey.FBNUM);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person);
        ButterKnife.bind(this);
        context = this;
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshBean refreshBean) {
        // Only the source "loginOut" acts. Any other RefreshBean is ignored here.
        if ("loginOut".equals(refreshBean.getSource())) {
            logout();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on each resume so that a login or logout done on another screen shows up. When the
        // state is not "true", the name text is left as it is.
        loginState = PrefsManager.getInstance().get(PrefsManager.PrefKey.LOGINSTATE, "");
        if ("true".equals(loginState)) {
            refreshUserName();
        }
    }

    @OnClick({R.id.person_setting, R.id.person_kf, R.id.person_loginout, R.id.person_name
            , R.id.person_fk, R.id.person_gx, R.id.person_about, R.id.person_qc, R.id.person_img
            ,R.id.person_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.person_setting:
                // Settings and password change both require login. When logged out, the login
                // screen opens instead.
                if (!ConfigUtils.isLogin()) {
                    startActivity(new Intent(context, LoginActivity.class));
                } else {
                    startActivity(new Intent(context, SettingActivity.class));
                }
                break;
            case R.id.person_kf:
                // The chat link opens only when ConfigUtils.isQQClientAvailable reports the
                // client. Otherwise a toast asks the user to install it.
                if (ConfigUtils.isQQClientAvailable(context)) {
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=123456789&version=1";//uin是发送过去的qq号码
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } else {
                    Toast.makeText(context, "请安装QQ客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.person_img:
            // Avatar and name share one case: they open login when logged out and do nothing
            // otherwise.
            case R.id.person_name:
                if (!ConfigUtils.isLogin()) {
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.person_fk:
                // The feedback screen gets "type" as the String "1", while the about screen below
                // gets the int 0, so the two extras differ in type.
                startActivity(new Intent(context, FeedBackActivity.class).putExtra("type", "1"));
                break;
            case R.id.person_gx:
                showLoading(context);
                // Only a 1500 ms delay follows. The handler then hides the loading dialog and
                // shows the toast for what 1.
                handler.sendEmptyMessageDelayed(1, 1500);
                break;
            case R.id.person_about:
                startActivity(new Intent(context, AboutActivity.class).putExtra("type", 0));
                break;
            case R.id.person_change:
                if (!ConfigUtils.isLogin()) {
                    startActivity(new Intent(context, LoginActivity.class));
                } else {
                    startActivity(new Intent(context, ChangePwdActivity.class));
                }
                break;
            case R.id.person_qc:
                showLoading(context);
                handler.sendEmptyMessageDelayed(2, 1500);
                break;
            case R.id.person_loginout:
                // Logout is gated by ConfigUtils.isLogin, not by the loginState field.
                if (!ConfigUtils.isLogin()) {
                    ToastUtils.show("请先登录！");
                } else {
                    logout();
                }
                break;
            default:
                break;
        }
    }
}
