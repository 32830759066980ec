package com.dalratra.thewisdomerecttreas.view;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lcw.library.imagepicker.utils.ImageLoader;

/**
 * Image loader handed to the image picker (ImagePicker.setImageLoader): loads paths and URLs with
 * Glide. clearMemoryCache needs a context, so the last one seen while loading is kept.
 */
public class GlideLoader implements ImageLoader {

    private static Context lastContext;

    @Override
    public void loadImage(ImageView imageView, String imagePath) {
        remember(imageView);
        Glide.with(imageView.getContext()).load(imagePath).into(imageView);
    }

    @Override
    public void loadPreImage(ImageView imageView, String imagePath) {
        remember(imageView);
        Glide.with(imageView.getContext()).load(imagePath).into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        Context context = lastContext != null ? lastContext : Utils.getContext();
        if (context != null) {
            Glide.get(context).clearMemory();
        }
    }

    private static void remember(ImageView imageView) {
        // The application context, so no activity is held after it is gone.
        lastContext = imageView.getContext().getApplicationContext();
    }
}
