/*
 * Exercises the news feed on HomeTabActivity's second tab in Robolectric. Before each test the tab
 * is selected and the looper idled. The feed's RecyclerView is then taken from the view of the
 * fragment that the portal fragment holds in R.id.frameLayout. card(position) reads laid-out
 * holders, and the tall screen lets all six positions lay out. Tests tap a card's dislike toggle
 * and read the latest popup window, fill the sign-up card's form, and show a share sheet, checking
 * results through recorded log lines, toasts and the adapter's item count.
 */
package com.wellatro.newssdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elmemex.main.fragment.WellaTroPortalFragment;
import com.google.android.material.tabs.TabLayout;
import com.ixravo.jisuanqi.activity.mortgage.activity.HomeTabActivity;
import com.wellatro.ad.data.AdData;
import com.wellatro.newssdk.data.card.model.CardInfo;
import com.wellatro.newssdk.data.card.model.NewsItem;
import com.wellatro.newssdk.widget.cardview.PictureGalleryCardViewHolder;
import com.wellatro.newssdk.widget.cardview.adcard.AdCard03;
import com.wellatro.newssdk.widget.cardview.adcard.AdCard04;
import com.wellatro.newssdk.widget.cardview.adcard.AdCard15;
import com.wellatro.newssdk.widget.cardview.adcard.AdCard40;
import com.wellatro.newssdk.widget.feedback.normal.NormalBottomPanel;
import com.wellatro.newssdk.widget.share.ShareDialogFragment;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The 头条 tab of HomeTabActivity: the feed's cards, the feedback popups, the sign-up card and the
 * share sheet. The screen is tall enough for the whole feed to be laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class NewsWidgetsTest {
    /** ButterKnife's debounced clicks are enabled again by a posted message: run it before the next test. */
    @After
    public void enableClicks() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Built fresh for each test by openNewsTab; feed is set only once the news tab's fragments
     * exist.
     */
    private HomeTabActivity activity;
    private RecyclerView feed;

    @Before
    public void openNewsTab() {
        activity = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tableLayout);
        // Selecting tab 1 brings in the portal fragment; idling lets it attach and the feed lay
        // out before the lookup below.
        tabs.getTabAt(1).select();
        idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WellaTroPortalFragment) {
                // The feed is the root view of the portal's child fragment, not a view found by id
                // in the activity.
                feed = (RecyclerView) fragment.getChildFragmentManager().findFragmentById(R.id.frameLayout).getView();
            }
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View card(int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, which
        // is why the screen is 2000dp tall.
        return feed.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private View popup() {
        // Each feedback popup is a PopupWindow, so the latest one recorded by the application's
        // shadow is the one the last tap opened.
        return shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        // Returns the message of the newest line logged under tag, or null when nothing was
        // logged, so tests can assert that no report or submit happened.
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    @Test
    public void newsTabShowsEachCardOfTheFeed() {
        assertEquals("资讯", text(activity.getWindow().getDecorView(), R.id.title_content_text));
        Class<?>[] cards = {PictureGalleryCardViewHolder.class, PictureGalleryCardViewHolder.class,
                AdCard03.class, AdCard04.class, AdCard40.class, AdCard15.class};
        // Two gallery holders come first, then four ad cards in a fixed order; the exact classes
        // are compared, so a subclass would fail.
        assertEquals(cards.length, feed.getAdapter().getItemCount());
        for (int i = 0; i < cards.length; i++) {
            assertEquals(cards[i], feed.findViewHolderForAdapterPosition(i).getClass());
        }
        View gallery = card(0);
        assertEquals("8图", text(gallery, R.id.picture_number));
        assertEquals("城市画报", text(gallery, R.id.news_source));
        // A gallery card shows no channel tag.
        assertEquals(View.GONE, gallery.findViewById(R.id.sourceChannelTag).getVisibility());
        assertEquals("126评", text(gallery, R.id.txtCommentCount));
        View news = card(1);
        assertEquals(View.GONE, news.findViewById(R.id.news_image).getVisibility());
        assertEquals(View.VISIBLE, news.findViewById(R.id.hotFlag).getVisibility());
        assertEquals("58评", text(news, R.id.txtCommentCount));
        // A news item without a source binds with an empty one.
        NewsItem sourceless = new NewsItem();
        ((NormalBottomPanel) news.findViewById(R.id.bottom_panel)).bindCard(CardInfo.CardType.NEWS_1_LEFT_BIG_IMAGE, sourceless, null, 0);
        assertEquals("", text(news, R.id.news_source));
        // Positions 2 to 5 are ads, each labelled by its ad tag; the last one carries the sign-up
        // button.
        for (int i = 2; i < cards.length; i++) {
            assertEquals("广告", text(card(i), R.id.ad_tag));
        }
        assertEquals("免费报名", text(card(5), R.id.signUp));

        // The three-picture ad card, bound again to an ad with one picture, clears its other slots.
        ImageView third = card(4).findViewById(R.id.news_img3);
        assertNotNull(third.getDrawable());
        AdData onePicture = new AdData();
        onePicture.imageUrls = new String[]{"https://img.wellatro.example/A0040/1.jpg"};
        ((AdCard40) feed.findViewHolderForAdapterPosition(4)).bindAd(onePicture, "广告");
        assertNull(third.getDrawable());
    }

    @Test
    public void pickedReasonsAreReportedAndTheDislikedCardLeaves() {
        card(0).findViewById(R.id.btnToggle).performClick();
        View reasons = popup();
        // The reason texts come from the card: the fourth names the source to block, and the last
        // divider line is hidden.
        assertEquals("看过了", text(reasons, R.id.reason2));
        assertEquals("屏蔽：城市画报", text(reasons, R.id.reason4));
        assertEquals(View.GONE, reasons.findViewById(R.id.last_line).getVisibility());
        // Two reasons are picked before OK; the report logs the item id and the picked reasons as
        // an array in the order they were tapped.
        reasons.findViewById(R.id.reason1).performClick();
        reasons.findViewById(R.id.reason2).performClick();
        reasons.findViewById(R.id.btnOK).performClick();
        idle();
        assertEquals("dislike N0001 [\"内容质量差\",\"看过了\"]", lastLog("FeedbackReporter"));
        // The panel's callback heard true: the card is taken out of the feed.
        assertEquals(5, feed.getAdapter().getItemCount());
    }

    @Test
    public void cardWithoutReasonsOpensTheNoReasonPopup() {
        card(1).findViewById(R.id.btnToggle).performClick();
        View noReason = popup();
        // The second card has no reasons, so its popup lacks the reason views; OK only dismisses
        // it, and the feed keeps all six cards.
        assertNull(noReason.findViewById(R.id.reason1));
        noReason.findViewById(R.id.btnOK).performClick();
        idle();
        assertFalse(shadowOf(activity.getApplication()).getLatestPopupWindow().isShowing());
        assertEquals(6, feed.getAdapter().getItemCount());
    }

    @Test
    public void signUpNeedsANameAndAnElevenDigitPhone() {
        View form = card(5);
        EditText name = form.findViewById(R.id.inputName);
        EditText phone = form.findViewById(R.id.inputPhone);
        // A valid phone with an empty name: the name field gets an error and is selected.
        phone.setText("13800138000");
        form.findViewById(R.id.signUp).performClick();
        assertNotNull(name.getError());
        assertTrue(name.isSelected());

        name.setText("张三");
        // Ten digits fail the eleven-digit rule, so the phone field now gets the error; neither a
        // submit log nor a toast has appeared.
        phone.setText("1380013800");
        form.findViewById(R.id.signUp).performClick();
        assertNotNull(phone.getError());
        assertTrue(phone.isSelected());
        assertNull(lastLog("FormSubmitter"));
        assertNull(ShadowToast.getLatestToast());

        // With both fields valid, the phone's selected mark is cleared, the ad event and the form
        // submit are logged, and a success toast shows. The idle lets posted work finish before
        // these are read.
        phone.setText("13800138000");
        form.findViewById(R.id.signUp).performClick();
        idle();
        assertFalse(phone.isSelected());
        assertTrue(lastLog("AdEventReporter").startsWith("sign-up "));
        assertEquals("ad A0015 张三 13800138000", lastLog("FormSubmitter"));
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSheetListsItsItemsAndPassesTypeOneOn() {
        List<Integer> taps = new ArrayList<>();
        ShareDialogFragment sheet = new ShareDialogFragment();
        // The listener collects each share type tapped.
        sheet.setShareListener(taps::add);
        sheet.show(activity.getSupportFragmentManager(), null);
        idle();
        RecyclerView row = sheet.getDialog().findViewById(R.id.recycler_share);
        // Four share targets are listed; tapping the first sends type 1 and dismisses the sheet,
        // so it is no longer added to the manager.
        assertEquals(4, row.getAdapter().getItemCount());
        View first = row.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("微信好友", text(first, R.id.txt_share));
        first.performClick();
        idle();
        assertEquals(Collections.singletonList(1), taps);
        assertFalse(sheet.isAdded());
    }
}
