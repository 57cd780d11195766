/*
 * Lays out the bottom row of a news card against a pixel width budget: source, channel tag or hot
 * flag, comment count, time and the feedback toggle. Callers set the budget and compact mode
 * through setExtraCardViewData, build the child views with initViews, and then call bindCard.
 * bindCard adds measured widths into usedWidth and shows the comment count and the time text only
 * while they still fit in availableWidth. A click on the toggle opens a FeedbackPopup whose result
 * goes to the panel callback's onFeedback.
 */
package com.wellatro.newssdk.widget.feedback.normal;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatro.newssdk.R;
import com.wellatro.newssdk.data.card.model.CardInfo;
import com.wellatro.newssdk.data.card.model.NewsItem;
import com.wellatro.newssdk.utils.ColorUtils;
import com.wellatro.newssdk.utils.IconUtils;
import com.wellatro.newssdk.utils.ScreenUtils;
import com.wellatro.newssdk.utils.TimeFormatter;

public class NormalBottomPanel extends LinearLayout implements View.OnClickListener, CardBottomPanelWrapper.PanelView {
    protected ImageView hotFlagView = null;
    protected TextView sourceView = null;
    protected TextView timeView = null;
    protected TextView commentCountView = null;
    protected TextView sourceChannelView = null;
    View feedbackButton = null;

    protected boolean enabled = false;

    private Context context;

    /**
     * Pixel width the row may fill. While it is 0, availableWidth - usedWidth is negative because
     * usedWidth is at least 75, so the comment count is hidden and no time text is written.
     */
    private int availableWidth;
    /**
     * Once true, this stays true across binds: bindCard only ever raises it, and only
     * setExtraCardViewData can clear it.
     */
    private boolean compactMode;

    private NewsItem itemData;
    private CardInfo.CardType cardType;
    private CardBottomPanelWrapper.PanelCallback callback;

    public NormalBottomPanel(Context context) {
        super(context);
        this.context = context;
    }

    public NormalBottomPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public NormalBottomPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * Sums the per-character advances from the view's Paint. It returns 0 for a null view or empty
     * text, so missing views add no width.
     */
    private float measureTextWidth(TextView textView, String text) {
        if (textView == null || TextUtils.isEmpty(text)) {
            return 0;
        }
        Paint p = textView.getPaint();

        float[] widths = new float[text.length()];
        p.getTextWidths(text, widths);

        float ret = 0;
        for (int i = 0; i < text.length(); ++i) {
            ret += widths[i];
        }
        return ret;
    }

    /**
     * The button is hidden when the item disables feedback or the card is APPCARD_LIKE_NEWS.
     */
    private boolean shouldHideFeedback(CardInfo.CardType cardType, NewsItem item, int showStatus) {
        return item.feedbackDisabled || cardType == CardInfo.CardType.APPCARD_LIKE_NEWS;
    }

