/*
 * Computes personal income tax either for a monthly salary under cumulative withholding or for an
 * annual bonus taxed alone. The switch shows one form and hides the other. onViewClicked
 * dispatches clicks by view id: pickers for city, threshold and special deduction, the insurance
 * toggle, calculate and back. Choosing a city copies its twelve rates into editable fields, and
 * caculateSalary reads whatever those fields hold when calculate is pressed. The salary result
 * goes to GSResultActivity as one string array, while the bonus result is written onto this
 * screen.
 */
package com.ixravo.jisuanqi.activity.impl;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.ixravo.jisuanqi.R;
import com.ixravo.jisuanqi.wiget.SwitchButton;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * 个税计算: the monthly salary by the cumulative withholding rule (result in GSResultActivity) and
 * the annual bonus by the monthly table (result in tv_result_jj). The switch picks the form.
 */
public class GSActivity extends AppCompatActivity {
    SwitchButton switchButton;
    MaterialEditText edit_fore_money;
    RelativeLayout rel_ns_times;
    RelativeLayout rel_city;
    RelativeLayout rel_starting;
    RelativeLayout rel_zxfjkc;
    RelativeLayout rel_wxyj;
    Spinner spinner;
    TextView tv_pulltoselect_city;
    TextView tv_pulltoselect_starting;
    TextView tv_pulltoselect_zxfjkc;
    EditText edit_gjj_personal;
    EditText edit_gjj_company;
    EditText edit_yl_personal;
    EditText edit_yl_company;
    EditText edit_yanglao_personal;
    EditText edit_yanglao_company;
    EditText edit_sy_personal;
    EditText edit_sy_company;
    EditText edit_gs_personal;
    EditText edit_gs_company;
    EditText edit_shengyu_personal;
    EditText edit_shengyu_company;
    Button btn_caculate;
    TextView title_left_text;
    TextView title_content_text;
    LinearLayout include_title;
    LinearLayout linear_wxyj_item;
    LinearLayout linear_jj;
    ScrollView scroll_sr;
    EditText edit_fore_money_jj;
    TextView tv_result_jj;

    /**
     * 五险一金 rates in % by city: the name, then personal and company for 公积金, 医疗, 养老, 失业,
     * 工伤, 生育, in the order of rateFields().
     */
    private static final String[][] CITY_TABLE = {
            {"北京", "12", "12", "2", "9", "8", "16", "0.5", "0.5", "0", "0.4", "0", "0.8"},
            {"上海", "7", "7", "2", "9.5", "8", "16", "0.5", "0.5", "0", "0.16", "0", "1"},
            {"广州", "12", "12", "2", "5.5", "8", "14", "0.2", "0.32", "0", "0.2", "0", "0.85"},
            {"深圳", "5", "5", "2", "5.2", "8", "15", "0.3", "0.7", "0", "0.14", "0", "0.45"},
            {"杭州", "12", "12", "2", "9.5", "8", "14", "0.5", "0.5", "0", "0.2", "0", "0"},
            {"成都", "12", "12", "2", "7.5", "8", "16", "0.4", "0.6", "0", "0.2", "0", "0.8"},
    };
    /**
     * Threshold choices in yuan per month; the first is the default.
     */
    private static final String[] STARTING = {"5000", "3500"};
    /**
     * Monthly deduction choices in yuan; 0 comes first and is the default.
     */
    private static final String[] ZXFJKC = {"0", "400", "1000", "1500", "2000", "3000", "4000", "5000"};
    /** Upper bound, rate %, quick deduction: the annual table of the cumulative rule. */
    private static final double[][] YEAR_TABLE = {{36000, 3, 0}, {144000, 10, 2520}, {300000, 20, 16920},
            {420000, 25, 31920}, {660000, 30, 52920}, {960000, 35, 85920}, {Double.MAX_VALUE, 45, 181920}};
    /** The monthly table, looked up by bonus ÷ 12. */
    private static final double[][] MONTH_TABLE = {{3000, 3, 0}, {12000, 10, 210}, {25000, 20, 1410},
            {35000, 25, 2660}, {55000, 30, 4410}, {80000, 35, 7160}, {Double.MAX_VALUE, 45, 15160}};

