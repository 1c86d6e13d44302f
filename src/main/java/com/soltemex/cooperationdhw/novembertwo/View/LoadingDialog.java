/*
 * Shows a dialog whose image view spins a circular progress animation while some work runs. The
 * constructor keeps the context, and onCreate later uses it to read the white colour for the
 * drawable.
 */
package com.soltemex.cooperationdhw.novembertwo.View;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.xinfootball.melon.novembertwos.R;
import com.soltemex.cooperationdhw.novembertwo.utils.CircularProgressDrawable;

public class LoadingDialog extends Dialog{

    CircularProgressDrawable progressDrawable;
    ImageView progressImage;
    Context context;

    public LoadingDialog(Context context,int themeResId){
        super(context,themeResId);
        this.context = context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.native_activity_base_dialog);
        // The dialog ignores taps outside its window, so it stays up until code dismisses it.
        setCanceledOnTouchOutside(false);
        progressImage = (ImageView) findViewById(R.id.progress_dialog);
        // The drawable is set as the image's background rather than its image content, and start()
        // runs right away, so the spinner is already animating when the dialog first appears.
        progressDrawable =new CircularProgressDrawable(context.getResources().getColor(R.color.white),5.0F);
        progressImage.setBackground(progressDrawable);
        progressDrawable.start();
    }
}
