/*
 * Robolectric walk through the app's first screens against the local test server: it launches the
 * splash activity, waits for it to start MainActivity, accepts the privacy dialog, then clicks
 * each of the five bottom tabs. Every screen goes through show, which first lets pending answers
 * and layout settle, then prints the visible texts and writes a PNG. The steps depend on order,
 * since each screen only exists after the step before it.
 */
package com.soltemex.cooperationdhw.novembertwo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.soltemex.cooperationdhw.novembertwo.activity.MainActivity;
import com.soltemex.cooperationdhw.novembertwo.activity.startActivity;
import com.xinfootball.melon.novembertwos.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start in its host: `mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false`.
 * Robolectric runs the real MyApplication and the launcher against the stand-in server, prints
 * what each screen shows and saves a screenshot of it under target/screens.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        // The launcher activity started as the system would, with an ACTION_MAIN intent.
        startActivity splash = launch(startActivity.class, new Intent(Intent.ACTION_MAIN));
        show("splash", splash.getWindow().getDecorView());
        // Blocks up to 10 s until the splash asks to start its next activity.
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);

        // Launches MainActivity from the very intent the splash fired, so its extras reach it.
        MainActivity main = launch(MainActivity.class, shadowOf(splash).getNextStartedActivity());
        // The privacy dialog is taken to be the latest dialog shown once MainActivity is set up.
        Dialog privacy = ShadowDialog.getLatestDialog();
        show("privacy", privacy.getWindow().getDecorView());
        // Accepts the dialog so the tabs below can be clicked.
        privacy.findViewById(R.id.ty).performClick();

        // Clicked in order, saving tab1.png to tab5.png.
        int[] tabs = {R.id.re_one, R.id.re_two, R.id.re_three, R.id.re_four, R.id.re_five};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            settle();
            show("tab" + (i + 1), main.getWindow().getDecorView());
        }
    }

    /** Lets answers from the stand-in server arrive and the views lay out. */
    private static void settle() throws InterruptedException {
        // About one second in all: 25 rounds of running queued main-thread work, with a 40 ms
        // pause each for worker threads to post answers.
        for (int i = 0; i < 25; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(40);
        }
    }

    private static void show(String name, View root) throws Exception {
        settle();
        System.out.println("===== " + name + " =====");
        System.out.print(texts(root));
        // A view not yet laid out has size 0, and Bitmap.createBitmap rejects zero dimensions, so
        // each side is at least 1.
        int w = Math.max(root.getWidth(), 1);
        int h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // Creates target/screens if absent; files from an earlier run with the same name are
        // overwritten.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
