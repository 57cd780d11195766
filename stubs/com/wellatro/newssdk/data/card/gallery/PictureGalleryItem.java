package com.wellatro.newssdk.data.card.gallery;

import com.wellatro.newssdk.data.card.model.NewsItem;

/**
 * Stand-in for the news SDK's PictureGalleryItem: a picture gallery article and its picture count.
 */
public class PictureGalleryItem extends NewsItem {
    public int pictureCount;
}
