/*
 * Draws a round-capped 270° arc that spins a full turn each second while animated. The constructor
 * sets up the paint and an endlessly repeating linear animator whose listener stores the current
 * angle and calls invalidateSelf, so the host redraws and draw paints the arc rotated to that
 * angle. The bounds must be set first, which runs onBoundsChange, for the arc to have a size,
 * since arcBounds starts as an empty rectangle.
 */
package com.soltemex.cooperationdhw.novembertwo.utils;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * A three-quarter arc in one colour that turns once a second while running.
 */
public class CircularProgressDrawable extends Drawable implements Animatable {

    /**
     * Arc length in degrees, leaving a 90° gap that makes the rotation visible.
     */
    private static final float SWEEP = 270f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private final float strokeWidth;
    private final ValueAnimator animator;
    /**
     * Written by the animator callback and read by draw; ranges from 0 to 360.
     */
    private float angle;

    public CircularProgressDrawable(int color, float strokeWidth) {
        this.strokeWidth = strokeWidth;
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                angle = (Float) animation.getAnimatedValue();
                invalidateSelf();
            }
        });
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // The stroke is centred on the arc, so inset by half of it to stay inside the bounds.
        float inset = strokeWidth / 2f;
        // Example: stroke 8 and bounds 0,0,100,100 give an arc box of 4,4,96,96.
        arcBounds.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset);
    }

    @Override
    public void draw(Canvas canvas) {
        // drawArc measures angles from 3 o'clock, so subtracting 90 starts the arc at 12 o'clock
        // when angle is 0; at angle 90 it starts at 3 o'clock and sweeps clockwise round to 12.
        canvas.drawArc(arcBounds, angle - 90f, SWEEP, false, paint);
    }

    @Override
    public void start() {
        // Guarded so a second start call does not restart the turn from 0.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        // cancel leaves angle at its last value, so the arc stays drawn where it stopped.
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
