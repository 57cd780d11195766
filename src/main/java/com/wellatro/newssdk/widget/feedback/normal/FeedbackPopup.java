/*
 * Shows the feedback popup for one news item. The constructor copies the item's feedback fields
 * into a FeedbackData. show() dims the screen with a mask view, then hands that data and
 * popupListener to FeedbackReasonWindow, which shows either the reason-list popup or the plain
 * one. When the window closes, onDismiss2 dismisses any stored window and removes the mask. A
 * submit is passed on to the ResultCallback, which is read only at submit time, so it must be set
 * before the user confirms.
 */
package com.wellatro.newssdk.widget.feedback.normal;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.wellatro.newssdk.data.card.model.NewsItem;

import java.util.HashMap;
import java.util.List;

public class FeedbackPopup {
    private Context context = null;
    private View backgroundMask;
    private PopupWindow popupWindow = null;
    private ResultCallback resultCallback = null;
    private FeedbackCallback dismissListener = null;

    FeedbackData feedbackData;

    public FeedbackPopup(Context context, NewsItem item) {
        this.context = context;
        feedbackData = new FeedbackData(item);
    }

    /**
     * Draws the mask only when the context is an Activity. Any earlier mask is removed first, so
     * repeated calls never stack two views. The color is black at alpha 0x5b, about 36% opaque,
     * laid over the whole decor view.
     */
    private void showMask() {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            removeMask();
            backgroundMask = new View(activity);
            backgroundMask.setBackgroundColor(0x5b000000);
            ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView();
            viewGroup.addView(backgroundMask);
        }
    }

    /**
     * The mask is removed even when no window is stored, so every dismiss undims the screen.
     */
    private void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        removeMask();
    }

    private void removeMask() {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (backgroundMask != null) {
                ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView();
                viewGroup.removeView(backgroundMask);
                backgroundMask = null;
            }
        }
    }

    public interface ResultCallback {
        void onResult(boolean hasFeedback);
    }

    public interface FeedbackCallback {
    }

    private FeedbackReasonWindow.ActionListener popupListener = new FeedbackReasonWindow.ActionListener() {
        @Override
        public void onDismiss2() {
            dismissPopup();
        }

        @Override
        public void onSubmit(boolean hasFeedback) {
            if (FeedbackPopup.this.resultCallback != null) {
                FeedbackPopup.this.resultCallback.onResult(hasFeedback);
            }
        }
    };

    public FeedbackPopup setResultCallback(ResultCallback cb) {
        resultCallback = cb;
        return this;
    }

    public void show(View parent, View buttonToggle) {
        // Without a toggle view there is nothing to anchor to, so nothing is masked or shown.
        if (buttonToggle == null) {
            return;
        }

        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }

        showMask();
        // The reason popup is chosen when the item has at least one reason or a source name,
        // because a source name alone still yields a block-this-source entry. With neither, as for
        // a null item, the plain popup is used.
        if (feedbackData.reasons != null && feedbackData.reasons.size() != 0 || !TextUtils.isEmpty(feedbackData.sourceName)) {
            popupWindow = FeedbackReasonWindow.showReasonPopup(context, parent, buttonToggle, feedbackData, popupListener);
        } else {
            popupWindow = FeedbackReasonWindow.showNoReasonPopup(context, buttonToggle, popupListener);
        }
    }

    /**
     * Snapshot of the item fields the popups read. A null item leaves every field null, which
     * sends show() to the plain popup.
     */
    public class FeedbackData {
        String docId = null;
        String channelId = null;
        String sourceTag = null;
        String sourceId = null;
        String sourceName = null;

        List<String> reasons = null;
        HashMap<String, String> reasonLabels = null;

        FeedbackData(NewsItem item) {
            if (item == null) {
                return;
            }

            docId = item.docId;
            channelId = item.channelId;

            sourceTag = item.sourceTag;
            sourceId = item.sourceId;
            sourceName = item.source;

            reasons = item.dislikeReasons;
            reasonLabels = item.dislikeReasonLabels;
        }
    }
}
