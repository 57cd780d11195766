package com.wellatro.newssdk.widget.cardview.adcard;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.wellatro.newssdk.R;
import com.wellatro.newssdk.adapter.MultipleItemQuickAdapter;
import com.wellatro.newssdk.utils.image.ImageLoader;
import com.wellatro.newssdk.widget.cardview.adcard.base.AdBaseCard;

/**
 * Ad card with up to three small images.
 */
public class AdCard40 extends AdBaseCard {

    ImageView[] newsImages = new ImageView[3];

    public AdCard40(MultipleItemQuickAdapter adapter, View itemView) {
        super(adapter, itemView);
        newsImages[0] = itemView.findViewById(R.id.news_img1);
        newsImages[1] = itemView.findViewById(R.id.news_img2);
        newsImages[2] = itemView.findViewById(R.id.news_img3);
    }

    @Override
    public void showAdContent() {
        if (adData.imageUrls != null) {
            int length = adData.imageUrls.length;

            // At most three URLs are shown, for the three image views; fewer leave the remaining
            // views empty.
            if (length < 3) {
                length = adData.imageUrls.length;
            } else {
                length = 3;
            }
            for (int index = 0; index < 3; index++) {
                String imageUrl = index < length ? adData.imageUrls[index] : null;
                // An empty or missing URL clears its slot, so a recycled card shows no earlier ad's picture.
                if (!TextUtils.isEmpty(imageUrl)) {
                    ImageLoader.loadSmallImage(newsImages[index], imageUrl);
                } else {
                    newsImages[index].setImageDrawable(null);
                }
            }
        }
    }
}
