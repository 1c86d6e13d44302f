/*
 * Shows a splash screen with a five-second skip countdown while it fetches a jump configuration,
 * then opens MainActivity, opens a web page activity, or just closes. The configuration is tried
 * from three sources in order: first the main HTTP endpoint (request code 10010), then on error
 * the backup endpoint (10011), then on error a Bmob cloud function. Whichever source succeeds
 * fills jumpState, the two URLs, the share text and the contact, and calls jumpToNextPage at once.
 * The countdown handler ticks once a second; at zero it jumps only if dataLoaded is set, and
 * otherwise it keeps polling every second.
 */
package com.soltemex.cooperationdhw.novembertwo.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import net.http.client.core.request.HttpResult;
import net.http.client.core.request.HttpClient;
import net.http.client.core.request.RequestParams;
import net.http.client.core.callback.RequestCallback;

import cn.bmob.v3.AsyncCustomEndpoints;
import cn.bmob.v3.Bmob;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.CloudCodeListener;

import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.base.AppConfig;
import com.soltemex.cooperationdhw.novembertwo.base.BaseActivity;
import com.soltemex.cooperationdhw.novembertwo.utils.ConfigUtils;
import com.soltemex.cooperationdhw.novembertwo.utils.PrefsManager;
import com.soltemex.cooperationdhw.novembertwo.utils.ToastUtils;

import java.util.Map;

public class startActivity extends BaseActivity implements RequestCallback {

    String cloudFunctionName;
    String backgroundFunctionName;

    String shareContent;
    String qqContact;

    @Bind(R.id.start_tv)
    TextView start_tv;

    /**
     * Stays 3 until a configuration arrives; 3 matches no branch in jumpToNextPage, so with it the
     * splash only finishes.
     */
    private int jumpState = 3;  //跳转状态,默认3
    String advUrl;
    String alternateUrl;


    private boolean dataLoaded = false;
    private CountdownHandler countdownHandler = null;    //倒计时handler
    private int countdownSeconds = 5;       //倒计时时长

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // When this activity is not the root of its task and was started by a launcher MAIN
        // intent, it closes at once instead of showing the splash again over the running task.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        setContentView(R.layout.start);

        ButterKnife.bind(this);

        start_tv.setText("跳过 " + countdownSeconds + " s");

        // Bmob has to be initialized here because loadCloudConfig, the last fallback, calls a
        // cloud endpoint later.
        Bmob.initialize(this, AppConfig.appKey);
        cloudFunctionName = ConfigUtils.get(getApplicationContext(), "CLOUD_FUNCTION");
        backgroundFunctionName = ConfigUtils.get(getApplicationContext(), "BACKGROUND_FUNCTION");
        ConfigUtils.get(getApplicationContext(), "BEIYONG_FUNCTION");

        loadBackgroundConfig(); //先请求后台配置

