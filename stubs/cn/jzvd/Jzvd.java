/*
 * Stand-in for Jzvd (cn.jzvd video player): startFullscreen plays a url in an android VideoView
 * laid over the activity's window, with the title on top; backPress and releaseAllVideos close it.
 */
package cn.jzvd;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

public class Jzvd {

    /** The open full-screen player (a black box over the window), null when none. */
    private static View fullscreen;
    private static VideoView video;

    /** The player class is the real library's; here every player is the same VideoView screen. */
    public static void startFullscreen(Context context, Class<?> playerClass, String url, String title) {
        releaseAllVideos();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) return;
        FrameLayout box = new FrameLayout(context);
        box.setBackgroundColor(Color.BLACK);
        box.setClickable(true); // the screen below gets no touches
        VideoView v = new VideoView(context);
        box.addView(v, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.WHITE);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        titleView.setPadding(pad, pad, pad, pad);
        box.addView(titleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        ViewGroup decor = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        decor.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        v.setVideoPath(url);
        v.start();
        fullscreen = box;
        video = v;
    }

    /** Closes the full-screen player; true when one was open. */
    public static boolean backPress() {
        boolean open = fullscreen != null && fullscreen.getParent() != null;
        releaseAllVideos();
        return open;
    }

    /** Stops the video and takes the player off the window. */
    public static void releaseAllVideos() {
        if (video != null) video.stopPlayback();
        if (fullscreen != null && fullscreen.getParent() != null) {
            ((ViewGroup) fullscreen.getParent()).removeView(fullscreen);
        }
        fullscreen = null;
        video = null;
    }
}
