package com.ixravo.jisuanqi.activity.impl;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ixravo.jisuanqi.R;

import java.math.BigInteger;

/**
 * 进制转换：二、八、十、十六进制中任一行输入的数显示在另外三行；输入该进制没有的数字时拒收并提示。
 */
public class HexExchangeActivity extends AppCompatActivity {
    /**
     * Index i of RADIXES, NAMES, fields and the ids in onCreate all refer to the same row.
     */
    static final int[] RADIXES = {2, 8, 10, 16};
    static final String[] NAMES = {"二进制", "八进制", "十进制", "十六进制"};

    final EditText[] fields = new EditText[4];
    /** 正在写入另外三行，这时的文字变化不再换算 */
    boolean changing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hex_exchange);
        ((TextView) findViewById(R.id.title_content_text)).setText("进制转换");
        findViewById(R.id.title_left_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        int[] ids = {R.id.et_bin, R.id.et_oct, R.id.et_dec, R.id.et_hex};
        for (int i = 0; i < fields.length; i++) {
            final int index = i;
            fields[i] = findViewById(ids[i]);
            // Returning "" drops all of the typed or pasted text if any one character is not a
            // digit of this row's base, while null keeps it. A minus sign is rejected too, so only
            // non-negative numbers reach update.
            fields[i].setFilters(new InputFilter[]{new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    for (int k = start; k < end; k++) {
                        if (Character.digit(source.charAt(k), RADIXES[index]) < 0) {
                            Toast.makeText(HexExchangeActivity.this, NAMES[index] + "里没有数字“" + source.charAt(k) + "”",
                                    Toast.LENGTH_SHORT).show();
                            return "";
                        }
                    }
                    return null;
                }
            }});
            fields[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Without this check, setText in update would fire this watcher on the other
                    // rows, and the rows would keep converting back and forth without end.
                    if (!changing) {
                        update(index);
                    }
                }
            });
        }
    }

    /**
     * Rewrites the other three rows from row from. For example, "FF" in the hex row gives 255, 377
     * and 11111111. Empty input clears them.
     */
    private void update(int from) {
        String text = fields[from].getText().toString();
        changing = true;
        for (int i = 0; i < fields.length; i++) {
            if (i != from) {
                // The filter lets lowercase a–f in through Character.digit, but the output is
                // always uppercased.
                fields[i].setText(text.isEmpty() ? "" : new BigInteger(text, RADIXES[from]).toString(RADIXES[i]).toUpperCase());
            }
        }
        changing = false;
    }
}
