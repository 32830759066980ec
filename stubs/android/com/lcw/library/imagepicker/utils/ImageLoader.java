/*
 * Stand-in for the lcw image picker's ImageLoader interface: the hook through which the app
 * (view/GlideLoader) loads pictures into the picker's views.
 */
package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

public interface ImageLoader {

    /** Loads a thumbnail-sized picture. */
    void loadImage(ImageView imageView, String imagePath);

    /** Loads a full-size picture for preview. */
    void loadPreImage(ImageView imageView, String imagePath);

    void clearMemoryCache();
}
