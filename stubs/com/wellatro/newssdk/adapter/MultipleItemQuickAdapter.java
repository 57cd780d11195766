package com.wellatro.newssdk.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatro.ad.data.AdData;
import com.wellatro.newssdk.R;
import com.wellatro.newssdk.data.card.model.NewsItem;
import com.wellatro.newssdk.widget.cardview.PictureGalleryCardViewHolder;
import com.wellatro.newssdk.widget.cardview.adcard.AdCard03;
import com.wellatro.newssdk.widget.cardview.adcard.AdCard04;
import com.wellatro.newssdk.widget.cardview.adcard.AdCard15;
import com.wellatro.newssdk.widget.cardview.adcard.AdCard40;
import com.wellatro.newssdk.widget.cardview.adcard.base.AdBaseCard;
import com.wellatro.newssdk.widget.cardview.base.WeMediaFeedCardBaseViewHolder;

import java.util.List;

/**
 * Stand-in for the news SDK's MultipleItemQuickAdapter: the feed list. An ad (AdData) is shown by
 * the card of its template; an article (NewsItem, with or without pictures) by the news card.
 */
public class MultipleItemQuickAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int NEWS = 0;
    private final List<Object> items;

    public MultipleItemQuickAdapter(List<Object> items) {
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        return item instanceof AdData ? ((AdData) item).template : NEWS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 3:
                return new AdCard03(this, inflater.inflate(R.layout.ydsdk_ad_card_03, parent, false));
            case 4:
                return new AdCard04(this, inflater.inflate(R.layout.ydsdk_ad_card_04, parent, false));
            case 40:
                return new AdCard40(this, inflater.inflate(R.layout.ydsdk_ad_card_40, parent, false));
            case 15:
                return new AdCard15(this, inflater.inflate(R.layout.ydsdk_ad_card_15, parent, false));
            default:
                return new PictureGalleryCardViewHolder(this, inflater.inflate(R.layout.ydsdk_news_card, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (holder instanceof AdBaseCard) {
            ((AdBaseCard) holder).bindAd((AdData) item, "广告");
        } else {
            ((WeMediaFeedCardBaseViewHolder) holder).bind((NewsItem) item);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void remove(Object item) {
        int position = items.indexOf(item);
        if (position >= 0) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }
}
