/*
 * Builds and positions the two feedback popups for a news card. showReasonPopup fills up to six
 * checkable reasons: at most five item reasons plus one entry for blocking the source. It places
 * the window above or below the anchor depending on which screen half the anchor is in. On confirm
 * it reports the checked texts through FeedbackReporter.reportDislike and the listener's onSubmit.
 * showNoReasonPopup shows a single confirm button that reports onSubmit(false). The checked state
 * lives in static fields shared by every popup, so it survives reopening for the same docId, and
 * both popups pass their dismissal to onDismiss2 when a listener is given.
 */
package com.wellatro.newssdk.widget.feedback.normal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.wellatro.newssdk.R;
import com.wellatro.newssdk.report.feedback.FeedbackReporter;
import com.wellatro.newssdk.theme.ThemeManager;
import com.wellatro.newssdk.utils.AppContext;
import com.wellatro.newssdk.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class FeedbackReasonWindow {

    /**
     * One flag per reason slot, where index i matches reasonViews[i] and reasonTexts[i]. Being
     * static, the flags outlive a popup and are cleared only when a popup opens for a different
     * docId.
     */
    static boolean selectedReasons[] = new boolean[6];

    /**
     * Doc id whose checks selectedReasons currently holds. It is compared ignoring case.
     */
    static String lastDocId;

    public interface ActionListener {
        void onSubmit(boolean hasFeedback);
        void onDismiss2();
    }

    static int selectionCount;
    /**
     * Confirm button of the most recently built popup. updateConfirmColor recolors whichever
     * button this field holds.
     */
    static TextView confirmButton;
    /**
     * Texts of the reason slots in display order. The list is rebuilt on each showReasonPopup, and
     * the confirm handler reads it to turn checked indexes back into text.
     */
    static List<String> reasonTexts = new ArrayList<>();


    static long lastShownTime = 0;

    public static PopupWindow showReasonPopup(final Context context, final View parent, View anchor,
                                              FeedbackPopup.FeedbackData feedbackData,
                                              final ActionListener listener) {
        String docId = feedbackData.docId;
        String channelId = feedbackData.channelId;

        final String sourceTag = feedbackData.sourceTag;
        final String sourceId = feedbackData.sourceId;
        final String sourceName = feedbackData.sourceName;

        final List<String> reasons = feedbackData.reasons;
        final HashMap<String, String> reasonLabels = feedbackData.reasonLabels;

        // Opening for a new doc clears all six checks, while reopening the same doc keeps them so
        // they are restored onto the views further down. A null docId is stored as is, and because
        // an empty lastDocId always resets, the next popup clears the checks again.
        if (TextUtils.isEmpty(lastDocId) || !lastDocId.equalsIgnoreCase(docId)) {
            for (int i = 0; i < 6; ++i) {
                selectedReasons[i] = false;
            }
            lastDocId = docId;
        }
        reasonTexts.clear();

        float density = ScreenUtils.getDensity();
        int from[] = new int[2];
        anchor.getLocationOnScreen(from);

        final int popupWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        final int popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        int popupDirection = 0;//0: anchor in the lower half of the screen, 1: in the upper half
        int popupDirectionId = 0;
        // Example: an anchor top at y=1500 on a 2000 px screen gives 3000 > 2000, so the anchor is
        // in the lower half and direction 0 opens the popup above it. At y=600 the popup opens
        // below.
        if (from[1] * 2 > ScreenUtils.getScreenHeight(AppContext.get())) {
            popupDirection = 0;
        } else {
            popupDirection = 1;
        }

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        ImageView hintImageTop, hintImageBottom;

        LinearLayout layout = (LinearLayout) layoutInflater.inflate(R.layout.ydsdk_popupwindow_bad_feedback_common, null, false);
        hintImageTop = layout.findViewById(R.id.hint_image_top);
        hintImageBottom = layout.findViewById(R.id.hint_image_bottom);
        confirmButton = layout.findViewById(R.id.btnOK);

        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
            }
        };

        // Being focusable and outside-touchable with a transparent background lets a touch outside
        // the popup dismiss it.
        final PopupWindow window = new PopupWindow(layout, popupWidth, popupHeight, false);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The static button lets go of this popup's views, unless a newer popup holds it.
                if (confirmButton == layout.findViewById(R.id.btnOK)) {
                    confirmButton = null;
                }
                if (listener != null) {
                    listener.onDismiss2();
                }
            }
        });

        final CheckedTextView reasonViews[] = new CheckedTextView[6];

        reasonViews[0] = layout.findViewById(R.id.reason1);
        reasonViews[1] = layout.findViewById(R.id.reason2);
        reasonViews[2] = layout.findViewById(R.id.reason3);
        reasonViews[3] = layout.findViewById(R.id.reason4);
        reasonViews[4] = layout.findViewById(R.id.reason5);
        reasonViews[5] = layout.findViewById(R.id.reason6);

        final LinearLayout lineNeedHide[] = new LinearLayout[3];
        lineNeedHide[2] = layout.findViewById(R.id.last_line);
        lineNeedHide[1] = layout.findViewById(R.id.second_line);
        lineNeedHide[0] = layout.findViewById(R.id.first_line);

        // Item reasons are capped at five (indexes 0 to 4), so the source entry, when present,
        // still fits in the sixth slot.
        if (reasons != null && reasons.size() > 0) {
            for (int i = 0; i < reasons.size(); ++i) {
                if (i > 4) {
                    break;
                }
                reasonTexts.add(reasons.get(i));
            }
        }
        // The source entry is the ydsdk_forbid_src string followed directly by the source name.
        if (!TextUtils.isEmpty(sourceName)) {
            reasonTexts.add(context.getString(R.string.ydsdk_forbid_src)
                    + sourceName);
        }

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The window is dismissed before anything is reported. The selection is still
                // available afterwards because it is held in the static flags.
                window.dismiss();

                List<String> selected = new ArrayList<>();
                StringBuilder labelsSelected = new StringBuilder();
                int selected_cnt = 0;
                // Only slots that hold a text are read.
                int cnt = Math.min(6, reasonTexts.size());
                for (int i = 0; i < cnt; ++i) {
                    if (selectedReasons[i]) {
                        selected.add(reasonTexts.get(i));
                        selected_cnt++;
                    }
                }

                // negSource becomes a JSON array of the checked reason texts, or stays null when
                // nothing is checked. labelsSelected collects the mapped label of each checked
                // text from reasonLabels, separated by commas, and skips texts that have no
                // mapping.
                JSONArray negSource = null;
                if (selected_cnt != 0) {
                    negSource = new JSONArray();
                    for (int i = 0; i < selected.size(); ++i) {
                        String label = selected.get(i);
                        negSource.put(label);
                        if (reasonLabels != null) {
                            if (reasonLabels.containsKey(label)) {
                                labelsSelected.append(reasonLabels.get(label));
                                if (i != selected.size() - 1) {
                                    labelsSelected.append(",");
                                }
                            }
                        }
                    }
                }

                if (selected_cnt == 0) {
                    listener.onSubmit(false);
                } else {
                    listener.onSubmit(true);
                }
                // The dislike is reported whether or not anything was checked. For example,
                // checking slots 0 and 2 of A, B, C sends the array ["A","C"].
                FeedbackReporter.reportDislike(docId, negSource == null ? null : negSource.toString());
            }
        });

        // Maps the clicked view's id to its slot. Ids outside the six reason views are ignored.
        View.OnClickListener reasonClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = 0;
                int id = v.getId();
                if (id == R.id.reason1) {
                    index = 0;
                } else if (id == R.id.reason2) {
                    index = 1;
                } else if (id == R.id.reason3) {
                    index = 2;
                } else if (id == R.id.reason4) {
                    index = 3;
                } else if (id == R.id.reason5) {
                    index = 4;
                } else if (id == R.id.reason6) {
                    index = 5;
                }else {
                    return;
                }

                // The view's checked state and the static flag are flipped together, so the
                // confirm handler and a later reopen see the same selection.
                boolean isChecked = reasonViews[index].isChecked();
                reasonViews[index].setChecked(!isChecked);
                selectedReasons[index] = !isChecked;

                updateConfirmColor(context);
            }
        };

        // Five item reasons plus one source entry make six at most. The cap also keeps idx inside
        // reasonViews.
        if (reasonTexts.size() > 6) {
            reasonTexts = reasonTexts.subList(0, 6);
        }
        int idx = 0;
        for (String text: reasonTexts) {
            reasonViews[idx].setText(text);
            reasonViews[idx].setOnClickListener(reasonClickListener);
            idx++;
        }
        // Whole unused rows are set to GONE. When the count is odd, the unused view beside the
        // last shown one is made INVISIBLE, so it keeps its space. The row visibilities set here
        // also feed the vertical offset computed below.
        switch (idx) {
            case 0:
                lineNeedHide[0].setVisibility(View.GONE);
                lineNeedHide[1].setVisibility(View.GONE);
                lineNeedHide[2].setVisibility(View.GONE);
                break;

            case 1:
                lineNeedHide[1].setVisibility(View.GONE);
                lineNeedHide[2].setVisibility(View.GONE);
                reasonViews[1].setVisibility(View.INVISIBLE);
                break;

            case 2:
                lineNeedHide[1].setVisibility(View.GONE);
                lineNeedHide[2].setVisibility(View.GONE);
                break;

            case 3:
                lineNeedHide[2].setVisibility(View.GONE);
                reasonViews[3].setVisibility(View.INVISIBLE);
                break;

            case 4:
                lineNeedHide[2].setVisibility(View.GONE);
                break;

            case 5:
                reasonViews[5].setVisibility(View.INVISIBLE);
                break;

            case 6:
            default:
                break;
        }

        // Restores the saved checks onto the views, then colors the confirm button to match them.
        for (int i = 0; i < 6; ++i) {
            reasonViews[i].setChecked(selectedReasons[i]);
        }
        updateConfirmColor(context);

        //show popupwindow
        float rightDistance = ScreenUtils.getScreenWidth(AppContext.get()) - from[0];
        // Example: screen width 1080, anchor x 1000, anchor width 40, density 2. Since 80 > 40, 80
        // - 28 = 52, minus 40 gives 12, plus 10 gives 22 px of right padding on whichever arrow
        // image stays visible.
        if (rightDistance > anchor.getWidth()) {
            rightDistance -= (14 * density);
        }
        rightDistance -= (anchor.getWidth());
        rightDistance += (5 * density);
        // Direction 0, with the popup above the anchor, keeps the bottom arrow image. Direction 1
        // keeps the top arrow image.
        if (popupDirection == 0) {
            hintImageTop.setVisibility(View.GONE);
            hintImageBottom.setPadding(0, 0, (int) rightDistance, 0);
            popupDirectionId = 0;
        } else {
            hintImageBottom.setVisibility(View.GONE);
            hintImageTop.setPadding(0, 0, (int) rightDistance, 0);
            popupDirectionId = 1;
        }

        //(rightDistance: >100 左对齐  <=100 右对齐)
        float popupTop = 0; //px
        // An upward popup is shifted up by an estimated height. At density 2 with all rows shown,
        // the offset is -236 - 78 - 80 = -394 px. Each hidden row adds back 40 dp, or 44 dp for
        // the first row, so with the second and last rows gone the offset is -234 px. A downward
        // popup starts 22 dp below the anchor's top.
        if (popupDirectionId == 0) {
            popupTop = -118 * density;
            popupTop -= (39 * density);
            if (lineNeedHide[2].getVisibility() == View.GONE) {
                popupTop += (40 * density);
            }
            if (lineNeedHide[1].getVisibility() == View.GONE) {
                popupTop += (40 * density);
            }
            if (lineNeedHide[0].getVisibility() == View.GONE) {
                popupTop += (44 * density);
            }

            popupTop -= (40 * density);

        } else {
            popupTop = 22 * density;
        }

        // In the 22 px example above, the ..._right animation styles are used.
        if (popupDirectionId == 0) {
            window.setAnimationStyle(rightDistance > 100 ? R.style.ydsdk_popup_zoom_in_out_down_left : R.style.ydsdk_popup_zoom_in_out_down_right);
        } else {
            window.setAnimationStyle(rightDistance > 100 ? R.style.ydsdk_popup_zoom_in_out_up_left : R.style.ydsdk_popup_zoom_in_out_up_right);
        }

        // The popup is centered horizontally, and its top sits at the anchor's top plus popupTop.
        window.showAtLocation(parent, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, from[1] + (int) popupTop);
        return null;
    }

    /**
     * parent is the view the popup is placed against. FeedbackPopup passes the feedback toggle
     * here.
     */
    public static PopupWindow showNoReasonPopup(final Context context, final View parent,
                                                final ActionListener listener) {
        float density = ScreenUtils.getDensity();
        int from[] = new int[2];
        parent.getLocationOnScreen(from);

        final int popupWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        final int popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        LinearLayout layout = (LinearLayout) layoutInflater.inflate(R.layout.ydsdk_list_feedback_noreason, null, false);
        confirmButton = layout.findViewById(R.id.btnOK);

        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
            }
        };

        final PopupWindow window = new PopupWindow(layout, popupWidth, popupHeight, false);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The static button lets go of this popup's views, unless a newer popup holds it.
                if (confirmButton == layout.findViewById(R.id.btnOK)) {
                    confirmButton = null;
                }
                if (listener != null) {
                    listener.onDismiss2();
                }
            }
        });

        // Example: anchor x 900, no left padding, density 3 gives 900 + 24 - 300 = 624 px. The y
        // value is the anchor's top.
        window.showAtLocation(parent, Gravity.NO_GRAVITY, (int)(from[0] + 24 + parent.getPaddingLeft() - 100 * density), from[1]);

        // Confirming only closes the window and reports that no reason was given.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                listener.onSubmit(false);
            }
        });
        return null;
    }

    /**
     * The count stops at 1 because of the break, so it only records whether any slot is checked.
     */
    private static void updateConfirmColor(Context context) {
        int count = 0;
        for (int i = 0; i < 6; ++i) {
            if (selectedReasons[i]) {
                count++;
                break;
            }
        }

        TypedArray typedArray = null;
        try {
            // If the theme lookup fails, typedArray stays null and the button color is left as it
            // was.
            typedArray = AppContext.get().getResources().obtainTypedArray(ThemeManager.getTheme());
        } catch (Exception e) {

        }

        if (typedArray == null) {
            return;
        }

        int blueColor = typedArray.getColor(R.styleable.NewsSDKTheme_newssdk_feedback_commontxt_color, Color.BLACK);
        typedArray.recycle();
        // The theme color is used when anything is checked, and the grey resource otherwise.
        if (count != 0) {
            confirmButton.setTextColor(blueColor);
        } else {
            confirmButton.setTextColor(context.getResources().getColor(R.color.ydsdk_text_grey));
        }
    }

}
