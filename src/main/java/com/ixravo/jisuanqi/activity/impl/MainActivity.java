/*
 * Runs a calculator screen: each button label is taken as a command, checked against a token
 * history, and then appended to an input field or used to edit, clear or evaluate it. Accepted
 * input keys are recorded one token per entry in tipCommand, so the checks can see the previous
 * token, count decimal points since the last operator, and balance brackets. TipChecker classifies
 * the previous and current token and passes a fault code and usage-hint code to TipShow, which
 * writes the tip text and, on any fault, clears tip_lock so the key is ignored for that click
 * only. On "=", function names are shortened to one letter, each "-" is rewritten, and the string
 * goes to a new Cal built with the angle-mode flag. The result or Cal's message is shown in the
 * input, tip and memory fields.
 */
package com.ixravo.jisuanqi.activity.impl;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixravo.jisuanqi.Cal;
import com.ixravo.jisuanqi.R;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class MainActivity extends AppCompatActivity {

    /**
     * Every view field below is filled by ButterKnife.bind in onCreate from the view with the
     * matching layout id, so none may be used before that call.
     */
    @BindView(R.id.input)
    EditText mInput;
    @BindView(R.id.tip)
    TextView mTip;
    @BindView(R.id.mem)
    TextView mMem;
    @BindView(R.id.left)
    Button mLeft;
    @BindView(R.id.right)
    Button mRight;
    @BindView(R.id.factorial)
    Button mFactorial;
    @BindView(R.id.sin)
    Button mSin;
    @BindView(R.id.cos)
    Button mCos;
    @BindView(R.id.tan)
    Button mTan;
    @BindView(R.id.log)
    Button mLog;
    @BindView(R.id.ln)
    Button mLn;
    @BindView(R.id.sqrt)
    Button mSqrt;
    @BindView(R.id.square)
    Button mSquare;
    @BindView(R.id.bksp)
    Button mBksp;
    @BindView(R.id.c)
    Button mC;
    @BindView(R.id.mc)
    Button mMc;
    @BindView(R.id.M)
    TextView mM;
    @BindView(R.id.T)
    TextView mT;
    @BindView(R.id.drg_drg)
    TextView mDrgDrg;
    @BindView(R.id.seven)
    Button mSeven;
    @BindView(R.id.eight)
    Button mEight;
    @BindView(R.id.nine)
    Button mNine;
    @BindView(R.id.add)
    Button mAdd;
    @BindView(R.id.sub)
    Button mSub;
    @BindView(R.id.four)
    Button mFour;
    @BindView(R.id.five)
    Button mFive;
    @BindView(R.id.six)
    Button mSix;
    @BindView(R.id.mul)
    Button mMul;
    @BindView(R.id.divide)
    Button mDivide;
    @BindView(R.id.one)
    Button mOne;
    @BindView(R.id.two)
    Button mTwo;
    @BindView(R.id.three)
    Button mThree;
    @BindView(R.id.zero)
    Button mZero;
    @BindView(R.id.dot)
    Button mDot;
    @BindView(R.id.equal)
    Button mEqual;
    @BindView(R.id.exit)
    Button mExit;
    @BindView(R.id.drg)
    Button mDrg;
    private Cal mCal;
    /**
     * vbegin makes the next printed key replace the field instead of appending; drg_flag true
     * matches the DEG label and is passed to Cal; tip_lock false blocks the current key;
     * is_before_equals is false only between a finished "=" and the next key.
     */
    private boolean vbegin = true, drg_flag = true, tip_lock = true, is_before_equals = true;
    private String str_new, str_old;
    /**
     * Accepted key tokens in input order (for example "sin", "(", "3"). Only the first tip_i
     * entries are current, and older entries past tip_i are ignored rather than cleared.
     */
    private String[] tipCommand = new String[500];
    private int tip_i = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must come after setContentView, because the annotated ids are looked up in the
        // layout just inflated.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the analytics session for this screen; onPause ends it, so the two calls stay
        // paired.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @OnClick({R.id.zero, R.id.dot, R.id.right, R.id.four, R.id.one, R.id.two, R.id.drg, R.id.ln, R.id.mc, R.id.left, R.id.three, R.id.square, R.id.five, R.id.nine, R.id.bksp, R.id.equal, R.id.divide, R.id.six, R.id.log, R.id.sqrt, R.id.seven, R.id.exit, R.id.c, R.id.add, R.id.mul, R.id.sin, R.id.tan, R.id.factorial, R.id.cos, R.id.eight, R.id.sub})
    public void onViewClicked(View view) {
        String cmd = ((Button) view).getText().toString();
        String input = mInput.getText().toString();
        // First key after a finished "=". If the shown result passes right() and the key is an
        // operator, √, ^ or ")", the result's characters become tokens and vbegin is cleared, so
        // the result is continued as the left operand. For example "0.5" then "+" gives tokens
        // "0", ".", "5". A digit leaves vbegin true from "=", so it replaces the result.
        if (!is_before_equals) {
            if (getString(R.string.inputstr).contains(cmd)) {
                if (right(input)) {
                    if ("+-×÷√^)".contains(cmd)) {
                        for (int i = 0; i < input.length(); i++) {
                            tipCommand[tip_i] = String.valueOf(input.charAt(i));
                            tip_i++;
                        }
                        vbegin = false;
                    }
                } else {
                    // Cal's error output contains quote and colon characters, which fail right(),
                    // so any key from the resource set after an error starts again from "0".
                    mInput.setText("0");
                    vbegin = true;
                    tip_i = 0;
                    tip_lock = true;
                    mTip.setText("欢迎使用！");
                }
                is_before_equals = true;
            }
        }

        // "#" stands for an empty history, so TipChecker can apply its first-token rule.
        // TipChecker may clear tip_lock, which gates the token push and the actions below.
        if (tip_i > 0) {
            TipChecker(tipCommand[tip_i - 1], cmd);
        } else if (tip_i == 0) {
            TipChecker("#", cmd);
        }
        // The token is recorded only when TipChecker raised no fault, keeping the history in step
        // with what was actually printed.
        if (getString(R.string.inputstr2).contains(cmd)) {
            if (tip_lock) {
                tipCommand[tip_i] = cmd;
                tip_i++;
            }
        }

        // This is a substring test, so multi-character labels such as "sin", "ln" and "n!" match
        // as well as single characters. The labels "C", "MC", "DRG", "Bksp", "=" and "exit" do not
        // occur in it and fall through to the branches below.
        if ("0123456789.()sincostanlnlogn!+-×÷√^".contains(cmd)) {
            if (tip_lock) {
                print(cmd);
            }
        } else if (cmd.compareTo("DRG") == 0) {
            if (tip_lock) {
                if (drg_flag) {
                    drg_flag = false;
                    mDrgDrg.setText(R.string.rad);
                } else {
                    drg_flag = true;
                    mDrgDrg.setText(R.string.deg);
                }
            }
        } else if (cmd.compareTo("Bksp") == 0) {
            // Before "=", removes the whole last token from the text rather than one character,
            // and falls back to "0" when that token was the entire input.
            if (is_before_equals) {
                // For example "2+sin" loses "sin" and becomes "2+", and "n!" alone becomes "0".
                if (getTokenLength(input) == 3) {
                    if (input.length() > 3) {
                        mInput.setText(input.substring(0, input.length() - 3));
                    } else if (input.length() == 3) {
                        mInput.setText("0");
                        vbegin = true;
                        tip_i = 0;
                        mTip.setText("欢迎使用！");
                    }
                } else if (getTokenLength(input) == 2) {
                    if (input.length() > 2) {
                        mInput.setText(input.substring(0, input.length() - 2));
                    } else if (input.length() == 2) {
                        mInput.setText("0");
                        vbegin = true;
                        tip_i = 0;
                        mTip.setText("欢迎使用！");
                    }
                } else if (getTokenLength(input) == 1) {
                    if (right(input)) {
                        if (input.length() > 1) {
                            mInput.setText(input.substring(0, input.length() - 1));
                        } else if (input.length() == 1) {
                            mInput.setText("0");
                            vbegin = true;
                            tip_i = 0;
                            mTip.setText("欢迎使用！");
                        }
                    } else {
                        mInput.setText("0");
                        vbegin = true;
                        tip_i = 0;
                        mTip.setText("欢迎使用！");
                    }
                }
                // A lone "-" left after deleting is reset to "0" along with the history.
                if (mInput.getText().toString().compareTo("-") == 0 || !is_before_equals) {
                    mInput.setText("0");
                    vbegin = true;
                    tip_i = 0;
                    mTip.setText("欢迎使用！");
                }
                // The last history entry is dropped to match the token just removed. Bksp is not
                // gated by tip_lock, so it works even when TipChecker objected.
                tip_lock = true;
                if (tip_i > 0) {
                    tip_i--;
                }
            } else {
                // Backspace on a shown result clears everything instead of editing the result
                // text.
                mInput.setText("0");
                vbegin = true;
                tip_i = 0;
                tip_lock = true;
                mTip.setText("欢迎使用！");
            }
        } else if (cmd.compareTo("C") == 0) {
            // This is the only key that also restores is_before_equals directly, returning the
            // screen to its starting state.
            mInput.setText("0");
            vbegin = true;
            tip_i = 0;
            tip_lock = true;
            is_before_equals = true;
            mTip.setText("欢迎使用！");
        } else if (cmd.compareTo("MC") == 0) {
            // MC resets only the memory display, not the input or the history.
            mMem.setText("0");
        } else if (cmd.compareTo("exit") == 0) {
            System.exit(0);
        } else if (cmd.compareTo("=") == 0) {
            // Evaluation runs only when TipChecker found no fault, the text contains only
            // expression characters, and no result is already shown. Because of the last
            // condition, a second "=" does nothing.
            if (tip_lock) {
                if (right(input)) {
                    if (is_before_equals) {
                        tip_i = 0;
                        tip_lock = false;
                        is_before_equals = false;
                        str_old = input;
                        // Each function name is shortened to one letter before evaluation, for
                        // example "sin30+ln2" becomes "s30+l2" and "n!3" becomes "!3". str_old
                        // keeps the typed form for the memory line.
                        input = input.replaceAll("sin", "s").replaceAll("cos", "c").replaceAll("tan", "t")
                                .replaceAll("log", "g").replaceAll("ln", "l").replaceAll("n!", "!");
                        vbegin = true;
                        // Every minus is rewritten, for example "5-3" becomes "5-1×3" and a
                        // leading "-4" becomes "-1×4". This rewritten string is what Cal receives
                        // and what error lines quote.
                        str_new = input.replaceAll("-", "-1×");//替换减号
                        // A fresh Cal is built for each evaluation, so no state carries over from
                        // the previous result.
                        mCal = new Cal(drg_flag);
                        mCal.process(str_new);
                        // An empty message means success. Otherwise the message is shown quoted
                        // after the rewritten expression in the input and memory fields.
                        if (!mCal.getMessage().equals("")) {
                            mInput.setText(String.format("\"%s\": %s", str_new, mCal.getMessage()));
                            mTip.setText(String.format("%s\n计算完毕，要继续请按归零键 C", mCal.getMessage()));
                            mMem.setText(String.format("\"%s\": %s", str_new, mCal.getMessage()));
                        } else {
                            // The rounded result is printed through String.valueOf(double), so 3
                            // shows as "3.0". vbegin was set true above, so the next digit
                            // replaces this text.
                            mInput.setText(String.valueOf(formatResult(mCal.getResult())));
                            mTip.setText("计算完毕，要继续请按归零键 C");
                            mMem.setText(String.format("%s=%s", str_old, String.valueOf(formatResult(mCal.getResult()))));
                        }
                    }
                }
            }
        }
        // The block raised by TipShow lasts for one click only, so the next key is checked afresh.
        tip_lock = true;
    }

    /**
     * Rounds to at most 13 fraction digits: 0.1+0.2, which is 0.30000000000000004, is formatted as
     * "0.3" and parsed back to 0.3, and 1÷3 gives 0.3333333333333.
     */
    private double formatResult(double result) {
        // US symbols fix the decimal separator as ".", which Double.parseDouble requires; a locale
        // using "," would make the parse fail.
        DecimalFormat df = new DecimalFormat("0.#############", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.parseDouble(df.format(result));
    }

    private void print(String cmd) {

        // After "C", an error or a result, the first key overwrites the "0" or the old text
        // instead of appending to it.
        if (vbegin) {
            mInput.setText(cmd);
        } else {
            mInput.append(cmd);
        }
        vbegin = false;
    }

    /**
     * Returns true when every character is a digit, ".", an operator, a bracket, "!" or a letter
     * from the function names. An empty string also returns true, because the loop never runs and
     * i equals the length of 0.
     */
    private boolean right(String num) {
        int i = 0;
        while (i < num.length()) {
            if (num.charAt(i) == '0' || num.charAt(i) == '1' || num.charAt(i) == '2' || num.charAt(i) == '3' || num.charAt(i) == '4' ||
                    num.charAt(i) == '5' || num.charAt(i) == '6' || num.charAt(i) == '7' || num.charAt(i) == '8' || num.charAt(i) == '9' ||
                    num.charAt(i) == '.' || num.charAt(i) == '-' || num.charAt(i) == '+' || num.charAt(i) == '×' || num.charAt(i) == '÷' ||
                    num.charAt(i) == '√' || num.charAt(i) == '^' || num.charAt(i) == 's' || num.charAt(i) == 'i' || num.charAt(i) == 'n' ||
                    num.charAt(i) == 'c' || num.charAt(i) == 'o' || num.charAt(i) == 't' || num.charAt(i) == 'a' || num.charAt(i) == 'l' ||
                    num.charAt(i) == 'g' || num.charAt(i) == '(' || num.charAt(i) == ')' || num.charAt(i) == '!') {
                i++;
            } else {
                break;
            }
        }
        if (i == num.length()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Length of the trailing token: 3 for sin, cos, tan or log, 2 for ln or n!, otherwise 1. The
     * && chains stop at the first mismatch, so a short string is only indexed as far back as its
     * last characters match.
     */
    private int getTokenLength(String command) {
        if (command.charAt(command.length() - 1) == 'n' && command.charAt(command.length() - 2) == 'i' && command.charAt(command.length() - 3) == 's' ||
                command.charAt(command.length() - 1) == 's' && command.charAt(command.length() - 2) == 'o' && command.charAt(command.length() - 3) == 'c' ||
                command.charAt(command.length() - 1) == 'n' && command.charAt(command.length() - 2) == 'a' && command.charAt(command.length() - 3) == 't' ||
                command.charAt(command.length() - 1) == 'g' && command.charAt(command.length() - 2) == 'o' && command.charAt(command.length() - 3) == 'l') {
            return 3;
        } else if (command.charAt(command.length() - 1) == 'n' && command.charAt(command.length() - 2) == 'l' ||
                command.charAt(command.length() - 1) == '!' && command.charAt(command.length() - 2) == 'n') {
            return 2;
        } else {
            return 1;
        }

    }

    /**
     * Checks in three steps: the previous/current token pair, then decimal points and brackets,
     * then which usage hint applies. The first fault found wins, because steps two and three run
     * only while tipFlag is still 0.
     */
    private void TipChecker(String lastComm, String command) {

        int tipFlag = 0, lastFlag = 0, curFlag = 0;
        int helpMsg = 0;

        /*第一步：检查当前符号是否可以作为第一个命令*/
        if (lastComm.compareTo("#") == 0 && (command.compareTo("÷") == 0 || command.compareTo("×") == 0
                || command.compareTo("+") == 0 || command.compareTo(")") == 0
                || command.compareTo("√") == 0 || command.compareTo("^") == 0)) {
            tipFlag = -1;//第一个符号不能为÷×+)√^
        } else if (lastComm.compareTo("#") != 0) {
            if (lastComm.compareTo("(") == 0) {//上一个命令输入的是左括号
                lastFlag = 1;
            } else if (lastComm.compareTo(")") == 0) {//上一个命令输入的是右括号
                lastFlag = 2;
            } else if (lastComm.compareTo(".") == 0) {//上一个命令输入的是·
                lastFlag = 3;
            } else if ("0123456789".contains(lastComm)) {//上一个命令输入的是数字
                lastFlag = 4;
            } else if ("+-×÷".contains(lastComm)) {//上一个命令输入的是 + - × ÷
                lastFlag = 5;
            } else if ("√^".contains(lastComm)) {//上一个命令输入的是 √ ^
                lastFlag = 6;
            } else if ("sincostanloglnn!".contains(lastComm)) {//上一个命令输入的是函数
                lastFlag = 7;
            } else {//无效
                lastFlag = 0;
            }

            if (command.compareTo("(") == 0) {//当前命令是左括号
                curFlag = 1;
            } else if (command.compareTo(")") == 0) {//当前命令是右括号
                curFlag = 2;
            } else if (command.compareTo(".") == 0) {//当前命令是·
                curFlag = 3;
            } else if ("0123456789".contains(command)) {//当前命令是数字
                curFlag = 4;
            } else if ("+-×÷".contains(command)) {//当前命令是 + - × ÷
                curFlag = 5;
            } else if ("√^".contains(command)) {//当前命令是 √ ^
                curFlag = 6;
            } else if ("sincostanloglnn!".contains(command)) {//当前命令是函数
                curFlag = 7;
            } else {//无效
                curFlag = 0;
            }
            // lastFlag selects which current categories are faults. For example after "(" the key
            // "-" is allowed but "+" gives fault 1; after a digit, "(" or a function gives fault
            // 4.
            switch (lastFlag) {
                case 0:
                    break;
                case 1:
                    if (curFlag == 2 || curFlag == 6 || (curFlag == 5 && command.compareTo("-") != 0)) {
                        tipFlag = 1;
                    }
                    break;
                case 2:
                    if (curFlag == 1 || curFlag == 3 || curFlag == 4 || curFlag == 7) {
                        tipFlag = 2;
                    }
                    break;
                case 3:
                    if (curFlag == 1 || curFlag == 7) {
                        tipFlag = 3;
                    }
                    // A second "." right after "." is flagged here as the duplicate-dot fault,
                    // before the history scan below.
                    if (curFlag == 3) {
                        tipFlag = 8;
                    }
                    break;
                case 4:
                    if (curFlag == 1 || curFlag == 7) {
                        tipFlag = 4;
                    }
                    break;
                case 5:
                    if (curFlag == 2 || curFlag == 5 || curFlag == 6) {
                        tipFlag = 5;
                    }
                    break;
                case 6:
                    if (curFlag == 2 || curFlag == 5 || curFlag == 6 || curFlag == 7) {
                        tipFlag = 6;
                    }
                    break;
                case 7:
                    if (curFlag == 2 || curFlag == 5 || curFlag == 6 || curFlag == 7) {
                        tipFlag = 7;
                    }
                    break;
            }
        }
        /*第二步：检查小数点和括号是否合法输入*/
        int dotTokenNum = 0;
        /*检查小数点是否可以输入*/
        if (tipFlag == 0) {
            // Counts "." tokens after the most recent operator, function or bracket token. For
            // example tokens "1", ".", "5" then "." gives 1 and fault 8, while "1", ".", "5", "+",
            // "2" then "." resets at "+" and is allowed.
            if (command.compareTo(".") == 0) {
                /*检查小数点前的数值中是否有小数点*/
                for (int i = 0; i < tip_i; i++) {
                    if (tipCommand[i].compareTo(".") == 0) {
                        dotTokenNum++;
                    }
                    if (tipCommand[i].compareTo("sin") == 0 || tipCommand[i].compareTo("cos") == 0 ||
                            tipCommand[i].compareTo("tan") == 0 || tipCommand[i].compareTo("log") == 0 ||
                            tipCommand[i].compareTo("ln") == 0 || tipCommand[i].compareTo("n!") == 0 ||
                            tipCommand[i].compareTo("√") == 0 || tipCommand[i].compareTo("^") == 0 ||
                            tipCommand[i].compareTo("÷") == 0 || tipCommand[i].compareTo("×") == 0 ||
                            tipCommand[i].compareTo("-") == 0 || tipCommand[i].compareTo("+") == 0 ||
                            tipCommand[i].compareTo("(") == 0 || tipCommand[i].compareTo(")") == 0) {
                        dotTokenNum = 0;
                    }

                }
                if (dotTokenNum + 1 > 1) {
                    tipFlag = 8;
                }
            }
        }
        /*计算总共需要输入多少个)*/
        int bracketTokenNum = 0;
        /*检查是否可以输)*/
        if (tipFlag == 0) {
            // A ")" is refused as surplus when the "(" and ")" tokens already balance to zero.
            if (command.compareTo(")") == 0) {
                /*检查之前输入了多少个(和)*/
                for (int i = 0; i < tip_i; i++) {
                    if (tipCommand[i].compareTo("(") == 0) {
                        bracketTokenNum++;
                    }
                    if (tipCommand[i].compareTo(")") == 0) {
                        bracketTokenNum--;
                    }
                }
                if (bracketTokenNum == 0) {
                    tipFlag = 10;//)多余
                }
            }
        }
        /*检查是否可以输 =*/
        if (tipFlag == 0) {
            // bracketTokenNum is still 0 here, because the ")" scan only runs for a ")" command. A
            // positive balance becomes fault 9, with the count reported as the number of missing
            // ")".
            if (command.compareTo("=") == 0) {
                /*检查之前输入了多少个(、)以及最后一个命令是什么*/
                for (int i = 0; i < tip_i; i++) {
                    if (tipCommand[i].compareTo("(") == 0) {
                        bracketTokenNum++;
                    }
                    if (tipCommand[i].compareTo(")") == 0) {
                        bracketTokenNum--;
                    }
                }
                if (bracketTokenNum > 0) {
                    tipFlag = 9;//(过多
                } else if (bracketTokenNum == 0) {
                    // With brackets balanced, "=" after a function, √ or ^ gets fault 6, and after
                    // an operator gets fault 5. An empty history ("#") passes both checks.
                    if ("√^sincostanloglnn!".contains(lastComm)) {
                        tipFlag = 6;
                    }
                    if ("+-×÷".contains(lastComm)) {
                        tipFlag = 5;
                    }
                }
            }
        }
        /*第三步：检查提示用法*/
        if (command.compareTo("MC") == 0) {
            helpMsg = 1;
        }
        if (command.compareTo("C") == 0) {
            helpMsg = 2;
        }
        if (command.compareTo("DRG") == 0) {
            helpMsg = 3;
        }
        if (command.compareTo("Bksp") == 0) {
            helpMsg = 4;
        }
        if (command.compareTo("sin") == 0) {
            helpMsg = 5;
        }
        if (command.compareTo("cos") == 0) {
            helpMsg = 6;
        }
        if (command.compareTo("tan") == 0) {
            helpMsg = 7;
        }
        if (command.compareTo("log") == 0) {
            helpMsg = 8;
        }
        if (command.compareTo("ln") == 0) {
            helpMsg = 9;
        }
        if (command.compareTo("n!") == 0) {
            helpMsg = 10;
        }
        if (command.compareTo("√") == 0) {
            helpMsg = 11;
        }
        if (command.compareTo("^") == 0) {
            helpMsg = 12;
        }
        TipShow(bracketTokenNum, tipFlag, helpMsg, lastComm, command);
    }

    /**
     * Builds the tip from a fault part followed by a hint part. It always overwrites mTip, so a
     * key with neither a fault nor a hint clears the previous tip.
     */
    private void TipShow(int numBracket, int tipFlag, int helpMsg, String lastComm, String command) {
        String tip = "";
        // Any fault blocks the current key. onViewClicked checks tip_lock before recording,
        // printing, toggling DRG or evaluating, but not for Bksp, C, MC or exit.
        if (tipFlag != 0) {
            tip_lock = false;
        }

        switch (tipFlag) {
            case 0:
                break;
            case -1:
                tip = tip + command + "  不能作为第一个算符\n";
                break;
            case 1:
                tip = tip + lastComm + "  后应输入：数字/(/./-/函数 \n";
                break;
            case 2:
                tip = tip + lastComm + "  后应输入：)/算符 \n";
                break;
            case 3:
                tip = tip + lastComm + "  后应输入：)/数字/算符 \n";
                break;
            case 4:
                tip = tip + lastComm + "  后应输入：)/./数字 /算符 \n";
                break;
            case 5:
                tip = tip + lastComm + "  后应输入：(/./数字/函数 \n";
                break;
            case 6:
                tip = tip + lastComm + "  后应输入：(/./数字 \n";
                break;
            case 7:
                tip = tip + lastComm + "  后应输入：(/./数字 \n";
                break;
            case 8:
                tip = tip + "小数点重复\n";
                break;
            case 9:
                // numBracket is the count of unmatched "(" from the "=" check, for example 2 for
                // "((3".
                tip = tip + "不能计算，缺少 " + numBracket + " 个 )";
                break;
            case 10:
                tip = tip + "不需要  )";
                break;
            default:
                break;
        }

        // Codes 1 to 4 describe the control keys, and codes 5 to 12 give worked examples for each
        // function, √ and ^.
        switch (helpMsg) {
            case 0:
                break;
            case 1:
                tip = tip + "[MC 用法: 清除记忆 MEM]";
                break;
            case 2:
                tip = tip + "[C 用法: 归零]";
                break;
            case 3:
                tip = tip + "[DRG 用法: 选择 DEG 或 RAD]";
                break;
            case 4:
                tip = tip + "[Bksp 用法: 退格]";
                break;
            case 5:
                tip = tip + "sin 函数用法示例：\nDEG：sin30 = 0.5      RAD：sin1 = 0.84\n注：与其他函数一起使用时要加括号，如：\nsin(cos45)，而不是sincos45";
                break;
            case 6:
                tip = tip + "cos 函数用法示例：\nDEG：cos60 = 0.5      RAD：cos1 = 0.54\n注：与其他函数一起使用时要加括号，如：\ncos(sin45)，而不是cossin45";
                break;
            case 7:
                tip = tip + "tan 函数用法示例：\nDEG：tan45 = 1      RAD：tan1 = 1.55\n注：与其他函数一起使用时要加括号，如：\ntan(cos45)，而不是tancos45";
                break;
            case 8:
                tip = tip + "log 函数用法示例：\nlog10 = log(5+5) = 1\n注：与其他函数一起使用时要加括号，如：\nlog(tan45)，而不是logtan45";
                break;
            case 9:
                tip = tip + "ln 函数用法示例：\nln10 = le(5+5) = 2.3   lne = 1\n注：与其他函数一起使用时要加括号，如：\nln(tan45)，而不是lntan45";
                break;
            case 10:
                tip = tip + "n! 函数用法示例：\nn!3 = n!(1+2) = 3×2×1 = 6\n注：与其他函数一起使用时要加括号，如：\nn!(log1000)，而不是n!log1000";
                break;
            case 11:
                tip = tip + "√ 用法示例：开任意次根号\n如：27开3次根为  27√3 = 3\n注：与其他函数一起使用时要加括号，如：\n(函数)√(函数) ， (n!3)√(log100) = 2.45";
                break;
            case 12:
                tip = tip + "^ 用法示例：开任意次平方\n如：2的3次方为  2^3 = 8\n注：与其他函数一起使用时要加括号，如：\n(函数)√(函数) ， (n!3)^(log100) = 36";
                break;
            default:
                break;
        }
        // The tip field is written once, after both parts are joined.
        mTip.setText(tip);
    }
}
