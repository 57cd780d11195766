package com.wellatro.newssdk.data.card.model;

/**
 * Stand-in for the news SDK's CardInfo: the card types the bottom panel tells apart.
 */
public class CardInfo {

    public enum CardType {
        NEWS_1_LEFT_BIG_IMAGE,
        PICTURE_GALLERY_3_EQUAL_SIZE_PICTURES,
        PICTURE_GALLERY_OUTSIDE_CHANNEL_BIG_PICTURE,
        PICTURE_GALLERY_OUTSIDE_CHANNEL_SMALL_PICTURE,
        APPCARD_LIKE_NEWS
    }
}
