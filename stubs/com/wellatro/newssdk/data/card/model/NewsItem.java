package com.wellatro.newssdk.data.card.model;

import com.wellatro.newssdk.data.card.base.FeedItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for the news SDK's NewsItem: a feed article with what its bottom row and its feedback
 * popup show. dislikeReasonLabels maps each dislike reason's text to the label reported for it.
 */
public class NewsItem extends FeedItem {
    public String docId;
    public String channelId;
    public String source;
    public String sourceId;
    public String sourceTag;
    public int sourceType;
    public String date;
    public int commentCount;
    public String hotTag;
    public ChannelTag channelTag;
    public boolean feedbackDisabled;
    public List<String> dislikeReasons = new ArrayList<>();
    public HashMap<String, String> dislikeReasonLabels = new HashMap<>();

    /**
     * The channel tag of an article, such as 专题; the colours are "#RRGGBB" or empty.
     */
    public static class ChannelTag {
        public String text;
        public String color;
        public String topicColor;
    }
}
