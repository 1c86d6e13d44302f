package com.soltemex.cooperationdhw.novembertwo.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.View.PrivacyDialog;
import com.soltemex.cooperationdhw.novembertwo.activity.AboutActivity;
import com.soltemex.cooperationdhw.novembertwo.activity.AdvOpenActivity;
import com.soltemex.cooperationdhw.novembertwo.activity.ChangePwdActivity;
import com.soltemex.cooperationdhw.novembertwo.activity.FeedBackActivity;
import com.soltemex.cooperationdhw.novembertwo.activity.LoginActivity;
import com.soltemex.cooperationdhw.novembertwo.activity.SettingActivity;
import com.soltemex.cooperationdhw.novembertwo.base.BaseFragment;
import com.soltemex.cooperationdhw.novembertwo.bean.RefreshBean;
import com.soltemex.cooperationdhw.novembertwo.utils.ConfigUtils;
import com.soltemex.cooperationdhw.novembertwo.utils.PrefsManager;
import com.soltemex.cooperationdhw.novembertwo.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FiveFragment extends BaseFragment {

    @Bind(R.id.person_img)
    ImageView personImg;
    @Bind(R.id.person_name)
    TextView personName;
    /**
     * Assigned in createView. Click handling, the handler and logout all read it, so they rely on
     * createView having run first.
     */
    private Context context;
    /**
     * A cached copy of the LOGINSTATE preference, refreshed in each onResume. Only the exact
     * string "true" counts as logged in.
     */
    String loginState;
    /**
     * Replaced by a new dialog on every showLogoutDialog call. The dialog's listener dismisses
     * through this field, so it acts on the most recent dialog.
     */
    PrivacyDialog logoutDialog;

    /**
     * Built when the fragment is constructed, so it delivers messages on that thread's looper.
     * what 1 and 2 pick the two toasts, and any other value only hides the loading indicator.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Runs before the switch for every message, so the indicator shown in onViewClicked is
            // hidden even for an unknown what.
            dismissLoading();
            switch (msg.what){
                case 1:
                    ToastUtils.show(context, "\u5df2\u662f\u6700\u65b0\u7248\u672c\uff01");
                    break;
                case 2:
                    ToastUtils.show(context, "\u5df2\u6e05\u9664\u7f13\u5b58\uff01");
                    break;
            }

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in loadData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A missing key yields "" rather than null. It fails the "true" test, so the name is left
        // untouched.
        loginState = PrefsManager.getInstance().get(PrefsManager.PrefKey.LOGINSTATE,"");
        if("true".equals(loginState)){
            refreshUserName();
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null root means the layout_ attributes on the XML root are not resolved
        // against container.
        View view = inflater.inflate(R.layout.activity_person, null);
        // Binding has to come before anything touches personImg or personName, including
        // refreshUserName from onResume.
        ButterKnife.bind(this, view);
        context = getActivity();
        return view;
    }

    @Override
    protected void loadData() {
        // Events posted before loadData runs are not delivered to onEvent.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshBean refreshBean){
        // A RefreshBean from any other source is ignored here.
        if("loginOut".equals(refreshBean.getSource())){
            logout();
        }
    }

    /**
     * 更新用户名
     * */
    private void refreshUserName() {
        // This reads the field cached in onResume(), not the prefs. The value is only as fresh as
        // the last onResume() call.
        if("true".equals(loginState)){
            personName.setText(PrefsManager.getInstance().get(PrefsManager.PrefKey.USERNAME,""));
        }else{
            // The same text that logout writes, so both logged-out paths show one label.
            personName.setText("\u767b\u5f55  |  \u6ce8\u518c");
        }
    }

    @OnClick({R.id.person_about, R.id.person_change, R.id.person_fk, R.id.person_gx,
            R.id.person_img, R.id.person_kf, R.id.person_loginout, R.id.person_name,
            R.id.person_qc, R.id.person_setting, R.id.person_ys, R.id.person_yh,R.id.person_xh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.person_about:
                //关于我们
                startActivity(new Intent(context, AboutActivity.class).putExtra("type",0));
                break;
            case R.id.person_change:
                // These branches ask ConfigUtils.isLogin on each click instead of using the cached
                // loginState field.
                if(ConfigUtils.isLogin()){
                    startActivity(new Intent(context, ChangePwdActivity.class));
                }else{
                    startActivity(new Intent(context, LoginActivity.class));
                }
                //修改密码
                break;
            case R.id.person_fk:
                //意见反馈
                startActivity(new Intent(context, FeedBackActivity.class).putExtra("type","1"));
                break;
            case R.id.person_gx:
                //检查更新
                showLoading(context);
                // After 1500 ms handler receives what 1, hides the loading indicator and shows the
                // first toast.
                handler.sendEmptyMessageDelayed(1,1500);
                break;
            case R.id.person_img:
            // Both header views share this branch. When the user is logged in, tapping them does
            // nothing.
            case R.id.person_name:
                if(!ConfigUtils.isLogin()){
                    //登录
                    startActivity(new Intent(context,LoginActivity.class));
                }
                break;
            case R.id.person_kf:
                // The chat intent is built only after the client check succeeds. Otherwise a short
                // toast is shown instead of launching an activity.
                if (ConfigUtils.isQQClientAvailable(context)) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + "123456789" + "&version=1")));
                } else {
                    Toast.makeText(context, "\u8bf7\u5b89\u88c5QQ\u5ba2\u6237\u7aef", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.person_loginout:
                //退出登录
                if(!ConfigUtils.isLogin()){
                    ToastUtils.show("\u8bf7\u5148\u767b\u5f55\uff01");
                }else{
                    logout();
                }
                break;
            case R.id.person_qc:
                //清除缓存
                showLoading(context);
                // Same 1500 ms path as person_gx, but what 2 selects the second toast.
                handler.sendEmptyMessageDelayed(2,1500);
                break;
            case R.id.person_setting:
                //设置
                if(ConfigUtils.isLogin()){
                    startActivity(new Intent(context, SettingActivity.class));
                }else{
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.person_xh:
                if(ConfigUtils.isLogin()){
                   // Only logged-in users get the confirmation dialog. Others get the same toast
                   // as the logout row.
                   showLogoutDialog();
                }else{
                    ToastUtils.show("\u8bf7\u5148\u767b\u5f55\uff01");
                }
                break;
            case R.id.person_ys:
                //隐私协议
                startActivity(new Intent(context,AdvOpenActivity.class).putExtra("Content","\u9690\u79c1\u534f\u8bae").
                        putExtra("type","5").
                        putExtra("adv_url","http://app.example/public/static/xy/ys.html"));
                break;
            case R.id.person_yh:
                //用户协议
                startActivity(new Intent(context,AdvOpenActivity.class).putExtra("Content","\u7528\u6237\u534f\u8bae").
                        putExtra("type","5").
                        putExtra("adv_url","http://app.example/public/static/xy/yhxys.html"));
                break;
            // Unreachable through the binder, which wires only the thirteen listed ids.
            default:
                break;
        }
    }

    private void showLogoutDialog() {
        logoutDialog = new PrivacyDialog(context);
        logoutDialog.setData("\u9500\u6237","\u786e\u5b9a\u9500\u6237\uff1f\u9500\u6237\u4e4b\u540e\u8be5\u624b\u673a\u53f7\u5c06\u4e0d\u53ef\u518d\u6ce8\u518c\u8d26\u53f7","\u786e\u5b9a\u9500\u6237","\u518d\u60f3\u60f3",2);

        // The listener is attached before show, so a tap on either button always finds a handler.
        logoutDialog.setListener(new PrivacyDialog.ConfirmListener() {
            @Override
            public void onAgree() {
                // On confirm the order is toast, then logout, then dismiss, so LoginActivity is
                // launched while the dialog is still open.
                ToastUtils.show("\u6211\u4eec\u5c06\u4f1a\u5728\u4e00\u4e2a\u5de5\u4f5c\u65e5\u5185\u5ba1\u6838\u60a8\u7684\u9500\u6237\u7533\u8bf7\u5e76\u5b8c\u6210\u9500\u6237,\u5728\u6b64\u671f\u95f4\u8bf7\u52ff\u767b\u5f55\uff01");
                logout();
                logoutDialog.dismiss();
            }

            @Override
            public void onDisagree() {
                logoutDialog.dismiss();
            }
        });
        logoutDialog.show();
    }

    /**
     * 退出账号并清空登录信息
     * */
    private void logout() {
        // This writes "false" instead of removing the key. onResume() treats anything but "true" as
        // logged out.
        PrefsManager.getInstance().put(PrefsManager.PrefKey.LOGINSTATE,"false");
        // startActivity does not block, so the label reset and key removals below still run in
        // this call.
        startActivity(new Intent(context, LoginActivity.class));
        personName.setText("\u767b\u5f55  |  \u6ce8\u518c");
        //清空登录信息
        PrefsManager.getInstance().remove(PrefsManager.PrefKey.USERTOKEN);
        PrefsManager.getInstance().remove(PrefsManager.PrefKey.USERID);
        PrefsManager.getInstance().remove(PrefsManager.PrefKey.SCNUM);
        PrefsManager.getInstance().remove(PrefsManager.PrefKey.FBNUM);
    }
}
