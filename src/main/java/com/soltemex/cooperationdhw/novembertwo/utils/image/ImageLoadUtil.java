package com.soltemex.cooperationdhw.novembertwo.utils.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide loads through the application context: Glide 3 takes the support-library path for a
 * FragmentActivity context, which the stand-in support classes cannot serve.
 */
public class ImageLoadUtil {

    /**
     * Loads url into view with the given transformation (DefaultImageOptions,
     * RoundedCornerOptions), showing placeholderResId until it arrives or when it fails.
     */
    public static void display(Context context, BitmapTransformation options, String url,
            ImageView view, int placeholderResId) {
        // The load follows the application's lifetime, not an activity's, so leaving a screen does
        // not cancel it. One resource serves as placeholder and error image, so a failed load
        // looks like a pending one.
        Glide.with(context.getApplicationContext())
                .load(url)
                .placeholder(placeholderResId)
                .error(placeholderResId)
                .transform(options)
                .into(view);
    }

    public static void loadImage(Context context, String url, ImageView view) {
        Glide.with(context.getApplicationContext()).load(url).into(view);
    }
}
