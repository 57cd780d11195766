package com.wellatro.newssdk.widget.cardview.adcard;

import android.view.View;
import android.widget.ImageView;

import com.wellatro.newssdk.R;
import com.wellatro.newssdk.adapter.MultipleItemQuickAdapter;
import com.wellatro.newssdk.utils.image.ImageLoader;
import com.wellatro.newssdk.widget.cardview.adcard.base.AdBaseCard;

/**
 * Stand-in for the news SDK's AdCard11: an ad with one large image (large_image), the base of the
 * sign-up card AdCard15.
 */
public class AdCard11 extends AdBaseCard {
    private ImageView largeImage;

    public AdCard11(MultipleItemQuickAdapter adapter, View itemView) {
        super(adapter, itemView);
        largeImage = itemView.findViewById(R.id.large_image);
    }

    @Override
    public void showAdContent() {
        ImageLoader.loadLargeImage(largeImage, adData.getImageUrl());
    }
}
