package com.wellatro.newssdk.exportui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatro.ad.data.AdData;
import com.wellatro.newssdk.adapter.MultipleItemQuickAdapter;
import com.wellatro.newssdk.data.card.gallery.PictureGalleryItem;
import com.wellatro.newssdk.data.card.model.NewsItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the news SDK's portal page (com.wellatro.newssdk.exportui.NewsPortalFragment). The
 * real page loads its feed from the news server; this one lists the items of news_feed.json,
 * shipped beside this class in place of the server: articles ("news", or "gallery" with a picture
 * count) and ads ("ad", with the template of their card).
 */
public class NewsPortalFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(new MultipleItemQuickAdapter(readFeed()));
        return recyclerView;
    }

    private List<Object> readFeed() {
        List<Object> items = new ArrayList<>();
        try (InputStream in = NewsPortalFragment.class.getResourceAsStream("news_feed.json")) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            StringBuilder text = new StringBuilder();
            for (String line; (line = reader.readLine()) != null; ) {
                text.append(line);
            }
            JSONArray feed = new JSONObject(text.toString()).getJSONArray("items");
            for (int i = 0; i < feed.length(); i++) {
                JSONObject item = feed.getJSONObject(i);
                items.add("ad".equals(item.getString("type")) ? readAd(item) : readNews(item));
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("news_feed.json", e);
        }
        return items;
    }

    private static NewsItem readNews(JSONObject json) throws JSONException {
        NewsItem item;
        if ("gallery".equals(json.getString("type"))) {
            PictureGalleryItem gallery = new PictureGalleryItem();
            gallery.pictureCount = json.optInt("pictureCount");
            item = gallery;
        } else {
            item = new NewsItem();
        }
        item.docId = json.getString("docId");
        item.title = json.optString("title");
        item.url = json.optString("url");
        item.imageUrl = json.optString("image");
        item.source = json.optString("source");
        item.sourceType = json.optInt("sourceType");
        item.date = json.optString("date");
        item.commentCount = json.optInt("commentCount");
        item.hotTag = json.optString("hotTag");
        JSONObject tag = json.optJSONObject("channelTag");
        if (tag != null) {
            item.channelTag = new NewsItem.ChannelTag();
            item.channelTag.text = tag.optString("text");
            item.channelTag.color = tag.optString("color");
            item.channelTag.topicColor = tag.optString("topicColor");
        }
        JSONArray reasons = json.optJSONArray("dislikeReasons");
        for (int i = 0; reasons != null && i < reasons.length(); i++) {
            JSONObject reason = reasons.getJSONObject(i);
            item.dislikeReasons.add(reason.getString("text"));
            item.dislikeReasonLabels.put(reason.getString("text"), reason.optString("label"));
        }
        return item;
    }

    private static AdData readAd(JSONObject json) throws JSONException {
        AdData ad = new AdData();
        ad.aid = json.getString("aid");
        ad.template = json.getInt("template");
        ad.title = json.optString("title");
        ad.clickUrl = json.optString("url");
        ad.buttonText = json.optString("buttonText");
        JSONArray images = json.getJSONArray("images");
        ad.imageUrls = new String[images.length()];
        for (int i = 0; i < images.length(); i++) {
            ad.imageUrls[i] = images.getString(i);
        }
        return ad;
    }
}
