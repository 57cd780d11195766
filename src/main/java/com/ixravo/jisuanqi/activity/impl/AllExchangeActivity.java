/*
 * Converts a number typed in either row into the other row through a shared base unit. When the
 * title maps to no unit table, it instead spells the top row as an amount in capital numerals.
 * Each editable row has a Watcher that records which row was typed last and calls update. update
 * reads that row, runs convert or capital, and writes the result into the other row, raising the
 * changing flag around the write so the echo is not converted back. Picking a unit replaces
 * topUnit or bottomUnit and reruns update from the last typed row.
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ixravo.jisuanqi.R;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

/**
 * 单位换算和大写数字。入口传来 title、tvSelectTop/tvSelectbottom（两行的单位名称）和
 * tvDwtop/tvDwbottom（两行的单位符号）；一行输入的数换算后显示在另一行，点单位名称换同类的别的单位。
 * 大写数字的入口传空单位：上行输入金额，下行显示支票上的中文大写。
 */
public class AllExchangeActivity extends AppCompatActivity {

    /**
     * 一个单位：数值 × factor + offset 等于同类基准单位的数值（温度以摄氏度为基准，其余 offset 为 0）。
     */
    static class Unit {
        final String name;
        final String symbol;
        final double factor;
        final double offset;

        Unit(String name, String symbol, double factor) {
            this(name, symbol, factor, 0);
        }

        Unit(String name, String symbol, double factor, double offset) {
            this.name = name;
            this.symbol = symbol;
            this.factor = factor;
            this.offset = offset;
        }
    }

