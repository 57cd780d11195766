/*
 * Sign-up form ad card built on AdCard11, adding name and phone inputs, a SignUpValidator over
 * both, and a submit button. Focus changes in either input go to the validator. A tap on submit
 * first records the card click and hides the soft keyboard when the card sits in an Activity. It
 * then either reports the ad event and submits name and phone through the form submitter, or asks
 * the validator to show its error. bindAd widens the tag's side padding and sets the button label.
 */
package com.wellatro.newssdk.widget.cardview.adcard;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.wellatro.ad.data.AdData;
import com.wellatro.newssdk.R;
import com.wellatro.newssdk.adapter.MultipleItemQuickAdapter;
import com.wellatro.newssdk.core.ad.AdEventReporter;
import com.wellatro.newssdk.core.ad.SignUpValidator;

import java.util.UUID;

public class AdCard15 extends AdCard11 {
    private EditText nameInput;
    private EditText phoneInput;
    private Button submitButton;
    private SignUpValidator validator;
    /**
     * One listener serves both inputs; the validator receives the view that changed focus, so it
     * can tell the two fields apart.
     */
    private View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (validator != null) {
                validator.onFocusChanged(v, hasFocus);
            }
        }
    };

    public AdCard15(MultipleItemQuickAdapter adapter, View itemView) {
        super(adapter, itemView);
        hasInputForm = true;
        nameInput = itemView.findViewById(R.id.inputName);
        phoneInput = itemView.findViewById(R.id.inputPhone);
        validator = new SignUpValidator(nameInput, phoneInput);
        submitButton = itemView.findViewById(R.id.signUp);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCardClick();
                // The keyboard can only be hidden through an Activity's window token, so for any
                // other context this step is skipped.
                if (itemView.getContext() != null && itemView.getContext() instanceof Activity) {
                    Activity activity = (Activity) itemView.getContext();
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null)
                        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
                }

                // The texts are read before validation, so the values submitted are exactly the
                // ones that were checked.
                String name = nameInput.getText().toString();
                String phone = phoneInput.getText().toString();
                nameInput.setSelected(false);
                phoneInput.setSelected(false);
                if (validator.isValid()) {
                    // Each valid submission reports with a new random UUID, so two submits of the
                    // same form carry different ids.
                    AdEventReporter.report(adData, true, UUID.randomUUID().toString());
                    getFormSubmitter(adData).submit(name, phone, v.getContext());
                } else {
                    validator.showError();
                }
            }
        });
        nameInput.setOnFocusChangeListener(focusListener);
        phoneInput.setOnFocusChangeListener(focusListener);
    }

    @Override
    public void bindAd(AdData data, String tag) {
        super.bindAd(data, tag);
        // Only the left and right padding change; top and bottom keep the values from the layout.
        int padding = (int) (itemView.getResources().getDimension(R.dimen.ydsdk_ad_template_116_tag_padding));
        tagView.setPadding(padding, tagView.getPaddingTop(), padding, tagView.getPaddingBottom());

        // An empty buttonText keeps whatever label the button already has.
        if (!TextUtils.isEmpty(adData.buttonText)) {
            submitButton.setText(adData.buttonText);
        }
    }

    @Override
    protected int getTagColor() {
        // Overrides the parent's tag color with white.
        return itemView.getResources().getColor(R.color.ydsdk_ad_white);
    }
}
