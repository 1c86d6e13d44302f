/*
 * Base activity that handles shared lifecycle work for each screen that extends it. onCreate
 * registers the instance both in the static activityStack and in MyApplication, and onDestroy
 * removes it from both. Pause and resume are passed on to JPush, and onStop pauses Glide requests
 * for this activity. getResources holds the font scale at the default so text size ignores the
 * system setting. The class also provides a lazily built loading dialog, keyboard hiding, toasts,
 * and empty RequestCallback methods that subclasses override to receive HTTP results.
 */
package com.soltemex.cooperationdhw.novembertwo.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import com.bumptech.glide.Glide;

import cn.jpush.android.api.JPushInterface;

import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.View.LoadingDialog;
import com.soltemex.cooperationdhw.novembertwo.utils.ToastUtils;

import net.http.client.core.callback.RequestCallback;
import net.http.client.core.request.HttpResult;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends Activity implements RequestCallback {

    /**
     * Static, so it spans every BaseActivity between its onCreate and onDestroy, across the whole
     * process.
     */
    public static final List<Activity> activityStack = new ArrayList<>();
    /**
     * Built by the first showLoading and set back to null by hideLoading, so the next showLoading
     * builds a new dialog with the context passed at that time.
     */
    private LoadingDialog loadingDialog = null;

    /**
     * Set in onCreate and handed to Glide in onStop.
     */
    protected Activity currentActivity;

    //显示吐丝
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    //隐藏键盘
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager)
                getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Nothing is hidden unless some view has focus and is attached to a window, because hiding
        // needs that view's window token.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public Resources getResources() {//禁止app字体大小跟随系统字体大小调节
        Resources resources = super.getResources();
        // setToDefaults gives a font scale of 1, so once the reset is applied, later calls skip
        // this branch.
        if (resources.getConfiguration().fontScale != 1) {//非默认值
            Configuration configuration = new Configuration();
            configuration.setToDefaults();//设置默认
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        //重写该方法的主要目的是当APP运行时，该APP的字体不会随着手机设置的字体大小改变而改变。
        if (newConfig.fontScale != 1) {
            // Runs before super, so the resources go back to the default scale when the system
            // font size changes while the app is running.
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getInstance().addActivity(this);
        currentActivity = BaseActivity.this;
        activityStack.add(this);
    }

    @Override
    protected void onDestroy() {
        activityStack.remove(this);
        MyApplication.getInstance().removeActivity(this);
        super.onDestroy();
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

    @Override
    protected void onStop() {
        // Stops Glide loads tied to this activity while it is no longer visible, before the
        // superclass stop runs.
        Glide.with(currentActivity).pauseRequests();
        super.onStop();
    }

    public void showLoading(Context mContext) {
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(mContext, R.style.MyDialog);
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            try {
                // Exceptions from show, for example when the activity's window is already gone,
                // are printed and swallowed instead of crashing.
                loadingDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
                loadingDialog = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Empty by default; subclasses override these two methods to receive request results.
     */
    @Override
    public void onRequestSuccess(HttpResult response) {

    }

    @Override
    public void onRequestError(HttpResult response) {

    }
}
