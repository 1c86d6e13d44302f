/*
 * Checks that sending feedback from the feedback screen opens a LoadingDialog. The dialog must be
 * showing, and its progress view's background must be a running CircularProgressDrawable. The test
 * then waits until the dialog stops showing once the request has answered.
 */
package com.soltemex.cooperationdhw.novembertwo.View;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.EditText;

import com.soltemex.cooperationdhw.novembertwo.AppTestBase;
import com.soltemex.cooperationdhw.novembertwo.activity.FeedBackActivity;
import com.soltemex.cooperationdhw.novembertwo.utils.CircularProgressDrawable;
import com.xinfootball.melon.novembertwos.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LoadingDialogTest extends AppTestBase {

    @Test
    public void spinnerShowsWhileScreenWaitsAndHidesOnAnswer() {
        FeedBackActivity screen = launch(FeedBackActivity.class, new Intent());
        ((EditText) screen.findViewById(R.id.feedback_content)).setText("比分更新慢");
        screen.findViewById(R.id.feedback_send).performClick();
        // ShadowDialog hands back the most recently created dialog, so this must run right after
        // the click that starts the request, before anything else can open another dialog.
        final Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog);
        assertTrue(loading.isShowing());
        Drawable spinner = loading.findViewById(R.id.progress_dialog).getBackground();
        assertTrue(spinner instanceof CircularProgressDrawable && ((CircularProgressDrawable) spinner).isRunning());
        // loading is final so the lambda can read it; the test only ends once the dialog has been
        // dismissed.
        waitUntil(() -> !loading.isShowing());
    }
}
