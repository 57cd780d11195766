package com.ixravo.jisuanqi.activity.impl;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.ixravo.jisuanqi.R;

/**
 * 个税计算结果: shows the "result" extra GSActivity sends, one value per view in the order of
 * R.array.gs_result_labels.
 */
public class GSResultActivity extends AppCompatActivity {
    TextView title_left_text;
    TextView title_content_text;
    LinearLayout include_title;
    TextView tv_final_esult;
    TextView tv_beforeTaxSalary0;
    TextView tv_currentPersonalTax0;
    TextView tv_insure0;
    TextView tv_totalTaxMoney0;
    TextView tv_rate;
    TextView tv_cut;
    TextView tv_result_already;
    TextView tv_wxyj_gjj;
    TextView tv_wxyj_yiliao;
    TextView tv_wxyj_yanglao;
    TextView tv_wxyj_shiye;
    TextView tv_wxyj_gongshang;
    TextView tv_wxyj_shengyu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_result);
        ButterKnife.bind(this);
        title_content_text.setText("计算结果");
        // The order here must match R.array.gs_result_labels and the "result" array GSActivity
        // sends: view i gets label i and value i.
        TextView[] views = {tv_beforeTaxSalary0, tv_insure0, tv_wxyj_gjj, tv_wxyj_yiliao, tv_wxyj_yanglao,
                tv_wxyj_shiye, tv_wxyj_gongshang, tv_wxyj_shengyu, tv_totalTaxMoney0, tv_result_already,
                tv_currentPersonalTax0, tv_rate, tv_cut, tv_final_esult};
        String[] labels = getResources().getStringArray(R.array.gs_result_labels);
        String[] result = getIntent().getStringArrayExtra("result");
        for (int i = 0; i < views.length; i++) {
            // labels and result each need at least 14 entries, and each label is shown directly
            // before its value.
            views[i].setText(labels[i] + result[i]);
        }
    }

    /**
     * Whatever view is routed here, the screen closes.
     */
    public void onViewClicked(View view) {
        finish();
    }
}