    /**
     * Factors are in metres, so 1 mi in km is 1 × 1609.344 / 1000 = 1.609344.
     */
    static final Unit[] LENTH = {
            new Unit("千米", "km", 1000), new Unit("米", "m", 1), new Unit("分米", "dm", 0.1),
            new Unit("厘米", "cm", 0.01), new Unit("毫米", "mm", 0.001), new Unit("微米", "μm", 1e-6),
            new Unit("海里", "nmi", 1852), new Unit("英里", "mi", 1609.344), new Unit("码", "yd", 0.9144),
            new Unit("英尺", "ft", 0.3048), new Unit("英寸", "in", 0.0254)};
    /**
     * Base is the square metre; the mu factor 10000 / 15 makes 15 mu exactly one hectare.
     */
    static final Unit[] AREA = {
            new Unit("平方千米", "km²", 1e6), new Unit("公顷", "ha", 1e4), new Unit("亩", "亩", 10000 / 15.0),
            new Unit("平方米", "m²", 1), new Unit("平方分米", "dm²", 0.01), new Unit("平方厘米", "cm²", 1e-4),
            new Unit("平方毫米", "mm²", 1e-6), new Unit("英亩", "ac", 4046.8564224),
            new Unit("平方英尺", "ft²", 0.09290304), new Unit("平方英寸", "in²", 6.4516e-4)};
    /**
     * Base is the cubic metre; the litre equals the cubic decimetre, and this one table serves two
     * titles.
     */
    static final Unit[] CUBE = {
            new Unit("立方米", "m³", 1), new Unit("立方分米", "dm³", 1e-3), new Unit("立方厘米", "cm³", 1e-6),
            new Unit("立方毫米", "mm³", 1e-9), new Unit("升", "L", 1e-3), new Unit("毫升", "mL", 1e-6),
            new Unit("立方英尺", "ft³", 0.028316846592), new Unit("立方英寸", "in³", 1.6387064e-5),
            new Unit("美制加仑", "gal", 0.003785411784), new Unit("英制加仑", "gal(UK)", 0.00454609)};
    /**
     * Base is the second; a year counts as 365 days, 31536000 s, with no leap day.
     */
    static final Unit[] TIME = {
            new Unit("年", "a", 365 * 86400), new Unit("周", "wk", 7 * 86400), new Unit("天", "d", 86400),
            new Unit("时", "h", 3600), new Unit("分", "min", 60), new Unit("秒", "s", 1),
            new Unit("毫秒", "ms", 1e-3), new Unit("微秒", "μs", 1e-6)};
    static final Unit[] WEIGHT = {
            new Unit("吨", "t", 1000), new Unit("千克", "kg", 1), new Unit("克", "g", 1e-3),
            new Unit("毫克", "mg", 1e-6), new Unit("斤", "斤", 0.5), new Unit("两", "两", 0.05),
            new Unit("磅", "lb", 0.45359237), new Unit("盎司", "oz", 0.028349523125), new Unit("克拉", "ct", 2e-4)};
    static final Unit[] SPEED = {
            new Unit("米/秒", "m/s", 1), new Unit("千米/时", "km/h", 1000 / 3600.0), new Unit("千米/秒", "km/s", 1000),
            new Unit("英里/时", "mph", 0.44704), new Unit("节", "kn", 1852 / 3600.0), new Unit("英尺/秒", "ft/s", 0.3048)};
    /**
     * Base is Celsius with offsets: 212 ℉ gives 212 × 5/9 − 160/9 = 100 ℃, and 491.67 °R gives
     * 491.67 × 5/9 − 273.15 = 0 ℃.
     */
    static final Unit[] TEMP = {
            new Unit("摄氏度", "℃", 1), new Unit("华氏度", "℉", 5 / 9.0, -160 / 9.0),
            new Unit("开尔文", "K", 1, -273.15), new Unit("兰氏度", "°R", 5 / 9.0, -273.15)};
    static final Unit[] PRESS = {
            new Unit("标准大气压", "atm", 101325), new Unit("帕斯卡", "Pa", 1), new Unit("百帕", "hPa", 100),
            new Unit("千帕", "kPa", 1000), new Unit("兆帕", "MPa", 1e6), new Unit("巴", "bar", 1e5),
            new Unit("毫米汞柱", "mmHg", 133.322387415), new Unit("磅力/平方英寸", "psi", 6894.757293168),
            new Unit("千克力/平方厘米", "kgf/cm²", 98066.5)};
    // 功率的入口把第二个单位叫“焦耳”，符号 J/s：每秒一焦耳，即一瓦
    static final Unit[] POWER = {
            new Unit("瓦", "W", 1), new Unit("焦耳", "J/s", 1), new Unit("千瓦", "kW", 1000),
            new Unit("兆瓦", "MW", 1e6), new Unit("马力", "PS", 735.49875), new Unit("英制马力", "hp", 745.69987158227),
            new Unit("千卡/时", "kcal/h", 1.163)};
    /**
     * Base is the joule, so 1 kW·h reads as 3600000 J.
     */
    static final Unit[] HEAT = {
            new Unit("焦耳", "J", 1), new Unit("千焦", "kJ", 1000), new Unit("卡", "cal", 4.1868),
            new Unit("千卡", "kcal", 4186.8), new Unit("千瓦时", "kW·h", 3.6e6), new Unit("英热单位", "Btu", 1055.05585262)};
    static final Unit[] STRENTH = {
            new Unit("牛", "N", 1), new Unit("千牛", "kN", 1000), new Unit("千克力", "kgf", 9.80665),
            new Unit("克力", "gf", 9.80665e-3), new Unit("吨力", "tf", 9806.65), new Unit("磅力", "lbf", 4.4482216152605),
            new Unit("达因", "dyn", 1e-5)};

    /**
     * 入口的 title 对应的单位表；“大写数字”不在其中。
     */
    static final Map<String, Unit[]> UNITS = new HashMap<>();

    static {
        UNITS.put("长度转换", LENTH);
        UNITS.put("面积转换", AREA);
        UNITS.put("体积转换", CUBE);
        // Volume and capacity share CUBE, so both pages offer the same units.
        UNITS.put("容量转换", CUBE);
        UNITS.put("时间转换", TIME);
        UNITS.put("重量转换", WEIGHT);
        UNITS.put("速度转换", SPEED);
        UNITS.put("温度转换", TEMP);
        UNITS.put("压强转换", PRESS);
        UNITS.put("功率转换", POWER);
        UNITS.put("热量转换", HEAT);
        UNITS.put("力转换", STRENTH);
    }

