package com.wellatro.newssdk.widget.feedback.normal;

import com.wellatro.newssdk.data.card.model.CardInfo;
import com.wellatro.newssdk.data.card.model.NewsItem;

/**
 * Stand-in for the news SDK's CardBottomPanelWrapper: the interfaces between a news card and its
 * bottom panel.
 */
public class CardBottomPanelWrapper {

    public interface PanelView {
        void initViews(boolean hideFeedback);

        void bindCard(CardInfo.CardType cardType, NewsItem item, PanelCallback callback, int showStatus);

        void setExtraCardViewData(Object... para);

        void setShowFbButton(boolean show);
    }

    public interface PanelCallback {
        /**
         * hasFeedback: whether the user picked any dislike reason.
         */
        void onFeedback(boolean hasFeedback);

        void onPanelClick();
    }
}
