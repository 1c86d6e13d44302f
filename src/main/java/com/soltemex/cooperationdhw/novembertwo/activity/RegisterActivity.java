/*
 * One screen handles both registration and password reset, chosen by the "type" extra: "3" means
 * register (mode 1), anything else means reset (mode 2). Clicks check the phone, code and password
 * fields, show a loading indicator and send a POST. The request code sent with it (10007
 * verification code, 10008 register, 10036 reset) returns in onRequestSuccess, which hides the
 * indicator and branches on it. A sent code starts a 60-second countdown: a Timer thread
 * decrements the shared countdown field and posts to a Handler that updates the send button. A
 * successful register or reset saves the phone number in preferences and closes the screen.
 */
package com.soltemex.cooperationdhw.novembertwo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.http.client.core.request.HttpClient;
import net.http.client.core.request.RequestParams;
import net.http.client.core.callback.RequestCallback;
import net.http.client.core.request.HttpResult;

import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.base.BaseActivity;

import com.soltemex.cooperationdhw.novembertwo.utils.PrefsManager;
import com.soltemex.cooperationdhw.novembertwo.utils.ToastUtils;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 *
 *　注册　+忘记密码
 */

public class RegisterActivity extends BaseActivity implements View.OnClickListener, RequestCallback {
    @Bind(R.id.register_psd)
    EditText register_pwd;
    @Bind(R.id.register_name)
    EditText register_tel;
    @Bind(R.id.register_codee)
    EditText reg_code;
    @Bind(R.id.register_getCode)
    TextView register_getCode;
    @Bind(R.id.title_name)
    TextView title_name;
    @Bind(R.id.register_btn)
    Button register_btn;
    @Bind(R.id.register_xy_cb)
    CheckBox register_xy_cb;
    /**
     * Holds the "type" extra; it is read in onCreate and again in initTitle, and decides in
     * onClick which request the submit button sends.
     */
    String pageType;
    /**
     * Seconds left before another code may be requested. The timer thread decrements it; the
     * handler resets it to 60 once it reaches 0.
     */
    private int countdown = 60;
    /** Runs the countdown; cancelled when it ends or the screen is destroyed. */
    private Timer timer;
    /**
     * Stays 0 until initTitle sets it. Sent as text with the verification-code request, so the
     * server can tell registration (1) from reset (2).
     */
    int mode = 0;

    /**
     * A missing extra is handled: "3".equals(null) is false, so the screen falls back to reset
     * mode.
     */
    private void initTitle() {
        pageType = getIntent().getStringExtra("type");
        if ("3".equals(pageType)) {
            title_name.setText("注册");
            register_btn.setText("注册");
            mode = 1;  //注册
        } else {
            title_name.setText("找回密码");
            register_btn.setText("找回密码");
            mode = 2; //忘记密码
        }
    }

