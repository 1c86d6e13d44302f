/*
 * Displays the signed-in user's stored profile and offers logout. onCreate inflates the layout,
 * binds the views and fills six text views: a fixed title plus five values read from PrefsManager.
 * Logout broadcasts a RefreshBean on the default EventBus and closes the screen, leaving the
 * reaction to its subscribers.
 */
package com.soltemex.cooperationdhw.novembertwo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.base.BaseActivity;
import com.soltemex.cooperationdhw.novembertwo.bean.RefreshBean;
import com.soltemex.cooperationdhw.novembertwo.utils.PrefsManager;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity {

    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.setting_id)
    TextView settingId;
    @Bind(R.id.setting_name)
    TextView settingName;
    @Bind(R.id.setting_phone)
    TextView settingPhone;
    @Bind(R.id.setting_sex)
    TextView settingSex;
    @Bind(R.id.setting_time)
    TextView settingTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        showUserInfo();
    }

    private void showUserInfo() {
        titleName.setText("个人设置");
        // Each read supplies a fallback that is used when the key is unset. The fallback is empty
        // text for id, name, phone and login time, and a fixed non-empty literal for sex.
        settingId.setText(PrefsManager.getInstance().
                get(PrefsManager.PrefKey.USERID, ""));
        settingName.setText(PrefsManager.getInstance().
                get(PrefsManager.PrefKey.USERNAME, ""));
        settingPhone.setText(PrefsManager.getInstance().
                get(PrefsManager.PrefKey.USERTEL, ""));
        settingSex.setText(PrefsManager.getInstance().
                get(PrefsManager.PrefKey.USERSEX, "男"));
        settingTime.setText(PrefsManager.getInstance().
                get(PrefsManager.PrefKey.LOGINTIME, ""));
    }

    @OnClick({R.id.title_back, R.id.me_loginout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.me_loginout:
                // The event carries the text loginOut. finish only closes this screen, so any
                // sign-out work is left to whatever subscribes.
                EventBus.getDefault().post(new RefreshBean("loginOut"));
                finish();
                break;
            case R.id.title_back:
                finish();
                break;
        }
    }
}
