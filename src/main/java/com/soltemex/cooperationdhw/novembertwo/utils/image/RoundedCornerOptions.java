/*
 * Glide bitmap transformation that centre-crops the image to the target size, then paints it
 * through a shader into a rounded rectangle so the corners come out transparent. The radius is
 * converted from dp once, in the constructor.
 */
package com.soltemex.cooperationdhw.novembertwo.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * Image options for ImageLoadUtil.display: centre-cropped with corners rounded by radiusDp.
 */
public class RoundedCornerOptions extends BitmapTransformation {

    private final float radiusPx;

    public RoundedCornerOptions(Context context, int radiusDp) {
        super(context);
        // Example: 8 dp at density 2.0 gives 16 px.
        radiusPx = radiusDp * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(null, toTransform, outWidth, outHeight);
        // Reuses a same-sized bitmap from Glide's pool when one is free, otherwise allocates a new
        // one.
        Bitmap result = pool.get(cropped.getWidth(), cropped.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(cropped.getWidth(), cropped.getHeight(), Bitmap.Config.ARGB_8888);
        }
        // A pooled bitmap can hold old pixels; clearing it keeps the area outside the rounded
        // corners transparent.
        result.eraseColor(Color.TRANSPARENT);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader fills only the shape drawn, so drawRoundRect copies the image inside the
        // rounded rectangle and leaves the corners empty.
        paint.setShader(new BitmapShader(cropped, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(result).drawRoundRect(new RectF(0, 0, result.getWidth(), result.getHeight()),
                radiusPx, radiusPx, paint);
        return result;
    }

    @Override
    public String getId() {
        // Glide's cache key; it includes the radius so images rounded by different radii are
        // cached apart, e.g. RoundedCornerOptions(16.0).
        return "RoundedCornerOptions(" + radiusPx + ")";
    }
}
