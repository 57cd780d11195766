package com.wellatro.newssdk.widget.cardview.adcard.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatro.ad.data.AdData;
import com.wellatro.newssdk.R;
import com.wellatro.newssdk.adapter.MultipleItemQuickAdapter;
import com.wellatro.newssdk.core.ad.AdEventReporter;

/**
 * Stand-in for the news SDK's AdBaseCard: an ad card with its title (news_title) and ad tag
 * (ad_tag); the subclass shows the ad's images. A tap is reported as a click and opens the ad's
 * page, unless the card takes a sign-up form in place (hasInputForm).
 */
public abstract class AdBaseCard extends RecyclerView.ViewHolder implements View.OnClickListener {
    protected AdData adData;
    protected TextView tagView;
    protected boolean hasInputForm;
    private TextView titleView;

    public AdBaseCard(MultipleItemQuickAdapter adapter, View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.news_title);
        tagView = itemView.findViewById(R.id.ad_tag);
        itemView.setOnClickListener(this);
    }

    public abstract void showAdContent();

    public void bindAd(AdData data, String tag) {
        adData = data;
        titleView.setText(data.title);
        tagView.setText(tag);
        tagView.setTextColor(getTagColor());
        showAdContent();
    }

    protected int getTagColor() {
        return itemView.getResources().getColor(R.color.ydsdk_text_grey);
    }

    protected void onCardClick() {
        AdEventReporter.report(adData, false, null);
    }

    @Override
    public void onClick(View v) {
        onCardClick();
        if (!hasInputForm && !TextUtils.isEmpty(adData.clickUrl)) {
            v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adData.clickUrl)));
        }
    }

    protected FormSubmitter getFormSubmitter(AdData data) {
        return new FormSubmitter(data);
    }

    /**
     * Sends a sign-up to the advertiser. There is no ad server: the sign-up is written to the log
     * (tag FormSubmitter) and the user is told it went through.
     */
    public static class FormSubmitter {
        private final AdData ad;

        FormSubmitter(AdData ad) {
            this.ad = ad;
        }

        public void submit(String name, String phone, Context context) {
            Log.i("FormSubmitter", "ad " + ad.aid + " " + name + " " + phone);
            Toast.makeText(context, "报名成功", Toast.LENGTH_SHORT).show();
        }
    }
}