    /**
     * 验证码倒计时
     */
    public void startCountDown() {

        // Disabled so no second code request starts while counting down; the handler enables it
        // again when countdown reaches 0.
        register_getCode.setEnabled(false);
        // Messages carry no data; the handler reads countdown directly. Example: the first tick
        // takes 60 to 59 and shows "59s后发送"; the tick that reaches 0 restores "发送验证码" and resets
        // countdown to 60.
        final Handler handler = new Handler() {
            public void handleMessage(android.os.Message msg) {
                if (countdown > 0) {
                    register_getCode.setText(countdown + "s后发送");
                    register_getCode.setTextColor(getResources().getColor(R.color.bg_color));
                } else {
                    register_getCode.setText("发送验证码");
                    register_getCode.setEnabled(true);
                    register_getCode.setTextColor(getResources().getColor(R.color.white));
                    countdown = 60;
                }
            }
        };
        // No initial delay and a 1000 ms period, so the first decrement and label update happen at
        // once.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                countdown--;
                // The timer, and its thread, ends on the tick that reaches 0, checked before the
                // main thread can set countdown back to 60.
                if (countdown == 0) {
                    timer.cancel();
                }
                handler.sendEmptyMessage(0);
            }
        }, 0, 1000);
    }

    @Override
    @OnClick({R.id.login_or_register_back, R.id.register_getCode, R.id.register_btn, R.id.register_xt_tv})
    public void onClick(View v) {
        // All three inputs are read and trimmed on every click, including back and the agreement
        // link.
        String pwd = register_pwd.getText().toString().trim();
        String tel = register_tel.getText().toString().trim();
        String reg_codes = reg_code.getText().toString().trim();
        switch (v.getId()) {
            case R.id.login_or_register_back:
                finish();
                break;
            case R.id.register_getCode:
                //获取验证码 先验证电话号段
                if (tel.length() != 11) {
                    showToast("请输入正确的手机号码以供注册");
                    return;
                }
                // The loading indicator is hidden again in onRequestSuccess or onRequestError.
                showLoading(RegisterActivity.this);
                requestVerifyCode(tel);

                break;
            case R.id.register_btn:
                //注册です
                if (pwd.length() == 0 || (pwd.length() < 6 || pwd.length() > 16)) {
                    showToast("请输入正确的密码");
                    return;
                }
                if (tel.length() != 11) {
                    showToast("请输入正确的手机号！");
                    return;
                }
                // The verification code must be exactly 6 characters.
                if (reg_codes.length() != 6) {
                    showToast("请输入正确的验证码！");
                    return;
                }
                if (!register_xy_cb.isChecked()) {
                    ToastUtils.show("请先阅读并同意协议！");
                    return;
                }
                showLoading(RegisterActivity.this);
                // Branches on pageType rather than mode; both come from the same extra, so they
                // agree.
                if ("3".equals(pageType)) {
                    // The name is "用户" plus characters 7 to 9 of the phone. The 11-character check
                    // above keeps the substring in range: "12345678901" gives "用户890".
                    requestRegister("用户" + tel.substring(7, 10), tel, reg_codes, pwd);
                } else {
                    requestPasswordReset(tel, reg_codes, pwd);
                }

                break;
            // Opens the agreement page, passing its title, type "5" and the page address as
            // extras.
            case R.id.register_xt_tv:
                //进入协议页
                startActivity(new Intent(RegisterActivity.this,
                        AdvOpenActivity.class).putExtra("Content", "服务协议").
                        putExtra("type", "5").
                        putExtra("adv_url","http://www.service-host.example/app/public/pdf/ty.html"));

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        //初始化注解,只有加上此语句下面才会起作用
        ButterKnife.bind(this);
        pageType = getIntent().getStringExtra("type");
        initTitle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideKeyboard();
        if (timer != null) {
            // Stops any pending ticks so no message reaches the handler after the screen is
            // destroyed.
            timer.cancel();
        }
    }

    /**
     * 请求验证码
     *
     * @param tel
     */
    private void requestVerifyCode(String tel) {
        // mode + "" sends the mode as "1" or "2".
        Map<String, String> params = RequestParams.verifyCode(tel, mode + "");
        // 10007 comes back as response.requestCode and selects the matching branch in
        // onRequestSuccess. 10008 and 10036 work the same way.
        HttpClient.getInstance().requestByParams(RegisterActivity.this,
                params, RegisterActivity.this, 10007, HttpClient.POST, 0);
    }

    /**
     * 请求注册
     */
    private void requestRegister(String name, String tel, String code, String passWord) {
        Map<String, String> params = RequestParams.register(name, tel, code, passWord);
        HttpClient.getInstance().requestByParams(RegisterActivity.this, params,
                RegisterActivity.this, 10008, HttpClient.POST, 0);
    }

    /**
     * 重置密码
     */
    private void requestPasswordReset(String phone, String code, String newPwd) {
        Map<String, String> params = RequestParams.resetPassword(phone, code, newPwd);
        HttpClient.getInstance().requestByParams(RegisterActivity.this, params,
                RegisterActivity.this, 10036, HttpClient.POST, 0);
    }

    @Override
    public void onRequestError(HttpResult response) {
        // Any failed request ends up here, whatever its code; the indicator is hidden and, for a
        // code request, no countdown starts.
        hideLoading();
        showToast("网络好像有点问题，请检查！");
    }

    @Override
    public void onRequestSuccess(HttpResult response) {
        hideLoading();
        // A request code matched by no case leaves only the hidden indicator.
        switch (response.requestCode) {
            case 10007://验证码
                if (response.success) {
                    showToast("发送成功");
                    startCountDown();
                } else {
                    // On failure the server's message is shown as it stands, and the button stays
                    // enabled for another try.
                    showToast(response.message);
                }
                break;
            case 10008:  //注册
                if (response.success) {
                    showToast("注册成功,去登录");
                    // The phone field is read again at response time, not taken from the request.
                    // The name stored is the one registered: for "12345678901" this is "用户890".
                    PrefsManager.getInstance().put(PrefsManager.PrefKey.USERNAME, "用户" + register_tel.getText().toString().trim().substring(7, 10));
                    PrefsManager.getInstance().put(PrefsManager.PrefKey.USERTEL,
                            register_tel.getText().toString().trim());
                    finish();
                } else {
                    showToast(response.message);
                }
                break;
            case 10036:  //重置密码
                if (response.success) {
                    showToast("重置成功,请重新登录");
                    // Reset stores only the phone; the username saved at registration is left
                    // unchanged.
                    PrefsManager.getInstance().put(PrefsManager.PrefKey.USERTEL,
                            register_tel.getText().toString().trim());
                    finish();
                } else {
                    showToast(response.message);
                }
                break;
        }
    }
}