        // The first tick comes after one second, so the label reads 5, 4, 3, 2, 1, 0 at seconds 0
        // to 5, and the first zero check runs at second 6.
        countdownHandler = new CountdownHandler();
        //每隔1s定时
        countdownHandler.sendEmptyMessageDelayed(1, 1000);

    }

    @Override
    protected void onDestroy() {
        // Dropping pending ticks keeps the handler from updating start_tv or jumping after the
        // activity is destroyed.
        if (countdownHandler != null) {
            countdownHandler.removeMessages(1);
        }
        super.onDestroy();
    }

    /**
    　 * 从云端加载配置
    　 */
    private void loadCloudConfig() {
        AsyncCustomEndpoints ace = new AsyncCustomEndpoints();
        //执行远程方法
        ace.callEndpoint(cloudFunctionName, null, new CloudCodeListener() {
            @Override
            public void done(Object result, BmobException e) {
                // On success the result's string form is parsed as JSON with the keys state, url1,
                // url2, share and kfqq, and the jump happens right away rather than waiting for
                // the countdown.
                if (e == null) {
                    dataLoaded = true;
                    JSONObject jsonObject = JSON.parseObject(result.toString());
                    jumpState = jsonObject.getInteger("state");
                    advUrl = jsonObject.getString("url1");
                    alternateUrl = jsonObject.getString("url2");
                    shareContent = jsonObject.getString("share");
                    qqContact = jsonObject.getString("kfqq");
                    jumpToNextPage();
                    start_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            jumpToNextPage();
                        }
                    });
                } else {
                    ToastUtils.show(getApplicationContext(), "网络好像有点问题,请检查！");
                    // No source answered: the countdown ends in the default jump state.
                    dataLoaded = true;
                }
            }
        });
    }

    /**
     * 调到下一页
     */
    private void jumpToNextPage() {
        // Once the splash is closing (left with back, or already jumped), nothing more opens.
        if (isFinishing()) {
            return;
        }
        //跳转之前取消handler的消息
        if (null != countdownHandler) {
            // Cancels pending ticks so the countdown cannot run the jump a second time.
            countdownHandler.removeMessages(1);
        }
        // A state of 1 opens MainActivity, 0 or 2 opens WebOpenActivity, and any other value, such
        // as the default 3, opens nothing; every path then finishes the splash.
        if (jumpState == 1) { // 跳转原生
            startActivity(new Intent(startActivity.this, MainActivity.class));
        } else if (jumpState == 0 || jumpState == 2) { //服务器返回 的 广告
            //跳转广告
            PrefsManager.getInstance().put(PrefsManager.PrefKey.ALTERNATEURL, alternateUrl);
            // alternateUrl goes through PrefsManager, while the web activity gets advUrl, the
            // share text and the contact as intent extras.
            Intent intent = new Intent(startActivity.this, WebOpenActivity.class);
            intent.putExtra("adv_url", advUrl);
            intent.putExtra("shareContent", shareContent);
            intent.putExtra("kfqq", qqContact);
            startActivity(intent);
        }
        finish();
    }
    /**
     * Inner handler that reads and writes the activity's countdownSeconds, dataLoaded and
     * start_tv; each message with what == 1 is one tick, and each tick posts the next one unless
     * it jumps.
     */
    @SuppressLint("HandlerLeak")
    private class CountdownHandler extends Handler {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {    //判断消息标记
                // At zero the count stays at zero and a tick is posted every second until some
                // configuration source sets dataLoaded.
                if (countdownSeconds == 0) {    //倒计时结束
                    if (dataLoaded) {  //数据已加载则跳转
                        jumpToNextPage();
                    } else {
                        if (countdownHandler != null) {//每隔1s定时
                            countdownHandler.sendEmptyMessageDelayed(1, 1000);
                        }
                    }
                } else {
                    countdownSeconds = countdownSeconds - 1;
                    start_tv.setText("跳过 " + countdownSeconds + " s");
                    if (countdownHandler != null) {
                        countdownHandler.sendEmptyMessageDelayed(1, 1000);
                    }
                }
            }
        }
    }
    /**
     * 请求备用地址的管理APP配置
     */
    private void loadManageConfig() {
        // Backup endpoint, called with a fixed parameter and request code 10011; if it fails,
        // onRequestError moves on to loadCloudConfig.
        Map<String, String> params = RequestParams.build("qipaierjibeiyonghs_oppo");
        HttpClient.getInstance().requestByParams(startActivity.this, params, "http://backup-config.example/index.php/Admin/interface/get", this, 10011, HttpClient.GET);
    }
    /**
     * 本方法负责读取后台配置
     */
    private void loadBackgroundConfig() {
        // Main endpoint, called with the BACKGROUND_FUNCTION config value and request code 10010,
        // so the callbacks can tell it apart from the backup call.
        Map<String, String> params = RequestParams.build(backgroundFunctionName);
        HttpClient.getInstance().requestByParams(this, params, "http://main-config.example/index.php/Admin/interface/get", this, 10010, HttpClient.GET);

    }

    @Override
    public void onRequestSuccess(HttpResult response) {
        // Both HTTP endpoints return the same manage_app_* keys, so one parser serves codes 10010
        // and 10011; other codes are ignored.
        if (response.requestCode == 10010 || response.requestCode == 10011) {
            if (response.success) {
                JSONObject jsonObject = JSON.parseObject(response.data.toString());
                // manage_app_state arrives as a string, e.g. "1", and is parsed to the int 1,
                // which opens MainActivity.
                jumpState = Integer.parseInt(jsonObject.getString("manage_app_state"));
                dataLoaded = true;
                advUrl = jsonObject.getString("manage_app_url1");
                alternateUrl = jsonObject.getString("manage_app_url2");
                shareContent = jsonObject.getString("manage_app_share");
                qqContact = jsonObject.getString("kfqq");
                jumpToNextPage();
            } else {
                // A response that arrives but reports failure takes the same fallback path as a
                // request error.
                onRequestError(response);
            }
        }
    }

    @Override
    public void onRequestError(HttpResult response) {
        // Chains the fallbacks: a failed main request tries the backup, and a failed backup tries
        // the cloud function; for other codes the chain stops here.
        if (response.requestCode == 10010) {
            loadManageConfig();
        } else if (response.requestCode == 10011) {
            loadCloudConfig();
        }
    }
}
