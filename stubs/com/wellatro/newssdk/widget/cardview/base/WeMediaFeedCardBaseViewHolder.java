package com.wellatro.newssdk.widget.cardview.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatro.newssdk.R;
import com.wellatro.newssdk.adapter.MultipleItemQuickAdapter;
import com.wellatro.newssdk.data.card.base.FeedItem;
import com.wellatro.newssdk.data.card.gallery.PictureGalleryItem;
import com.wellatro.newssdk.data.card.model.CardInfo;
import com.wellatro.newssdk.data.card.model.NewsItem;
import com.wellatro.newssdk.utils.ScreenUtils;
import com.wellatro.newssdk.widget.feedback.normal.CardBottomPanelWrapper;

/**
 * Stand-in for the news SDK's WeMediaFeedCardBaseViewHolder: a news card with its title (news_title)
 * and its bottom panel (bottom_panel); the subclass shows the rest. A tap opens the article; a
 * dislike with a reason takes the card out of the list.
 */
public abstract class WeMediaFeedCardBaseViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener, CardBottomPanelWrapper.PanelCallback {
    protected MultipleItemQuickAdapter adapter;
    protected Context context;
    protected FeedItem card;
    private TextView titleView;
    private CardBottomPanelWrapper.PanelView bottomPanel;

    public WeMediaFeedCardBaseViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        titleView = (TextView) findView(R.id.news_title);
        bottomPanel = (CardBottomPanelWrapper.PanelView) findView(R.id.bottom_panel);
        bottomPanel.initViews(false);
    }

    protected View findView(int id) {
        return itemView.findViewById(id);
    }

    public void bind(NewsItem item) {
        card = item;
        titleView.setText(item.title);
        bindExtra(item);
        showCard();
        // The panel lays out its row against the card's width: the screen less the card's padding.
        int width = (int) (ScreenUtils.getScreenWidth(context)
                - context.getResources().getDimension(R.dimen.ydsdk_news_list_beauty_padding) * 2);
        bottomPanel.setExtraCardViewData(width);
        bottomPanel.bindCard(item instanceof PictureGalleryItem
                        ? CardInfo.CardType.PICTURE_GALLERY_OUTSIDE_CHANNEL_BIG_PICTURE
                        : CardInfo.CardType.NEWS_1_LEFT_BIG_IMAGE,
                item, this, 0);
    }

    public abstract void showCard();

    protected abstract void bindExtra(FeedItem item);

    @Override
    public void onClick(View v) {
        if (!TextUtils.isEmpty(card.url)) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(card.url)));
        }
    }

    @Override
    public void onFeedback(boolean hasFeedback) {
        if (hasFeedback) {
            adapter.remove(card);
        }
    }

    @Override
    public void onPanelClick() {
        onClick(itemView);
    }
}
