/*
 * An ImageView that takes its width from the parent's measure spec and sets its height to match
 * the drawable's proportions. When there is no drawable, measuring falls back to ImageView's
 * normal behaviour.
 */
package com.soltemex.cooperationdhw.novembertwo.View;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class ResizableImageView extends ImageView {
    public ResizableImageView(Context context, AttributeSet attr) {
        super(context, attr);
    }
    public ResizableImageView(Context context) {
        super(context);
    }
    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        if (d != null) {
            // height follows the drawable's aspect ratio at the given width
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            // Example: a width of 300 and a drawable 400 wide and 300 high give 300 × 300 / 400 =
            // 225. Rounding up keeps a fractional result from cutting off the image's last pixel
            // row.
            int height = (int) Math.ceil((float) width * (float) d.getIntrinsicHeight() / (float) d.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