    static final String DIGITS = "零壹贰叁肆伍陆柒捌玖";
    static final String[] PLACES = {"", "拾", "佰", "仟"};
    /**
     * Indexed by four-digit group counted from the right; three entries cover the twelve yuan
     * digits that capital allows.
     */
    static final String[] SECTIONS = {"", "万", "亿"};

    EditText et_top;
    EditText et_bottom;
    TextView tv_select_top;
    TextView tv_select_bottom;
    TextView tv_dw_top;
    TextView tv_dw_bottom;
    /** 本页的单位表，大写数字时为 null */
    Unit[] units;
    /**
     * Set from the intent's unit names and replaced by the unit dialog; null if a name is not
     * found in units.
     */
    Unit topUnit;
    Unit bottomUnit;
    /** 最近输入的是上行：换单位后从这一行重新换算 */
    boolean fromTop = true;
    /** 正在写入另一行，这时的文字变化不再换算 */
    boolean changing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_exchange);
        et_top = findViewById(R.id.et_top);
        et_bottom = findViewById(R.id.et_bottom);
        tv_select_top = findViewById(R.id.tv_select_top);
        tv_select_bottom = findViewById(R.id.tv_select_bottom);
        tv_dw_top = findViewById(R.id.tv_dw_top);
        tv_dw_bottom = findViewById(R.id.tv_dw_bottom);

        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title_content_text)).setText(title);
        findViewById(R.id.title_left_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_select_top.setText(getIntent().getStringExtra("tvSelectTop"));
        tv_select_bottom.setText(getIntent().getStringExtra("tvSelectbottom"));
        tv_dw_top.setText(getIntent().getStringExtra("tvDwtop"));
        tv_dw_bottom.setText(getIntent().getStringExtra("tvDwbottom"));

        // Added before the mode check, so capital mode still reacts to the top row.
        et_top.addTextChangedListener(new Watcher(true));
        units = UNITS.get(title);
        if (units == null) {
            // 大写数字：下行只显示结果
            et_bottom.setEnabled(false);
            // Capital mode stops here, with no bottom watcher and no unit pickers.
            return;
        }
        // Exact match on the names the caller passed for the two rows.
        topUnit = find(getIntent().getStringExtra("tvSelectTop"));
        bottomUnit = find(getIntent().getStringExtra("tvSelectbottom"));
        et_bottom.addTextChangedListener(new Watcher(false));
        tv_select_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickUnit(true);
            }
        });
        tv_select_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickUnit(false);
            }
        });
    }

    private Unit find(String name) {
        for (Unit unit : units) {
            if (unit.name.equals(name)) {
                return unit;
            }
        }
        return null;
    }

    private void pickUnit(final boolean top) {
        String[] names = new String[units.length];
        for (int i = 0; i < units.length; i++) {
            // Labels look like 米 (m) and are built in table order, so the dialog index maps
            // straight back into units.
            names[i] = units[i].name + " (" + units[i].symbol + ")";
        }
        new AlertDialog.Builder(this).setTitle("选择单位").setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (top) {
                    topUnit = units[which];
                    tv_select_top.setText(topUnit.name);
                    tv_dw_top.setText(topUnit.symbol);
                } else {
                    bottomUnit = units[which];
                    tv_select_bottom.setText(bottomUnit.name);
                    tv_dw_bottom.setText(bottomUnit.symbol);
                }
                // Recompute from the last typed row so the new unit applies without retyping.
                update();
            }
        }).show();
    }

    /**
     * 把最近输入的一行换算到另一行；空的或没输完的数（“-”、“.”）让另一行也空着。
     */
    private void update() {
        // fromTop picks the source row here and the target row at the write below.
        String text = (fromTop ? et_top : et_bottom).getText().toString();
        String result = "";
        try {
            if (units == null) {
                result = capital(text);
            } else {
                result = convert(text, fromTop ? topUnit : bottomUnit, fromTop ? bottomUnit : topUnit);
            }
        } catch (NumberFormatException e) {
            result = "";
        } catch (ArithmeticException e) {
            Toast.makeText(this, "金额太大，最多到仟亿元", Toast.LENGTH_SHORT).show();
        }
        // Writing the other row fires its Watcher. With changing set, that Watcher skips;
        // otherwise it would flip fromTop and convert the rounded value back over the typed row.
        changing = true;
        (fromTop ? et_bottom : et_top).setText(result);
        changing = false;
    }

    /**
     * 换算结果保留十位有效数字。
     */
    static String convert(String text, Unit from, Unit to) {
        // Into the base unit and out again: 100 ℉ is 100 × 5/9 − 160/9 ≈ 37.78 ℃, and in K that is
        // (37.78 + 273.15) / 1 ≈ 310.93.
        double base = Double.parseDouble(text) * from.factor + from.offset;
        // Ten significant digits hide binary noise from new BigDecimal(double). After
        // stripTrailingZeros, toPlainString keeps 1000 km in mm as 1000000000 rather than 1E+9.
        return new BigDecimal((base - to.offset) / to.factor).round(new MathContext(10))
                .stripTrailingZeros().toPlainString();
    }

    /**
     * 金额写成支票上的中文大写，四舍五入到分；元的部分到一万亿时抛出 ArithmeticException。
     */
    static String capital(String text) {
        // The string constructor keeps 1.005 exact, so HALF_UP gives 1.01.
        BigDecimal amount = new BigDecimal(text).setScale(2, RoundingMode.HALF_UP);
        // Whole fen of the absolute value; longValueExact throws ArithmeticException beyond the
        // long range.
        long fen = amount.abs().movePointRight(2).longValueExact();
        long yuan = fen / 100;
        if (yuan >= 1000000000000L) {
            throw new ArithmeticException();
        }
        // The sign goes first; all digits below come from the absolute value.
        StringBuilder sb = new StringBuilder(amount.signum() < 0 ? "负" : "");
        String digits = String.valueOf(yuan);
        // zero holds back a 零 until the next nonzero digit, so a run of zeros writes one and
        // trailing zeros write none: 100010 gives 壹拾万零壹拾.
        boolean zero = false;
        // True once the current four-digit group has a nonzero digit.
        boolean inSection = false;
        for (int i = 0; i < digits.length(); i++) {
            int digit = digits.charAt(i) - '0';
            // Counts from the right, with 0 for the ones digit.
            int place = digits.length() - 1 - i;
            if (digit == 0) {
                zero = true;
            } else {
                if (zero) {
                    sb.append('零');
                }
                zero = false;
                inSection = true;
                sb.append(DIGITS.charAt(digit)).append(PLACES[place % 4]);
            }
            // 每四位一节，节里有非零数字才写“万”“亿”
            if (place % 4 == 0 && inSection) {
                // 100000000 has an all-zero 万 group, so it reads 壹亿 with no 万.
                sb.append(SECTIONS[place / 4]);
                inSection = false;
            }
        }
        // 12.34 gives fen 1234, jiao 3 and cent 4.
        int jiao = (int) (fen / 10 % 10);
        int cent = (int) (fen % 10);
        // No 元 when yuan is zero, so 0.5 reads 伍角.
        if (yuan > 0) {
            sb.append('元');
        }
        if (jiao == 0 && cent == 0) {
            // 0 reads 零元整.
            return sb.append(yuan > 0 ? "整" : "零元整").toString();
        }
        if (jiao > 0) {
            sb.append(DIGITS.charAt(jiao)).append('角');
        } else if (yuan > 0) {
            // Bridges the missing jiao: 10.05 reads 壹拾元零伍分.
            sb.append('零');
        }
        if (cent > 0) {
            sb.append(DIGITS.charAt(cent)).append('分');
        }
        return sb.toString();
    }

    class Watcher implements TextWatcher {
        final boolean top;

        Watcher(boolean top) {
            this.top = top;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only real edits switch the source row; writes made by update leave fromTop as it
            // was.
            if (!changing) {
                fromTop = top;
                update();
            }
        }
    }
}
