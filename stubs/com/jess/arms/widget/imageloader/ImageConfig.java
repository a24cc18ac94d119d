/* Stand-in for MVPArms 1.x (com.jess.arms): what ImageLoader loads, and into which view. */
package com.jess.arms.widget.imageloader;

import android.widget.ImageView;

public abstract class ImageConfig {
    protected String url;
    protected ImageView imageView;

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }
}
