package com.wellatro.newssdk.core.ad;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

/**
 * Stand-in for the news SDK's SignUpValidator: a sign-up needs a name and an 11-digit mobile
 * number (1 and ten digits). An invalid input is shown selected, with its message.
 */
public class SignUpValidator {
    private final EditText nameInput;
    private final EditText phoneInput;

    public SignUpValidator(EditText nameInput, EditText phoneInput) {
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
    }

    private boolean isNameValid() {
        return !TextUtils.isEmpty(nameInput.getText().toString().trim());
    }

    private boolean isPhoneValid() {
        return phoneInput.getText().toString().matches("1\\d{10}");
    }

    public boolean isValid() {
        return isNameValid() && isPhoneValid();
    }

    public void showError() {
        if (!isNameValid()) {
            nameInput.setSelected(true);
            nameInput.setError("请输入姓名");
        }
        if (!isPhoneValid()) {
            phoneInput.setSelected(true);
            phoneInput.setError("请输入11位手机号码");
        }
    }

    /**
     * An input the user goes back to loses its error mark.
     */
    public void onFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            v.setSelected(false);
        }
    }
}
