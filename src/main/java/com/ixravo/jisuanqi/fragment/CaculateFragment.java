/*
 * Runs a calculator screen: a fixed four-column keypad grid sends every key label to one click
 * handler, which keeps the typed expression in mTvNew and a record of accepted keys in tipCommand.
 * Before each key is used, TipChecker compares it with the last recorded key and with the whole
 * record, and TipShow writes a hint or error into mTvOld and can lock the key out for that press.
 * On "=", the expression is rewritten into short letter codes and handed to Cal with the
 * degree/radian setting, and the rounded result or Cal's message replaces both lines. The flags
 * vbegin, tip_lock and is_before_equals and the tipCommand/tip_i pair persist across presses, and
 * branches that put "0" back in mTvNew also reset vbegin and tip_i.
 */
package com.ixravo.jisuanqi.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixravo.jisuanqi.Cal;
import com.ixravo.jisuanqi.DividerGridItemDecoration;
import com.ixravo.jisuanqi.R;
import com.ixravo.jisuanqi.adapter.Adapter;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class CaculateFragment extends Fragment {

    Adapter mAdapter;
    @BindView(R.id.tv_change)
    TextView mTvChange;
    @BindView(R.id.cal_rv)
    RecyclerView mCalRv;

    GridLayoutManager mGridLayoutManager;

    private View mView;
    private Cal mCal;
    private String  str_new; //用于程序处理的字符串
    private String  str_old; //显示在mTvOld上的字符串

    @BindView(R.id.tv_old)
    TextView mTvOld;
    @BindView(R.id.tv_new)
    TextView mTvNew;

    String name[] = {"n!", "^", "√", "MC", "AC",
            "sin", "(", ")", "DRG", "<-",
            "cos", "7", "8", "9", "÷",
            "tan", "4", "5", "6", "×",
            "ln","1","2","3","-",
            "log","0",".","=","+"};

    /**
     * Holds the same thirty labels as name, except that the fifth row starts with "log" and the
     * sixth with "switchL", so it has no "ln" key.
     */
    String name_all[] = {"n!", "^", "√", "MC", "AC",
            "sin", "(", ")", "DRG", "<-",
            "cos", "7", "8", "9", "÷",
            "tan", "4", "5", "6", "×",
            "log","1","2","3","-",
            "switchL","0",".","=","+"};

    /**
     * These twenty labels are the ones handed to the adapter, four per row to match the
     * four-column grid built in onCreateView; each label is also the op string the click handler
     * compares against.
     */
    String name_number[] = {"MC", "AC", "<-", "÷",
            "7","8","9", "×",
            "4","5","6","-",
            "1","2","3","+",
            "switchM","0",".","="};

    private boolean  vbegin =true;  //当输入第一个字符的时候值为真
    /**
     * True pairs with the deg label and false with rad (see the DRG branch); the value is passed
     * to each new Cal on "=".
     */
    private boolean  drg_flag = true;
    /**
     * Cleared by TipShow when a key is rejected, which stops that key being recorded or printed.
     * The end of every click sets it back to true, so a rejection blocks only that one press.
     */
    private boolean  tip_lock = true;

    private boolean  is_before_equals = true; //用于标记是否还没有按下“=”号

    /**
     * Records accepted keys, one entry per key, so "sin" takes a single slot; after "=" a
     * carried-over result is stored one character per slot. tip_i is the next free slot,
     * TipChecker reads slot tip_i - 1 as the previous key, and a 501st entry would index past the
     * array.
     */
    private String tipCommand[] = new String[500];
    private int tip_i = 0; //指向下一条指令位置


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept, so a later call returns the same view and binding, adapter
        // and decoration are set up only once.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_caculate, container, false);
            ButterKnife.bind(this, mView);

            initRecycleView();

            // Four columns match the four labels per row in name_number, and refusing vertical
            // scroll keeps the keypad fixed in place.
            mGridLayoutManager = new GridLayoutManager(getActivity(), 4) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            mCalRv.setLayoutManager(mGridLayoutManager);
            mCalRv.setAdapter(mAdapter);

            mCalRv.addItemDecoration(new DividerGridItemDecoration(getActivity()));

            //当mTvOld有多行的时候，才能滚动
            mTvOld.setMovementMethod(ScrollingMovementMethod.getInstance());

        }
        return mView;
    }

    //初始化函数
    private void initRecycleView() {
        List<String> arr = new ArrayList<>();
        arr.addAll(Arrays.asList(name_number));

        // getContentHeight reads the activity's window, which is available here because
        // onCreateView runs with the fragment attached.
        mAdapter = new Adapter(arr, getActivity(), getContentHeight());
        mAdapter.setOnItemClickListener(new Adapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {

                // The key is identified by the clicked view's text, so this relies on the
                // adapter's item views being TextViews whose text matches the strings tested
                // below.
                String op = ((TextView) view).getText().toString(); //当前按下的按键
                String s = mTvNew.getText().toString();  //当前input输入框中的内容，后面简称  “当前新输入”

                Log.d("initAdapter()", s + " " + op);

                // After "=", a key from the inputstr resource decides how the shown result is
                // reused. Example: "8.0" is shown and "+" is pressed; right("8.0") holds, so "8",
                // ".", "0" are recorded and vbegin becomes false, giving "8.0+". Other keys leave
                // vbegin true from the "=" branch, so the next printed key replaces the result.
                if(is_before_equals == false) {  //如果上次输入到了=
                    if(getString(R.string.inputstr).contains(op)) {
                        if (right(s) == true) { //并且输入区内的东西是合法的
                            if("+-×÷√^)".contains(op)) {
                                for (int i = 0; i < s.length(); i++) {
                                    tipCommand[tip_i] = String.valueOf(s.charAt(i));
                                    tip_i++;
                                }
                                vbegin = false;

                            }
                        }
                        else{  //上次输入到了=,而且输入区内的东西不合法
                            // Reached when the display holds Cal's error text, whose quotes and
                            // colon fail right, so the expression starts over from "0".
                            mTvNew.setText("0");
                            vbegin = true;
                            tip_i = 0;
                            tip_lock = true;
                        }

                        is_before_equals = true;
                    }
                }

                // "#" stands for "nothing recorded yet", which TipChecker uses for its first-key
                // rule.
                if(tip_i > 0){
                    TipChecker(tipCommand[tip_i - 1],op);           //防止下标越界
                }
                else if (tip_i == 0){
                    TipChecker("#",op);
                }

                // Recording happens after TipChecker, so a key it rejected (tip_lock cleared) is
                // neither recorded nor printed.
                if(getString(R.string.inputstr2).contains(op) && tip_lock == true){
                    tipCommand[tip_i] = op;  //加入到输入命令中去
                    tip_i++;
                }

                // This is a substring test: labels like "sin" or "n!" match as whole pieces, while
                // "DRG", "<-", "AC", "MC" and "=" are not substrings and fall through to the
                // branches below.
                if("0123456789.()sincostanlnlogn!+-×÷√^".contains(op) && tip_lock == true){
                    print(op);   //打印到屏幕上去
                }
                else if(op.compareTo("DRG") == 0 && tip_lock == true) {
                    if (drg_flag == true) {
                        drg_flag = false;
                        mTvChange.setText(R.string.rad);
                    } else {
                        drg_flag = true;
                        mTvChange.setText(R.string.deg);
                    }
                }
                else if(op.compareTo("<-") == 0 && is_before_equals == true){  //如果按backspace,而且没到=号

                    // TTO removes a whole function name at once: "12+sin" becomes "12+", "3×ln"
                    // becomes "3×", "45" becomes "4". If the name fills the display, it goes back
                    // to "0" and the record is cleared.
                    if(TTO(s)==3){  //退得很快
                        if(s.length() > 3){
                            mTvNew.setText(s.substring(0,s.length()-3));
                        }
                        else if(s.length() == 3){
                            mTvNew.setText("0");

                            vbegin = true;
                            tip_i = 0;
                        }
                    }
                    else if(TTO(s)==2){
                        if(s.length() > 2){
                            mTvNew.setText(s.substring(0,s.length()-2));
                        }
                        else if(s.length() == 2){
                            mTvNew.setText("0");

                            vbegin = true;
                            tip_i = 0;
                        }
                    }
                    else if(TTO(s)==1){
                        // With one character to remove but invalid content, such as an error
                        // message, the whole display resets instead.
                        if(right(s)){
                            if(s.length() > 1){
                                mTvNew.setText(s.substring(0,s.length()-1));
                            }
                            else if(s.length() == 1){
                                mTvNew.setText("0");

                                vbegin = true;
                                tip_i = 0;
                            }
                        }
                        else {
                            mTvNew.setText("0");

                            vbegin = true;
                            tip_i = 0;
                        }
                    }

                    // A lone "-" left behind, e.g. after backspacing "-5", is treated as empty and
                    // reset to "0".
                    if( mTvNew.getText().toString().compareTo("-") == 0 || is_before_equals != true ){  //如果当前输入新为“-”
                        mTvNew.setText("0");
                        vbegin = true;
                        tip_i = 0;
                    }

                    tip_lock = true;

                    // One backspace undoes one recorded key, matching one entry per key in
                    // tipCommand; after a reset tip_i is already 0 and is left there.
                    if(tip_i > 0){
                        tip_i--;
                    }

                }

                else if(op.compareTo("<-") == 0 && is_before_equals != true ){  //如果按backspace,而且上次输入到了=
                    // After "=", backspace clears everything rather than editing the shown result.
                    mTvNew.setText("0");

                    vbegin = true;
                    tip_i = 0;
                    tip_lock = true;

                }

                else if(op.compareTo("AC") == 0){ //如果按AC
                    mTvNew.setText("0");

                    vbegin = true;
                    tip_i = 0;
                    tip_lock = true;
                    is_before_equals = true;
                }

                else if(op.compareTo("MC") == 0){ //如果按MC

                    // Only mTvOld, the history and hint line, is cleared; TipShow already wrote to
                    // it earlier in this press, so this "0" replaces that hint.
                    mTvOld.setText("0");
                }
                else if(op.compareTo("=") == 0 && tip_lock == true && right(s) == true && is_before_equals == true){ //如果按=号

                    // History and lock are reset so the next key starts a new expression or
                    // continues from the result (see the is_before_equals check at the top).
                    tip_i = 0; //命令指针指向第0个元素
                    tip_lock = false; //不允许再输入命令了
                    is_before_equals = false;

                    str_old = s;
                    // Function names become one-letter codes for Cal, e.g. "sin30+ln2" becomes
                    // "s30+l2" and "n!4" becomes "!4"; str_old keeps the original text for the
                    // history line.
                    str_new = s.replaceAll("sin", "s").replaceAll("cos", "c").replaceAll("tan", "t").replaceAll("log", "g").replaceAll("ln", "l").replaceAll("n!", "!");
                    vbegin = true;
                    //--------------str_new中的内容是程序用来处理的内容-----------------------------------
                    str_new = str_new.replaceAll("-","-1×");

                    // The line above turns every minus into "-1×", so "5-3" reaches Cal as "5-1×3"
                    // and "-2" as "-1×2". A new Cal is built for each evaluation with the current
                    // angle setting.
                    mCal = new Cal(drg_flag);
                    mCal.process(str_new);

                    // An empty message from Cal means success. The result goes through FP before
                    // display, and the history line becomes "expression=result", e.g.
                    // "0.1+0.2=0.3". On failure both lines show the rewritten string in quotes
                    // followed by Cal's message.
                    if(mCal.getMessage().equals("")){
                        mTvNew.setText(String.valueOf(FP(mCal.getResult())));
                        mTvOld.setText(String.format("%s=%s", str_old, String.valueOf(FP(mCal.getResult()))));
                    }else{
                        mTvNew.setText(String.format("\"%s\": %s", str_new, mCal.getMessage()));
                        mTvOld.setText(String.format("\"%s\": %s", str_new, mCal.getMessage()));
                    }

                }

                tip_lock = true;

            }
        });

    }

    //四舍五入后case double
    private double FP(double f_plus){
        // Rounds to at most 13 decimals by formatting and parsing back, e.g. 0.30000000000000004
        // gives "0.3" and then 0.3; US symbols keep "." as the decimal point so Double.parseDouble
        // can read the text in any locale.
        return Double.parseDouble(new DecimalFormat("0.#############", DecimalFormatSymbols.getInstance(Locale.US)).format(f_plus));
    }




    //输出到视窗的函数
    private void print(String op){

        // While vbegin is true, the key replaces what is shown (the initial "0" or a previous
        // result); afterwards keys are appended.
        if(vbegin == true)
        {
            mTvNew.setText(op);  //送到屏幕上
        }
        else {
            mTvNew.append(op);  //送到屏幕上
        }
        vbegin = false;
    }

    //用来判断INPUT中的内容是否合法的函数   合法返回true,不合法返回false==================================================================================================================================
    private boolean right(String s){
        // Scans until the first character outside the allowed set and returns true only if the
        // scan reached the end. Example: "2+sin30" passes, while an error message containing
        // quotes fails. An empty string also returns true.
        boolean rt = false;
        int i = 0;
        while(i<s.length()) {
            if ((s.charAt(i) == '0')||
                    (s.charAt(i) == '1')||
                    (s.charAt(i) == '2')||
                    (s.charAt(i) == '3')||
                    (s.charAt(i) == '4')||
                    (s.charAt(i) == '5')||
                    (s.charAt(i) == '6')||
                    (s.charAt(i) == '7')||
                    (s.charAt(i) == '8')||
                    (s.charAt(i) == '9')||
                    (s.charAt(i) == '.')||
                    (s.charAt(i) == '-')||
                    (s.charAt(i) == '+')||
                    (s.charAt(i) == '×')||
                    (s.charAt(i) == '÷')||
                    (s.charAt(i) == '√')||
                    (s.charAt(i) == '^')||
                    (s.charAt(i) == 's')||
                    (s.charAt(i) == 'i')||
                    (s.charAt(i) == 'n')||
                    (s.charAt(i) == 'c')||
                    (s.charAt(i) == 'o')||
                    (s.charAt(i) == 't')||
                    (s.charAt(i) == 'a')||
                    (s.charAt(i) == 'l')||
                    (s.charAt(i) == 'g')||
                    (s.charAt(i) == '(')||
                    (s.charAt(i) == ')')||
                    (s.charAt(i) == '!')) {


            } else {
                break;
            }

            i++;
        }


        if (i == s.length()) {
            rt = true;
        }
        return rt;
    }

    //判断一个字符串该退格几下
    private int TTO(String s){ //type to out

        // Reads the last three characters: a trailing sin, cos, tan or log gives 3, a trailing ln
        // or n! gives 2, and anything else gives 1, which is how far backspace trims.
        if(( (s.charAt(s.length() - 1) == 'n') && (s.charAt(s.length() - 2) == 'i') && (s.charAt(s.length() - 3) == 's') ) ||  //sin
                ( (s.charAt(s.length() - 1) == 's') && (s.charAt(s.length() - 2) == 'o') && (s.charAt(s.length() - 3) == 'c') ) || //cos
                ( (s.charAt(s.length() - 1) == 'n') && (s.charAt(s.length() - 2) == 'a') && (s.charAt(s.length() - 3) == 't') ) || //tan
                ( (s.charAt(s.length() - 1) == 'g') && (s.charAt(s.length() - 2) == 'o') && (s.charAt(s.length() - 3) == 'l') ) ) { //log

            return 3;
        }
        else {
            if(((s.charAt(s.length() - 1) == 'n') && (s.charAt(s.length() - 2) == 'l')) || //ln
                    ((s.charAt(s.length() - 1) == '!') && (s.charAt(s.length() - 2) == 'n'))){ //n!

                return 2;
            }
            else {
                return 1;
            }
        }

    }

    //命令行帮助显示, 给该方法传入前一个输入和当前按下的字符串, 用于提示下一个可以输入的东西。也用来判断是否会有语法错误的东西
    private void TipChecker(String flag_0, String flag_1){
        int flag = 0; //-1、算符作为第一个输入  0、没有错误，正常运行  1~7、前一个字符后不能接当前字符  8、小数点重复  9、缺少右括号  10、多余的右括号
        int lack_num = 0; //缺少的右括号数目

        // A key can't start the expression if it needs a left operand: "÷", "×", "+", ")", "√" or
        // "^". A leading "-", "(", ".", digit or function is allowed.
        if(flag_0.compareTo("#") == 0 && (flag_1.compareTo("÷") == 0 || flag_1.compareTo("×") == 0 || flag_1.compareTo("+") == 0 || flag_1.compareTo(")") == 0 || flag_1.compareTo("√") == 0 || flag_1.compareTo("^") == 0)) {  //不能作为第一个
            flag = -1;
        }
        else {

            if(flag_0.compareTo("#") == 0) {
                flag = 0;
            }
            else {
                //所有的字符都归到了7个小盒子里  1、"("  2、")"  3、"."  4、数字  5、"+ - × ÷"   6、"√" "^"  7、"sincostanloglnn!"
                //然后进行组合判断，允许时flag为0，不允许时flag为对应的提示编号

                int type_0 = 0; //前一个字符的类型
                int type_1 = 0; //当前要写入的字符

                //该前一个字符的类型分类了
                if (flag_0.compareTo("(") == 0) {
                    // Both keys are sorted into the seven groups listed above. Keys outside them,
                    // such as "=", "AC" or "<-", stay at type 0, which no case in the switch below
                    // rejects.
                    type_0 = 1;
                } else if (flag_0.compareTo(")") == 0) {
                    type_0 = 2;
                } else if (flag_0.compareTo(".") == 0) {
                    type_0 = 3;
                } else if ("0123456789".contains(flag_0)) {
                    type_0 = 4;
                } else if ("+-×÷".contains(flag_0)) {
                    type_0 = 5;
                } else if ("√^".contains(flag_0)) {
                    type_0 = 6;
                } else if ("sincostanloglnn!".contains(flag_0)) {
                    type_0 = 7;
                }


                if(flag_1.compareTo("(") == 0){                  //该把当前的字符也全部归纳进7个种类里去
                    type_1 = 1;
                }
                else if(flag_1.compareTo(")") == 0){
                    type_1 = 2;
                }
                else if(flag_1.compareTo(".") == 0){
                    type_1 = 3;
                }
                else if("0123456789".contains(flag_1)){
                    type_1 = 4;
                }
                else if("+-×÷".contains(flag_1)){
                    type_1 = 5;
                }
                else if("√^".contains(flag_1)){
                    type_1 = 6;
                }
                else if("sincostanloglnn!".contains(flag_1)){
                    type_1 = 7;
                }

                //根据前后字符的类型判断当前字符能否接在前一个字符后面
                switch (type_0)
                {
                    // Each case lists the groups that can't follow the previous key. Example:
                    // previous "5" (type 4) and current "(" (type 1) give flag 4; previous "("
                    // followed by "-" is allowed so a negative number can start a group.
                    case 1 :{//(
                        if(type_1 == 2 || type_1 == 6 || (type_1 == 5 && flag_1.compareTo("-") != 0) ){
                            flag = 1;
                        }
                        break;
                    }

                    case 2 :{//)
                        if(type_1 == 1 || type_1 == 3 || type_1 == 4 || type_1 == 7){
                            flag = 2;
                        }
                        break;
                    }

                    case 3 :{//.
                        if(type_1 == 1 || type_1 == 7){
                            flag = 3;
                        }
                        if(type_1 == 3){
                            flag = 8;
                        }
                        break;
                    }

                    case 4 :{//数字
                        if(type_1 == 1 || type_1 == 7){
                            flag = 4;
                        }
                        break;
                    }

                    case 5 :{//+ - × ÷
                        if( type_1 == 2 || type_1 == 5 || type_1 == 6){
                            flag = 5;
                        }
                        break;
                    }

                    case 6 :{//根开n次方
                        if(type_1 == 2 || type_1 == 5 || type_1 == 6 || type_1 == 7){
                            flag = 6;
                        }
                        break;
                    }

                    case 7:  //sin cos n!
                    {
                        if(type_1 == 2 ||type_1 == 5 || type_1 == 6 || (type_1 == 7) ){
                            flag = 7;
                        }
                        break;
                    }
                }

                //如何判断.重复
                if(flag == 0 && (flag_1.compareTo(".") == 0) ){
                    // Counts dots since the last operator, function or parenthesis in the record.
                    // Example: "1", ".", "5" then "." finds one dot, so flag 8; "1", ".", "5",
                    // "+", "2" then "." resets at "+" and the dot is allowed.
                    int j = 0;
                    int flag_dot_abnormal = 0;
                    for(j = 0;j < tip_i;j++){
                        if(tipCommand[j].compareTo(".") == 0){
                            flag_dot_abnormal++;
                        }


                        if((tipCommand[j].compareTo("sin") == 0) ||
                                (tipCommand[j].compareTo("cos") == 0) ||
                                (tipCommand[j].compareTo("tan") == 0) ||
                                (tipCommand[j].compareTo("log") == 0) ||
                                (tipCommand[j].compareTo("ln") == 0) ||
                                (tipCommand[j].compareTo("n!") == 0) ||
                                (tipCommand[j].compareTo("√") == 0) ||
                                (tipCommand[j].compareTo("^") == 0) ||
                                (tipCommand[j].compareTo("÷") == 0) ||
                                (tipCommand[j].compareTo("×") == 0) ||
                                (tipCommand[j].compareTo("-") == 0) ||
                                (tipCommand[j].compareTo("+") == 0) ||
                                (tipCommand[j].compareTo("(") == 0) ||
                                (tipCommand[j].compareTo(")") == 0)){
                            flag_dot_abnormal = 0;
                        }
                    }
                    if( (flag_dot_abnormal + 1) > 1 ){
                        flag = 8;
                    }

                }

                //全括号正常输入判断
                if(flag == 0 && (flag_1.compareTo(")") == 0) ){
                    // Open minus close parentheses in the record; at 0 there is nothing to close,
                    // so flag 10.
                    int j = 0;
                    int anti_abnormal = 0;
                    for(j = 0;j < tip_i;j++){
                        if(tipCommand[j].compareTo("(") == 0){
                            anti_abnormal++;
                        }

                        if(tipCommand[j].compareTo(")") == 0){
                            anti_abnormal--;
                        }
                    }
                    if(anti_abnormal == 0){
                        flag = 10;
                    }
                }

                //=号无法成功时输出的判断
                if(flag == 0 && (flag_1.compareTo("=") == 0) ) {
                    // An unbalanced record gives flag 9 with the count of missing ")", e.g. "(",
                    // "(", "2", ")" leaves 1. A balanced record ending in a function, root or
                    // power gives 6, and one ending in an operator gives 5. A nonzero flag locks
                    // tip_lock, which keeps the "=" branch from evaluating.
                    int j = 0;
                    int anti_abnormal = 0;
                    for (j = 0; j < tip_i; j++) {
                        if (tipCommand[j].compareTo("(") == 0) {
                            anti_abnormal++;
                        }

                        if (tipCommand[j].compareTo(")") == 0) {
                            anti_abnormal--;
                        }
                    }
                    if (anti_abnormal > 0) {
                        flag = 9;
                        lack_num = anti_abnormal;
                    } else {
                        if (anti_abnormal == 0) {
                            if ("√^sincostanloglnn!".contains(flag_0) == true) {
                                flag = 6;
                            }
                            if ("+-×÷".contains(flag_0) == true) {
                                flag = 5;
                            }
                        }
                        anti_abnormal = 0;
                    }
                }
            }
        }

        // Each marker becomes a distinct nonzero value only when the current key is that control
        // or function key, so TipShow can pick a matching usage hint.
        int b_10 = 0;
        int b_3 = 0;
        int b_11 = 0;
        int b_12 = 0;
        int b_4 = 0;
        int b_1 = 0;
        int b_2 = 0;
        int b_5 = 0;
        int b_6 = 0;
        int b_7 = 0;
        int b_8 = 0;
        int b_9 = 0;

        if(flag_1.compareTo("MC") == 0){
            b_1 = 1;
        }

        if(flag_1.compareTo("AC") == 0){
            b_2 = 2;
        }

        if(flag_1.compareTo("DRG") == 0){
            b_3 = 3;
        }

        if(flag_1.compareTo("<-") == 0){
            b_4 = 4;
        }

        if(flag_1.compareTo("sin") == 0){
            b_5 = 5;
        }

        if(flag_1.compareTo("cos") == 0){
            b_6 = 6;
        }

        if(flag_1.compareTo("tan") == 0){
            b_7 = 7;
        }

        if(flag_1.compareTo("log") == 0){
            b_8 = 8;
        }

        if(flag_1.compareTo("ln") == 0){
            b_9 = 9;
        }

        if(flag_1.compareTo("n!") == 0){
            b_10 = 10;
        }

        if(flag_1.compareTo("√") == 0){
            b_11 = 11;
        }

        if(flag_1.compareTo("^") == 0){
            b_12 = 12;
        }

        // The arguments are positional and don't follow the b_ numbering: √ goes in as
        // b_stype_num, ^ as b_uptype_num, DRG as b_num_2, and the previous and current keys as c
        // and d.
        TipShow(lack_num,b_11,b_12,flag,b_10,b_3,b_1,b_2,b_4,b_5,b_6,b_7,b_8,b_9,flag_0,flag_1);
    }

    //help 用户帮助显示
    private void TipShow(int b_lack_num,int b_stype_num,int b_uptype_num,int b_num,int b_nfactorial_num, int b_num_2,int b_mc_num,int b_c_num,int b_bk_num,int b_sin_num,int b_cos_num,int b_tan_num, int b_log_num,int b_ln_num, String c, String d){
        // Any flag from TipChecker, including -1, clears tip_lock for the rest of this press.
        if(b_num != 0){  //有错误时锁住输入
            tip_lock = false;
        }

        String e = "";

        if(b_num == -1) {
            e = d + "  不能作为第一个算符" +"\n";
        }
        else if(b_num == 1){
            e = c + "  后应输入：数字/(/./-/函数 \n";
        }
        else if(b_num == 2){
            e = c + "  后应输入：)/算符 \n";
        }
        else if(b_num == 3){
            e = c + "  后应输入：)/数字/算符 \n";
        }
        else if(b_num == 4){
            e = c + "  后应输入：)/./数字 /算符 \n";
        }
        else if(b_num == 5){
            e = c + "  后应输入：(/./数字/函数 \n";
        }
        else if(b_num == 6){
            e = c + "  后应输入：(/./数字 \n";
        }

        else if(b_num == 7){
            e = c + "  后应输入：(/./数字 \n";
        }

        else if(b_num == 8){
            e = "小数点重复\n";
        }

        else if(b_num == 9){
            e = "不能计算，缺少 "+b_lack_num+" 个 )";
        }

        else if(b_num == 10){
            e = "不需要  )";
        }

        else if(b_num == 11){
            e = "";
        }

        else if(b_num == 12){
            e = "";
        }

        else{
            e = "";
        }

        // At most one usage hint is appended, the first match in this chain, after any error text
        // built above.
        if(b_bk_num == 4){             //如果当前要写入的是退格键
            e = e + "[Bksp 用法: 退格]";
        }
        else if(b_mc_num == 1){        //如果当前要写入的是记忆清空 MEM
            e = e + "[MC 用法: 清除记忆 MEM]";
        }
        else if(b_c_num == 2){         //如果当前要写入的是归零键C
            e = e + "[C 用法: 归零]";
        }
        else if(b_num_2 == 3){
            e = e + "[DRG 用法: 选择 DEG 或 RAD]";
        }
        else if(b_sin_num == 5){
            e = e +
                    "sin 函数用法示例：\n"+
                    "DEG：sin30 = 0.5      RAD：sin1 = 0.84\n" +
                    "注：与其他函数一起使用时要加括号，如：\n"+
                    "sin(cos45)，而不是sincos45";
        }
        else if(b_cos_num == 6){
            e = e +
                    "cos 函数用法示例：\n" +
                    "DEG：cos60 = 0.5      RAD：cos1 = 0.54\n"+
                    "注：与其他函数一起使用时要加括号，如：\n"+
                    "cos(sin45)，而不是cossin45";
        }
        else if(b_tan_num == 7){
            e = e +
                    "tan 函数用法示例：\n" +
                    "DEG：tan45 = 1      RAD：tan1 = 1.55\n"+
                    "注：与其他函数一起使用时要加括号，如：\n"+
                    "tan(cos45)，而不是tancos45";
        }
        else if(b_log_num == 8){
            e = e +
                    "log 函数用法示例：\n" +
                    "log10 = log(5+5) = 1\n"+
                    "注：与其他函数一起使用时要加括号，如：\n"+
                    "log(tan45)，而不是logtan45";
        }
        else if(b_ln_num == 9){
            e = e +
                    "ln 函数用法示例：\n" +
                    "ln10 = le(5+5) = 2.3   lne = 1\n"+
                    "注：与其他函数一起使用时要加括号，如：\n"+
                    "ln(tan45)，而不是lntan45";
        }
        else if(b_nfactorial_num == 10){
            e = e +"n! 函数用法示例：\n" +
                    "n!3 = n!(1+2) = 3×2×1 = 6\n"+
                    "注：与其他函数一起使用时要加括号，如：\n"+
                    "n!(log1000)，而不是n!log1000";
        }
        else if(b_stype_num == 11){
            e = e +
                    "√ 用法示例：开任意次根号\n" +
                    "如：27开3次根为  27√3 = 3\n"+
                    "注：与其他函数一起使用时要加括号，如：\n"+
                    "(函数)√(函数) ， (n!3)√(log100) = 2.45";
        }
        else if(b_uptype_num == 12){
            e = e +
                    "^ 用法示例：开任意次平方\n" +
                    "如：2的3次方为  2^3 = 8\n"+
                    "注：与其他函数一起使用时要加括号，如：\n"+
                    "(函数)√(函数) ， (n!3)^(log100) = 36";
        }

        // mTvOld is overwritten on every press, often with an empty string. The "=" and MC
        // branches run later in the click and write their own text over it.
        mTvOld.setText(e);

    }

    /**
     * If no WindowManager is returned, the metrics are never filled and their unset width is
     * returned.
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(outMetrics);
        }
        return outMetrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(outMetrics);
        }
        return outMetrics.heightPixels;
    }






    /**
     * Looks up the status_bar_height resource id in the platform's internal dimen class by
     * reflection and converts it to pixels; any failure along the way is caught and printed.
     */
    public void getStatusBarHeightByReflect(){
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            int statusBarHeight = getResources().getDimensionPixelSize(x);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    public void getStatusBarHeightByTop(){
        Rect frame = new Rect();
        this.getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
    }

    /**
     * Full display height minus the visible window frame, e.g. 2340 - 2200 = 140 pixels taken by
     * system bars.
     */
    public void getAppViewHeight(){
        DisplayMetrics outMetrics = new DisplayMetrics();
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        Rect frame = new Rect();
        this.getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int dm = outMetrics.heightPixels - frame.height();
    }


    /**
     * The height of the window's visible frame; onCreateView passes it to the adapter when it
     * builds the keypad.
     */
    public int getContentHeight(){
        Rect rect = new Rect();//存放的是窗口可见区域的信息
        View decorView = this.getActivity().getWindow().getDecorView();
        decorView.getHeight();
        decorView.getWindowVisibleDisplayFrame(rect);
        return rect.height();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only forwards to the base class; hiding the fragment leaves the expression, record and
        // flags as they are.
        super.onHiddenChanged(hidden);
    }

}
