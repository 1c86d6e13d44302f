/*
 * Lets a user sign in with a name and password, and links to registration and password reset.
 * onClick checks the trimmed inputs, shows a loading indicator and posts the credentials with
 * request code 10009. onRequestSuccess then stores the returned profile and token through
 * PrefsManager, posts a RefreshBean on the default EventBus for subscribers, and closes the
 * screen. The indicator shown before the request is hidden in either callback.
 */
package com.soltemex.cooperationdhw.novembertwo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.http.client.core.callback.RequestCallback;
import net.http.client.core.request.HttpClient;
import net.http.client.core.request.HttpResult;
import net.http.client.core.request.RequestParams;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.base.BaseActivity;
import com.soltemex.cooperationdhw.novembertwo.bean.RefreshBean;
import com.soltemex.cooperationdhw.novembertwo.utils.PrefsManager;
import com.soltemex.cooperationdhw.novembertwo.utils.PrefsManager.PrefKey;
import com.soltemex.cooperationdhw.novembertwo.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

public class LoginActivity extends BaseActivity implements View.OnClickListener, RequestCallback {

    @Bind(R.id.login_name)
    EditText login_name;
    @Bind(R.id.login_password)
    EditText login_password;
    @Bind(R.id.dl_mm)
    ImageView dl_mm;

    @Bind(R.id.login_forgetBtn)
    TextView loginForgetBtn;
    @Bind(R.id.login_registerBtn)
    TextView loginRegisterBtn;

    private void login(String username, String password) {
        Map<String, String> params = RequestParams.buildLoginParams(username, password);
        // This is a POST with loadType 0, and onRequestSuccess recognises the reply by request
        // code 10009.
        HttpClient.getInstance().requestByParams(LoginActivity.this, params, this, 10009, HttpClient.POST,0);
    }
    /**
     * 给忘记按钮加下划线
     */
    private void setupForgetLink(){
        SpannableString ss = new SpannableString("忘记密码");
        // SPAN_EXCLUSIVE_INCLUSIVE also underlines text later appended at the end of the span.
        ss.setSpan(new UnderlineSpan(), 0, ss.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        loginForgetBtn.setText(ss);
    }
    @Override
    public void onRequestSuccess(HttpResult response) {
        if (response.requestCode == 10009) {
            hideLoading();
            if (response.success) {
                ToastUtils.show("登录成功");
                // The data is turned back into text and parsed as a JSON object. The user id is
                // read with getIntValue, which gives 0 when the key is absent, so a reply without
                // an id stores "0" while id 42 stores "42".
                JSONObject jsonObject = JSON.parseObject(response.data.toString());
                PrefsManager.getInstance().put(PrefKey.USERNAME, jsonObject.getString("name"));
                // LOGINSTATE is stored as the string "true", not as a boolean.
                PrefsManager.getInstance().put(PrefKey.LOGINSTATE, "true");
                PrefsManager.getInstance().put(PrefKey.USERTOKEN, jsonObject.getString("token"));
                PrefsManager.getInstance().put(PrefKey.USERTEL, jsonObject.getString("phone"));
                PrefsManager.getInstance().put(PrefKey.USERID, jsonObject.getIntValue("id") + "");
                PrefsManager.getInstance().put(PrefKey.USERSEX, jsonObject.getString("sex"));
                PrefsManager.getInstance().put(PrefKey.LOGINTIME, jsonObject.getString("logo_time"));
                // The event is posted before finish so listeners can refresh for the new login
                // while this screen closes.
                EventBus.getDefault().post(new RefreshBean("RefreshClass"));
                finish();
            } else {
                // When the request arrives but is refused, the server's message is shown and the
                // screen stays open for another try.
                showToast(response.message);
            }
        }
    }

    @Override
    public void onRequestError(HttpResult response) {
        hideLoading();
        showToast("网络好像有点问题，请检查！");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_new);
        ButterKnife.bind(this);
        setupForgetLink();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideKeyboard();
    }

    @OnClick({R.id.login_loginBtn,R.id.login_registerBtn,R.id.qq_login,
            R.id.login_forgetBtn,R.id.login_or_register_back})
    @Override
    public void onClick(View v) {
        // Both fields are read and trimmed on every click, even for back and the links.
        String name = login_name.getText().toString().trim();
        String password = login_password.getText().toString().trim();
        switch (v.getId()) {
            case R.id.login_or_register_back:
                finish();
                break;
            case R.id.login_loginBtn:
                if (name.length() != 0) {
                    // The trimmed password must be 6 to 16 characters: "  abc12  " trims to 5 and
                    // is rejected, while "abc123" passes.
                    if (password.length() != 0 && password.length() >= 6 && password.length() <= 16) {
                        showLoading(this);
                        login(name, password);
                    } else {
                        showToast("请输入正确的密码");
                    }
                } else {
                    showToast("请输入正确的用户名");
                }
                break;
            case R.id.login_registerBtn:
                // Register and forget open the same RegisterActivity and differ only in the "type"
                // extra, "3" for register and "4" for forget.
                startActivity(new Intent(this,RegisterActivity.class).putExtra("type","3"));
                break;
            case R.id.login_forgetBtn:
                startActivity(new Intent(this,RegisterActivity.class).putExtra("type","4"));
                break;
        }
    }
}
