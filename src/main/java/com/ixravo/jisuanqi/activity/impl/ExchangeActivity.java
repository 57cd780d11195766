/*
 * Converts a typed amount between two currencies through a fixed per-yuan rate table, recomputing
 * on every edit, currency pick or swap. from and to are indexes shared by NAMES and RATES. update
 * redraws both currency labels from them before the result, so each path that changes an index
 * ends with update.
 */
package com.ixravo.jisuanqi.activity.impl;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixravo.jisuanqi.R;

import java.text.DecimalFormat;

/**
 * 汇率转换：上行输入金额，下行显示换成另一种货币的金额。点货币名称换币种，“交换”对调两种货币。
 * 没有汇率服务，汇率是随应用带的表，屏幕上显示表的日期。
 */
public class ExchangeActivity extends AppCompatActivity {

    /**
     * 汇率表的日期。改表时一起改。
     */
    public static final String RATE_DATE = "2024-12-31";
    /**
     * Order matters: each position must match the same position in RATES, and the defaults pick
     * the first two.
     */
    static final String[] NAMES = {"人民币", "美元", "欧元", "日元", "英镑", "港币", "澳门元", "新台币", "韩元",
            "澳大利亚元", "加拿大元", "新加坡元", "瑞士法郎", "泰铢"};
    /**
     * 1 人民币可兑换的各货币数量，与 NAMES 一一对应。
     */
    public static final double[] RATES = {1, 0.139113, 0.132878, 21.6296, 0.110175, 1.07987, 1.11235, 4.5601, 204.77,
            0.221877, 0.198028, 0.18792, 0.125036, 4.7438};

    private EditText mAmount;
    private TextView mFrom;
    private TextView mTo;
    private TextView mResult;
    /**
     * Defaults convert from the first currency to the second.
     */
    private int from = 0;
    private int to = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange);
        mAmount = findViewById(R.id.exchange_amount);
        mFrom = findViewById(R.id.exchange_from);
        mTo = findViewById(R.id.exchange_to);
        mResult = findViewById(R.id.exchange_result);

        ((TextView) findViewById(R.id.title_content_text)).setText(R.string.exchange_title);
        findViewById(R.id.title_left_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.exchange_date)).setText(getString(R.string.exchange_date, RATE_DATE));
        mFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pick(true);
            }
        });
        mTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pick(false);
            }
        });
        findViewById(R.id.exchange_swap).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int old = from;
                from = to;
                // Only the indexes swap; the typed amount stays and is converted the other way.
                to = old;
                update();
            }
        });
        mAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                update();
            }
        });
        // The initial call writes the default currency names into the labels.
        update();
    }

    private void pick(final boolean top) {
        new AlertDialog.Builder(this).setTitle(R.string.exchange_pick).setItems(NAMES, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (top) {
                    // which indexes NAMES, so it also picks the matching RATES entry.
                    from = which;
                } else {
                    to = which;
                }
                update();
            }
        }).show();
    }

    /**
     * 按表换算，保留两位小数；空的或没输完的金额（“.”）不显示结果。
     */
    private void update() {
        // Labels are rewritten on every call, so pick and swap need no label code of their own.
        mFrom.setText(NAMES[from]);
        mTo.setText(NAMES[to]);
        try {
            double amount = Double.parseDouble(mAmount.getText().toString());
            // Divide into yuan, then multiply out: 100 USD in EUR is 100 / 0.139113 × 0.132878 ≈
            // 95.52.
            mResult.setText(new DecimalFormat("0.00").format(amount / RATES[from] * RATES[to]));
        } catch (NumberFormatException e) {
            // Clearing avoids leaving the amount from the previous input on screen.
            mResult.setText("");
        }
    }
}
