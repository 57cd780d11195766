package com.wellatro.newssdk.data.card.base;

/**
 * Stand-in for the news SDK's FeedItem: one article of the feed.
 */
public class FeedItem {
    public String title;
    public String url;
    public String imageUrl;
}
