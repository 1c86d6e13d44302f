/*
 * Shows a two-button consent dialog and reports which button was pressed to a ConfirmListener.
 * Callers call setData, optionally setListener, and then show. The first show() triggers onCreate,
 * which inflates the layout and finds the views. After that, fillViews copies the stored strings
 * into those views. When type is 1, the message area becomes fixed agreement text with two
 * tappable links that open AdvOpenActivity with a document URL.
 */
package com.soltemex.cooperationdhw.novembertwo.View;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.activity.AdvOpenActivity;

public class PrivacyDialog extends Dialog {

    private String title;
    private String message;
    private String okText;
    private String cancelText;
    /**
     * Selects the message content: 1 replaces the message argument with the built-in agreement
     * text, and any other value shows the message as given.
     */
    private int type;
    TextView titleView;
    TextView msgView;
    TextView okView;
    TextView cancelView;
    Context context;


    public PrivacyDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.context=context;
    }

    /**
     * Looks up the four text views and connects the two buttons to the listener, so it needs the
     * layout set in onCreate to be in place first.
     */
    private void initViews() {
        titleView = (TextView) findViewById(R.id.title);
        msgView = (TextView) findViewById(R.id.msg);
        okView = (TextView) findViewById(R.id.ty);
        cancelView = (TextView) findViewById(R.id.dontty);

        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, not at setup, so setListener still works
                // after the dialog is shown.
                if (listener != null) {
                    listener.onAgree();
                }
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDisagree();
                }
            }
        });
    }

    /**
     * Needs both initViews and setData to have run. With type 1 the message argument is ignored
     * entirely.
     */
    private void fillViews() {
        if (type ==1){
            buildAgreementText();
        }else {
            msgView.setText(message);
        }

        okView.setText(okText);
        cancelView.setText(cancelText);
        titleView.setText(title);
    }

    /**
     * Only stores the values. They reach the screen on the next show(), so calling this while the
     * dialog is already visible has no effect until it is shown again.
     */
    public void setData(String title, String message, String okText, String cancelText,int type) {
        this.title = title;
        this.message = message;
        this.okText = okText;
        this.cancelText = cancelText;
        this.type= type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.view_user_dialog);
        setCanceledOnTouchOutside(false);
        initViews();
    }

    /**
     * super.show() comes first because on the first showing it runs onCreate, which finds the
     * views. Filling them before that call would hit null views.
     */
    @Override
    public void show() {
        super.show();
        fillViews();
    }

    /**
     * Public and possibly null. When it is null, both buttons do nothing and do not close the
     * dialog.
     */
    public ConfirmListener listener;

    public interface ConfirmListener {
        void onAgree();
        void onDisagree();
    }

    public PrivacyDialog setListener(ConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Builds the message from five pieces. Only the second and fourth pieces carry a
     * ClickableSpan, and each span covers its whole piece from 0 to its length. Both links start
     * AdvOpenActivity with type "5", a Content title and an adv_url, and differ only in title and
     * URL.
     */
    private void buildAgreementText() {
        SpannableString ss1 = new SpannableString("亲爱的用户，我们深知个人信息对您的重要性，并会尽全力保护您的个人信息安全。请您使用前充分阅读我们的");
        SpannableString ss2 = new SpannableString("《个人协议》");
        SpannableString ss3 = new SpannableString("和");
        SpannableString ss4 = new SpannableString("《隐私权政策》");
        SpannableString ss5 = new SpannableString("，如果您未同意用户协议和隐私权协议将导致我们无法为您提供产品和服务;\n我们致力于为您提供最优价值的内容服务！");

        ss2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context,AdvOpenActivity.class).putExtra("Content","用户协议").putExtra("type","5")
                        .putExtra("adv_url","http://terms.example/public/static/xy/yhxys.html");
                context.startActivity(intent);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);   //设置颜色
                ds.setUnderlineText(false);  //去除下划线
            }
        }, 0, ss2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ss4.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context,AdvOpenActivity.class).putExtra("Content","隐私协议").putExtra("type","5")
                        .putExtra("adv_url","http://terms.example/public/static/xy/ys.html");
                context.startActivity(intent);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);
            }
        }, 0, ss4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // setText and then append, rather than one concatenation, so that each piece keeps its own
        // spans in the view's text.
        msgView.setText(ss1);
        msgView.append(ss2);
        msgView.append(ss3);
        msgView.append(ss4);
        msgView.append(ss5);
        // Removes the coloured highlight that LinkMovementMethod would otherwise draw over a link
        // while it is pressed.
        msgView.setHighlightColor(context.getResources().getColor(R.color.transparent));
        msgView.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
    }

}
