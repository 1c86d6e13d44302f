package com.soltemex.cooperationdhw.novembertwo.utils.image;

import android.content.Context;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Plain image options for ImageLoadUtil.display: the image fills the view, centre-cropped.
 */
public class DefaultImageOptions extends CenterCrop {

    /**
     * Behaves exactly as Glide's CenterCrop; only the name differs.
     */
    public DefaultImageOptions(Context context) {
        super(context);
    }
}
