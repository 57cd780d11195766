/*
 * Ad card with one small image. The constructor finds the image view and sends its clicks to this
 * card. showAdContent loads the ad's image URL into it with the small-image loader, and bindAd
 * only defers to the base card.
 */
package com.wellatro.newssdk.widget.cardview.adcard;

import android.view.View;
import android.widget.ImageView;

import com.wellatro.ad.data.AdData;
import com.wellatro.newssdk.R;
import com.wellatro.newssdk.adapter.MultipleItemQuickAdapter;
import com.wellatro.newssdk.utils.image.ImageLoader;
import com.wellatro.newssdk.widget.cardview.adcard.base.AdBaseCard;

public class AdCard04 extends AdBaseCard {
    ImageView smallImage;

    public AdCard04(MultipleItemQuickAdapter adapter, View itemView) {
        super(adapter, itemView);
        smallImage = itemView.findViewById(R.id.small_image);
        smallImage.setOnClickListener(this);
    }

    @Override
    public void showAdContent() {
        ImageLoader.loadSmallImage(smallImage, adData.getImageUrl());
    }

    @Override
    public void bindAd(AdData data, String tag) {
        super.bindAd(data, tag);
    }
}
