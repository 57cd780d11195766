package com.wellatro.newssdk.utils.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.wellatro.newssdk.R;

/**
 * Stand-in for the news SDK's ImageLoader: loads a feed image into its view through Glide, with a
 * grey box while it loads or if it fails.
 */
public class ImageLoader {

    public static void loadLargeImage(ImageView view, String url) {
        load(view, url);
    }

    public static void loadSmallImage(ImageView view, String url) {
        load(view, url);
    }

    private static void load(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.RESULT)
                .placeholder(R.color.ydsdk_image_placeholder).centerCrop().into(view);
    }
}
