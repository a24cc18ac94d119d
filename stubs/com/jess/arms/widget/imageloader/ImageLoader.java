/* Stand-in for MVPArms 1.x (com.jess.arms): image loading, handed on to Glide 3. */
package com.jess.arms.widget.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;

public class ImageLoader {

    public <T extends ImageConfig> void loadImage(Context context, T config) {
        Glide.with(context).load(config.getUrl()).crossFade().centerCrop().into(config.getImageView());
    }
}
