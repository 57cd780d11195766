/*
 * Ad card with a single large image: the constructor finds the ratio image view, and showAdContent
 * loads the ad's image URL into it with the large-image loader. Click handling is left to the base
 * card.
 */
package com.wellatro.newssdk.widget.cardview.adcard;

import android.view.View;

import com.wellatro.newssdk.R;
import com.wellatro.newssdk.adapter.MultipleItemQuickAdapter;
import com.wellatro.newssdk.utils.image.ImageLoader;
import com.wellatro.newssdk.widget.cardview.adcard.base.AdBaseCard;
import com.wellatro.newssdk.widget.views.YdRatioImageView;

public class AdCard03 extends AdBaseCard {
    private YdRatioImageView largeImage;
    public AdCard03(MultipleItemQuickAdapter adapter, View itemView) {
        super(adapter, itemView);
        largeImage = itemView.findViewById(R.id.large_image);
    }

    @Override
    public void showAdContent() {
        ImageLoader.loadLargeImage(largeImage, adData.getImageUrl());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }
}
