/*
 * Sends the trimmed text of the feedback field with the saved token as a POST under request code
 * 10041, after showing a loading indicator. HttpClient answers through onRequestSuccess or
 * onRequestError, and both hide the indicator first.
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
 * Feedback form: the text is sent with the user's token (request code 10041); success closes.
 */
public class FeedBackActivity extends BaseActivity implements View.OnClickListener, RequestCallback {

    private EditText contentEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_feedback);
        contentEt = (EditText) findViewById(R.id.feedback_content);
        findViewById(R.id.title_back).setOnClickListener(this);
        findViewById(R.id.feedback_send).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.feedback_send:
                String content = contentEt.getText().toString().trim();
                // Whitespace-only input trims to length 0, so it is refused here and no request is
                // made.
                if (content.length() == 0) {
                    ToastUtils.show("请输入反馈内容");
                    return;
                }
                hideKeyboard();
                showLoading(this);
                // Without a saved token, the default "" is sent.
                String token = PrefsManager.getInstance().get(PrefsManager.PrefKey.USERTOKEN, "");
                HttpClient.getInstance().requestByParams(this, RequestParams.feedback(token, content), this, 10041, HttpClient.POST, 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestSuccess(HttpResult response) {
        hideLoading();
        // Other request codes are ignored once the indicator is hidden.
        if (response.requestCode != 10041) {
            return;
        }
        if (response.success) {
            ToastUtils.show("提交成功，感谢您的反馈");
            finish();
        } else {
            // isEmpty covers null and "", so a refusal without a message still shows a fixed text;
            // the page stays open for a retry.
            ToastUtils.show(TextUtils.isEmpty(response.message) ? "提交失败" : response.message);
        }
    }

    @Override
    public void onRequestError(HttpResult response) {
        hideLoading();
        // Any transport error gets the same toast and keeps the typed text.
        ToastUtils.show("网络好像有点问题，请检查！");
    }
}
