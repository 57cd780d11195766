/*
 * Binds a picture-gallery feed card. The constructor finds the image and page-count views and
 * sends clicks on the item container to this holder. On the first construction it also computes a
 * width shared by all holders: the screen width minus twice a padding dimension. showCard shows or
 * hides the image depending on whether the card has an image URL. It then shows the picture count
 * only when the image is visible and the card is a gallery item with a nonzero count.
 */
package com.wellatro.newssdk.widget.cardview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellatro.newssdk.R;
import com.wellatro.newssdk.adapter.MultipleItemQuickAdapter;
import com.wellatro.newssdk.data.card.base.FeedItem;
import com.wellatro.newssdk.data.card.gallery.PictureGalleryItem;
import com.wellatro.newssdk.utils.AppContext;
import com.wellatro.newssdk.utils.image.ImageLoader;
import com.wellatro.newssdk.widget.cardview.base.WeMediaFeedCardBaseViewHolder;

public class PictureGalleryCardViewHolder extends WeMediaFeedCardBaseViewHolder {
    /**
     * Shared by every instance; -1 means not yet computed, so the screen is measured only once,
     * when the first holder is built.
     */
    private static int itemWidth = -1;
    private ImageView newsImage;
    private TextView pageCountView = null;

    public PictureGalleryCardViewHolder(MultipleItemQuickAdapter adapter, View itemview) {
        super(itemview);
        this.adapter = adapter;

        pageCountView = (TextView) findView(R.id.picture_number);
        newsImage = (ImageView) findView(R.id.news_image);

        findView(R.id.channel_news_normal_item).setOnClickListener(this);

        if (itemWidth == -1) {
            computeItemWidth(AppContext.getContext());
        }
    }

    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    private static void computeItemWidth(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int displayWidth;
        // From API 13 (HONEYCOMB_MR2) the width comes from Display.getSize; older versions use the
        // deprecated getWidth, which the annotations above silence.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            Point point = new Point();
            display.getSize(point);
            displayWidth = point.x;
        } else {
            displayWidth = display.getWidth();
        }
        // For example, a 1080 px display with a 24 px padding gives 1080 - 48 = 1032; the float
        // result is truncated by the int cast.
        itemWidth = (int) (displayWidth - context.getResources().getDimension(R.dimen.ydsdk_news_list_beauty_padding) * 2);
    }

    @Override
    public void showCard() {
        if (TextUtils.isEmpty(card.imageUrl)) {
            newsImage.setVisibility(View.GONE);
        } else {
            newsImage.setVisibility(View.VISIBLE);
            ImageLoader.loadLargeImage(newsImage, card.imageUrl);
        }

        // Checking visibility after the branch above ties the count to the image: with no image
        // URL the count stays hidden even for a gallery that has pictures.
        if (newsImage.getVisibility() == View.VISIBLE &&
                card instanceof PictureGalleryItem && ((PictureGalleryItem) card).pictureCount != 0) {
            pageCountView.setVisibility(View.VISIBLE);
            pageCountView.setText(context.getString(R.string.ydsdk_picture_gallery_unit,
                    ((PictureGalleryItem) card).pictureCount));
        } else {
            pageCountView.setVisibility(View.GONE);
        }
    }

    /**
     * Nothing extra to bind, since all drawing happens in showCard.
     */
    @Override
    protected void bindExtra(FeedItem item) {
    }
}