    /**
     * Hold the picked texts for display; caculateSalary parses them.
     */
    private String starting = STARTING[0];
    private String zxfjkc = ZXFJKC[0];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs);
        ButterKnife.bind(this);
        title_content_text.setText("个税计算");
        // Fills the rate fields with the first city's rates before any click.
        selectCity(0);
        tv_pulltoselect_starting.setText(getString(R.string.gs_starting, starting));
        tv_pulltoselect_zxfjkc.setText(getString(R.string.gs_zxfjkc, zxfjkc));
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the bonus form; calculate reads the same switch to choose the
                // routine.
                scroll_sr.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                linear_jj.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_city:
                // Names come from column 0 in row order, so the dialog index is also the table
                // row.
                String[] names = new String[CITY_TABLE.length];
                for (int i = 0; i < names.length; i++) {
                    names[i] = CITY_TABLE[i][0];
                }
                pick(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selectCity(which);
                    }
                });
                break;
            case R.id.rel_starting:
                pick(STARTING, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        starting = STARTING[which];
                        tv_pulltoselect_starting.setText(getString(R.string.gs_starting, starting));
                    }
                });
                break;
            case R.id.rel_zxfjkc:
                pick(ZXFJKC, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        zxfjkc = ZXFJKC[which];
                        tv_pulltoselect_zxfjkc.setText(getString(R.string.gs_zxfjkc, zxfjkc));
                    }
                });
                break;
            case R.id.rel_wxyj:
                // Toggles the list of rate fields; it never changes their values.
                linear_wxyj_item.setVisibility(linear_wxyj_item.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.btn_caculate:
                if (switchButton.isChecked()) {
                    caculateBonus();
                } else {
                    caculateSalary();
                }
                break;
            case R.id.title_left_text:
                finish();
                break;
        }
    }

    /**
     * Untitled list dialog shared by the three pickers; the listener gets the clicked index.
     */
    private void pick(String[] items, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(this).setItems(items, listener).show();
    }

    private void selectCity(int index) {
        tv_pulltoselect_city.setText(getString(R.string.gs_city, CITY_TABLE[index][0]));
        EditText[] fields = rateFields();
        for (int i = 0; i < fields.length; i++) {
            // Offset by one because column 0 holds the city name; this overwrites any rates typed
            // by hand.
            fields[i].setText(CITY_TABLE[index][i + 1]);
        }
    }

    /**
     * CITY_TABLE columns and the even-index reads in caculateSalary both depend on this order.
     */
    private EditText[] rateFields() {
        return new EditText[]{edit_gjj_personal, edit_gjj_company, edit_yl_personal, edit_yl_company,
                edit_yanglao_personal, edit_yanglao_company, edit_sy_personal, edit_sy_company,
                edit_gs_personal, edit_gs_company, edit_shengyu_personal, edit_shengyu_company};
    }

    private void caculateSalary() {
        double salary = number(edit_fore_money.getText().toString());
        // An empty or unparsable salary stops here with a prompt.
        if (Double.isNaN(salary)) {
            Toast.makeText(this, "请输入税前月薪", Toast.LENGTH_SHORT).show();
            return;
        }
        // The personal rates sit at the even places of rateFields(); a field that is no number counts as 0.
        EditText[] fields = rateFields();
        double[] parts = new double[6];
        double insure = 0;
        // Beijing at 10000 gives 1200 + 200 + 800 + 50 + 0 + 0 = 2250 of insurance.
        for (int i = 0; i < parts.length; i++) {
            double rate = number(fields[i * 2].getText().toString());
            parts[i] = Double.isNaN(rate) ? 0 : salary * rate / 100;
            insure += parts[i];
        }
        // Position 0 counts as month 1.
        int month = spinner.getSelectedItemPosition() + 1;
        // Every month so far is assumed to have this same taxable amount, which may be negative;
        // only the cumulative totals are floored at 0.
        double monthTaxable = salary - insure - Double.parseDouble(starting) - Double.parseDouble(zxfjkc);
        // Beijing, 10000, threshold 5000, no deduction, month 3: 2750 a month and 8250 cumulative
        // at 3% give 247.5; the earlier 5500 gives 165, so this month pays 82.5.
        double taxable = Math.max(0, month * monthTaxable);
        // Kept to show the rate and quick deduction of the cumulative bracket.
        double[] row = find(YEAR_TABLE, taxable);
        double total = cumulativeTax(taxable);
        double already = cumulativeTax(Math.max(0, (month - 1) * monthTaxable));
        // This month's withholding is the growth of the cumulative tax.
        double current = total - already;
        // GSResultActivity receives, in this order: salary, insurance, the six parts, cumulative,
        // earlier and current tax, rate, quick deduction, and take-home pay.
        String[] result = {money(salary), money(insure), money(parts[0]), money(parts[1]), money(parts[2]),
                money(parts[3]), money(parts[4]), money(parts[5]), money(total), money(already), money(current),
                (int) row[1] + "%", String.valueOf((int) row[2]), money(salary - insure - current)};
        startActivity(new Intent(this, GSResultActivity.class).putExtra("result", result));
    }

    private void caculateBonus() {
        double bonus = number(edit_fore_money_jj.getText().toString());
        if (Double.isNaN(bonus)) {
            Toast.makeText(this, "请输入年终奖金额", Toast.LENGTH_SHORT).show();
            return;
        }
        // The bracket is chosen by a twelfth of the bonus, but the rate applies to the whole.
        // 36000 gives 3000 a month, 3%, tax 1080; 36001 crosses into 10% and pays 3600.1 − 210 =
        // 3390.1.
        double[] row = find(MONTH_TABLE, bonus / 12);
        double tax = bonus * row[1] / 100 - row[2];
        // Shows the tax and the bonus after tax.
        tv_result_jj.setText(getString(R.string.gs_bonus_result, money(tax), money(bonus - tax)));
    }

    /** The field's number, or NaN when it holds none (empty, or a lone "."). */
    private static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            // NaN lets callers tell missing input from a real zero.
            return Double.NaN;
        }
    }

    /**
     * Rate times amount minus quick deduction: 100000 falls in the 10% bracket, so 10000 − 2520 =
     * 7480.
     */
    private static double cumulativeTax(double taxable) {
        double[] row = find(YEAR_TABLE, taxable);
        return taxable * row[1] / 100 - row[2];
    }

    /**
     * Returns the first row whose bound is at least amount, so an amount equal to a bound falls in
     * the lower bracket. The Double.MAX_VALUE row ends the scan for any finite amount.
     */
    private static double[] find(double[][] table, double amount) {
        int i = 0;
        while (amount > table[i][0]) {
            i++;
        }
        return table[i];
    }

    private static String money(double value) {
        // Two decimals in the default locale, whose decimal mark may be a comma.
        return String.format("%.2f", value);
    }
}
