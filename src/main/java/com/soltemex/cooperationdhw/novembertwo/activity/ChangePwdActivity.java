/*
 * Collects the old and new passwords and checks them in a fixed order. Only when every check
 * passes does it show a loading indicator and post them with the saved token under request code
 * 10040. HttpClient then calls back onRequestSuccess or onRequestError on this activity, and both
 * hide the indicator before doing anything else.
 */
package com.soltemex.cooperationdhw.novembertwo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import net.http.client.core.callback.RequestCallback;
import net.http.client.core.request.HttpClient;
import net.http.client.core.request.HttpResult;
import net.http.client.core.request.RequestParams;

import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.base.BaseActivity;
import com.soltemex.cooperationdhw.novembertwo.utils.PrefsManager;
import com.soltemex.cooperationdhw.novembertwo.utils.ToastUtils;

/**
 * Change password: old, new and confirm are checked here, then sent with the user's token
 * (request code 10040); success closes, a refusal shows the server's message.
 */
public class ChangePwdActivity extends BaseActivity implements View.OnClickListener, RequestCallback {

    private EditText oldEt;
    private EditText newEt;
    private EditText confirmEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_change_pwd);
        oldEt = (EditText) findViewById(R.id.change_pwd_old);
        newEt = (EditText) findViewById(R.id.change_pwd_new);
        confirmEt = (EditText) findViewById(R.id.change_pwd_confirm);
        findViewById(R.id.title_back).setOnClickListener(this);
        findViewById(R.id.change_pwd_submit).setOnClickListener(this);
    }

    /** Same rule as login: 6 to 16 characters after trimming. */
    private static boolean validLength(String pwd) {
        // Length counts UTF-16 chars. For example, "  abc123  " trims to "abc123", which has 6 and
        // passes.
        return pwd.length() >= 6 && pwd.length() <= 16;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.change_pwd_submit:
                // The trimmed values are both the ones checked and the ones sent, so surrounding
                // spaces never reach the server.
                String oldPwd = oldEt.getText().toString().trim();
                String newPwd = newEt.getText().toString().trim();
                String confirmPwd = confirmEt.getText().toString().trim();
                // The first failing check shows its toast and nothing is sent. The new-equals-old
                // test runs on trimmed text, so "abc123 " counts as equal to "abc123".
                if (!validLength(oldPwd)) {
                    ToastUtils.show("请输入正确的原密码");
                } else if (!validLength(newPwd)) {
                    ToastUtils.show("请输入正确的新密码");
                } else if (newPwd.equals(oldPwd)) {
                    ToastUtils.show("新密码不能与原密码相同");
                } else if (!newPwd.equals(confirmPwd)) {
                    ToastUtils.show("两次输入的新密码不一致");
                } else {
                    hideKeyboard();
                    showLoading(this);
                    // Without a saved token, the default "" is sent.
                    String token = PrefsManager.getInstance().get(PrefsManager.PrefKey.USERTOKEN, "");
                    HttpClient.getInstance().requestByParams(this,
                            RequestParams.changePassword(token, oldPwd, newPwd), this, 10040, HttpClient.POST, 0);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestSuccess(HttpResult response) {
        hideLoading();
        // A response for another request code ends here, after the indicator is hidden.
        if (response.requestCode != 10040) {
            return;
        }
        if (response.success) {
            ToastUtils.show("密码修改成功");
            finish();
        } else {
            // isEmpty covers both null and "", so a refusal without a message falls back to a
            // fixed text.
            ToastUtils.show(TextUtils.isEmpty(response.message) ? "密码修改失败" : response.message);
        }
    }

    @Override
    public void onRequestError(HttpResult response) {
        hideLoading();
        // There is no request-code check here. The form stays open with its input, so the user can
        // submit again.
        ToastUtils.show("网络好像有点问题，请检查！");
    }
}