    @Override
    public void bindCard(CardInfo.CardType cardType, NewsItem item, CardBottomPanelWrapper.PanelCallback callback, int showStatus) {
        this.itemData = item;
        this.callback = callback;

        if (feedbackButton != null) {
            feedbackButton.setVisibility(shouldHideFeedback(cardType, item, showStatus) ? GONE : VISIBLE);
        }

        // Gallery cards show neither the hot flag nor a channel tag.
        if (cardType == CardInfo.CardType.PICTURE_GALLERY_3_EQUAL_SIZE_PICTURES ||
                cardType == CardInfo.CardType.PICTURE_GALLERY_OUTSIDE_CHANNEL_BIG_PICTURE ||
                cardType == CardInfo.CardType.PICTURE_GALLERY_OUTSIDE_CHANNEL_SMALL_PICTURE) {
            // This clears the fields on the NewsItem itself, so every later bind of the same item
            // also sees no tags.
            item.hotTag = "";
            item.channelTag = null;
        }

        float usedWidth = 0;

        float density = ScreenUtils.getScaledDensity();

        // Clears any icon first, so a reused view never keeps the icon of an earlier item that had
        // a source.
        if (sourceView != null) {
            sourceView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            sourceView.setCompoundDrawablePadding(0);
        }

        int wordCount = 0;
        if (sourceView != null && item!= null) {
            String source = item.source == null ? "" : item.source;
            if (!TextUtils.isEmpty(source)) {
                sourceView.setCompoundDrawablesWithIntrinsicBounds(0, 0, IconUtils.getSourceIcon(item.sourceType), 0);
                sourceView.setCompoundDrawablePadding(3);
            }
            sourceView.setText(source);
            sourceView.setTextColor(getResources().getColor(R.color.ydsdk_content_other_text));
            // A null source counts as an empty one.
            wordCount += source.length();
            usedWidth += measureTextWidth(sourceView, source);
        }

        if (item!= null && item.channelTag != null && !TextUtils.isEmpty(item.channelTag.text)) {
            if (sourceChannelView != null) {
                sourceChannelView.setVisibility(VISIBLE);
                int colorId;
                // The one tag text compared here takes the item's topicColor, and every other tag
                // takes color. Both fall back to the blue resource.
                if (TextUtils.equals(item.channelTag.text, "专题")) {
                    colorId = ColorUtils.parseColor(item.channelTag.topicColor,
                            R.color.ydsdk_blue_in_news_list_card);
                } else {
                    colorId = ColorUtils.parseColor(item.channelTag.color,
                            R.color.ydsdk_blue_in_news_list_card);
                }
                sourceChannelView.setTextColor(colorId);
                sourceChannelView.setText(item.channelTag.text);
            }
            if (hotFlagView != null) {
                hotFlagView.setVisibility(GONE);
            }
            wordCount += item.channelTag.text.length();
            // The tag's width is counted together with a fixed 9 scaled-dp allowance.
            usedWidth += measureTextWidth(sourceChannelView, item.channelTag.text) + 9 * density;
        } else if (item!= null && !TextUtils.isEmpty(item.hotTag)) {
            if (hotFlagView != null) {
                hotFlagView.setVisibility(VISIBLE);
            }
            if (sourceChannelView != null) {
                sourceChannelView.setVisibility(GONE);
            }
            // The hot flag is an icon, so it is counted as 3 words and a fixed 29 scaled-dp width.
            wordCount += 3;
            usedWidth += 29 * density;
        } else {
            if (hotFlagView != null) {
                hotFlagView.setVisibility(GONE);
            }
            if (sourceChannelView != null) {
                sourceChannelView.setVisibility(GONE);
            }
        }

        // Fixed reserve of 75 px plus 10 scaled-dp, which is 95 px at density 2.
        usedWidth += 75 + 10 * density;

        // Example at density 2: a source of 60 px and a tag of 40 px give 60 + 58 + 95 = 213 px.
        // If the count text measures 30 px it needs 46 px, and 600 - 213 > 46, so with
        // availableWidth 600 it is shown and usedWidth grows to 259.
        if (commentCountView != null) {
            if (item != null && item.commentCount > 0) {
                float width = measureTextWidth(commentCountView, item.commentCount + "评");
                width += 8 * density;
                if (availableWidth - usedWidth > width) {
                    commentCountView.setText(String.valueOf(item.commentCount) + "评");
                    commentCountView.setVisibility(VISIBLE);
                    usedWidth += width;
                } else {
                    commentCountView.setVisibility(GONE);
                }
            } else {
                commentCountView.setVisibility(GONE);
            }
        }

        // Example: a 4-character source plus the hot flag gives 7 words, which is below 9, so
        // compact mode turns on. An 8-character source plus a 2-character tag gives 10, which
        // leaves it unchanged.
        if (!compactMode) {
            compactMode = (wordCount < 9);
        }

        boolean passed = true;
        String time = TimeFormatter.formatTime(item.date, getContext(), 0L);
        float width = measureTextWidth(timeView, time);
        width += 8 * density;
        // The time needs its own width plus 3 scaled-dp of slack. In the example above, an 80 px
        // time needs 96 + 6 px, and 341 px remain, so the check passes.
        if (availableWidth - usedWidth > width + density * 3) {
            // enough room left for the time
        } else {
            passed = false;
        }
        // For NEWS_1_LEFT_BIG_IMAGE the time view is shown only when there is no image URL, and
        // its text is not set. Otherwise the view is visible, but its text is empty unless compact
        // mode and the width check both hold.
        if (timeView != null) {
            if (this.cardType == CardInfo.CardType.NEWS_1_LEFT_BIG_IMAGE) {
                if (TextUtils.isEmpty(itemData.imageUrl)) {
                    timeView.setVisibility(VISIBLE);
                } else {
                    timeView.setVisibility(GONE);
                }
            } else {
                timeView.setVisibility(VISIBLE);
                timeView.setText(compactMode && passed ? TimeFormatter.formatTime(item.date, getContext(), 0L) : "");
            }
        }
    }

    @Override
    public void initViews(boolean hideFeedback) {
        // When hideFeedback is true nothing is inflated here, and the view fields stay null, so
        // bindCard's null checks skip them.
        if (!hideFeedback) {
            View view = LayoutInflater.from(context).inflate(R.layout.ydsdk_card_button_panel_without_right_padding_ns, this);
            sourceChannelView = view.findViewById(R.id.sourceChannelTag);
            sourceView = view.findViewById(R.id.news_source);
            timeView = view.findViewById(R.id.news_time);
            hotFlagView = view.findViewById(R.id.hotFlag);
            commentCountView = view.findViewById(R.id.txtCommentCount);
            feedbackButton = view.findViewById(R.id.btnToggle);
            feedbackButton.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnToggle) {
            // Each click builds a new popup from the item last passed to bindCard.
            FeedbackPopup feedbackPopup = new FeedbackPopup(getContext(), itemData);
            feedbackPopup.setResultCallback(new FeedbackPopup.ResultCallback() {
                @Override
                public void onResult(boolean hasOperation) {
                    if (callback != null) {
                        callback.onFeedback(hasOperation);
                    }
                }
            });
            // The root view serves as the popup's parent, and the button serves as its anchor.
            feedbackPopup.show(feedbackButton.getRootView(), feedbackButton);
        } else {
            if (callback != null) {
                callback.onPanelClick();
            }
        }
    }

    @Override
    public void setExtraCardViewData(Object... para) {
        // para[0] is taken as the pixel width and para[1] as compact mode. A value of the wrong
        // type is ignored and the previous setting is kept.
        if (para.length < 1) {
            return;
        }
        if (para[0] instanceof Integer) {
            availableWidth = (Integer)para[0];
        }
        if (para.length > 1) {
            if (para[1] instanceof Boolean) {
                compactMode = (Boolean)para[1];
            }
        }
    }

    @Override
    public void setShowFbButton(boolean show) {
        // This overrides the visibility that bindCard sets, and the next bindCard sets it again.
        if (feedbackButton != null) {
            feedbackButton.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
