/*
 * Runs a keypad calculator screen. A RecyclerView grid of key labels feeds each tap to one click
 * handler. The handler checks the label against the last recorded token, records it, and then
 * edits the expression in mTvNew or acts on it. State shared between taps lives in the
 * tipCommand/tip_i token history and the flags vbegin, tip_lock and is_before_equals. TipChecker
 * sorts the token pair into a tip code; TipShow writes any error or help text into mTvOld and
 * clears tip_lock to block the tap. On "=" the expression is rewritten into single-letter function
 * codes and evaluated by Cal under the degree/radian flag.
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

public class CaculateFragmentNew extends Fragment {


    @BindView(R.id.cal_rv)
    RecyclerView mCalRv;
    @BindView(R.id.tv_new)
    TextView mTvNew;
    @BindView(R.id.tv_old)
    TextView mTvOld;
    @BindView(R.id.tv_change)
    TextView mTvChange;
    private View mView;
    Adapter mAdapter;
    GridLayoutManager mGridLayoutManager;
    /**
     * True when the next printed token should replace the display instead of being appended.
     * Startup, resets and "=" set it; print clears it.
     */
    private boolean vbegin = true;
    /**
     * True means degree mode and the tv_change label shows deg. It is passed to Cal on each
     * evaluation and flipped by the DRG key.
     */
    private boolean drg_flag = true;
    /**
     * Gate for the current tap. TipShow clears it on any nonzero tip code, which stops the token
     * from being recorded or printed and blocks DRG. The click handler sets it back to true at the
     * end of every tap.
     */
    private boolean tip_lock = true;
    private Cal mCal;
    private String str_new;
    private String str_old;
    /**
     * False right after a successful "=". The next tap then decides whether to chain on the shown
     * result or start over.
     */
    private boolean is_before_equals = true;
    /**
     * Tokens accepted so far, one entry per key: "sin" is one entry, while a chained result is
     * split into single characters. tip_i counts the entries. TipChecker scans the first tip_i
     * entries for dots and bracket balance.
     */
    private String[] tipCommand = new String[500];
    private int tip_i = 0;

    /**
     * Scientific key labels, five per row.
     */
    String[] name = {
            "n!", "^", "√", "MC", "AC",
            "sin", "(", ")", "DRG", "<-",
            "cos", "7", "8", "9", "÷",
            "tan", "4", "5", "6", "×",
            "ln", "1", "2", "3", "-",
            "log", "0", ".", "=", "+"
    };
    String[] name_all = {
            "n!", "^", "√", "MC", "AC",
            "sin", "(", ")", "DRG", "<-",
            "cos", "7", "8", "9", "÷",
            "tan", "4", "5", "6", "×",
            "log", "1", "2", "3", "-",
            "switchL", "0", ".", "=", "+"
    };
    /**
     * Four-column key layout that initRecycleView hands to the adapter. It matches the span count
     * of 4 set in onCreateView.
     */
    String[] name_number = {
            "MC", "AC", "<-", "÷",
            "7", "8", "9", "×",
            "4", "5", "6", "-",
            "1", "2", "3", "+",
            "switchM", "0", ".", "="
    };

    /**
     * Inflates and wires the view only on the first call. Later calls return the cached mView, so
     * binding, adapter and item decoration are not applied twice.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_caculate, container, false);
            ButterKnife.bind(this, mView);
            // Runs before setAdapter below because it is what creates mAdapter.
            initRecycleView();


            // Vertical scrolling is turned off so the key grid stays fixed under the display.
            mGridLayoutManager = new GridLayoutManager(getActivity(), 4) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            mCalRv.setLayoutManager(mGridLayoutManager);
            mCalRv.setAdapter(mAdapter);
            mCalRv.addItemDecoration(new DividerGridItemDecoration(getActivity()));
            // Lets the history view scroll when a long help text or expression overflows it.
            mTvOld.setMovementMethod(ScrollingMovementMethod.getInstance());
        }
        return mView;
    }

    /**
     * Builds the adapter from the four-column key list and the screen height. It also installs the
     * click handler through which all input flows.
     */
    private void initRecycleView() {
        List<String> datas = new ArrayList<>();
        datas.addAll(Arrays.asList(name_number));
        mAdapter = new Adapter(datas
                , getActivity()
                , getScreenHeight(getContext())
        );
        mAdapter.setOnItemClickListener(new Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped view's text is the token. The display is read before anything
                // changes, so every later test sees the pre-tap expression.
                String op = ((TextView) view).getText().toString();
                String input = mTvNew.getText().toString();

                Log.d("initAdapter()", input + " " + op);

                //点击数字 第二次输入在此处理
                if (!is_before_equals) {
                    // First tap after a result, for keys in the inputstr resource set. If the
                    // result is readable and the key is an operator, the result's characters go
                    // into the history one by one and vbegin is cleared, so "12.5" then "+" shows
                    // "12.5+". Other keys leave vbegin true from the "=" step, so print replaces
                    // the result.
                    if (getString(R.string.inputstr).contains(op)
                    ) {
                        if (right(input)) {
                            //右边输出操作符时
                            if ("+-×÷√^)".contains(op)) {
                                for (int k = 0; k < input.length(); k++) {
                                    tipCommand[tip_i] = String.valueOf(input.charAt(k));
                                    tip_i++;
                                }
                                vbegin = false;
                            }

                        } else {
                            // An error message in the display fails right, so the calculator
                            // restarts from 0 with an empty history.
                            mTvNew.setText("0");
                            vbegin = true;
                            tip_i = 0;
                            tip_lock = true;
                        }
                        is_before_equals = true;
                    }
                }
                //得到最后一个输入字符串
                if (tip_i > 0) {
                    // Checks the new key against the last recorded token. "#" stands for an empty
                    // history, which lets TipChecker reject leading operators such as ×.
                    TipChecker(tipCommand[tip_i - 1], op);
                } else if (tip_i == 0) {
                    //判断左边的括号和右边的数字合法性
                    TipChecker("#", op);
                }
                //记忆 输入 字符串
                if (
                        getString(R.string.inputstr2)
                                .contains(op)
                                && tip_lock
                ) {
                    // Records the token only if it belongs to the inputstr2 set and TipChecker
                    // left tip_lock set.
                    tipCommand[tip_i] = op;
                    tip_i++;
                }

                //点击 输入 字符串
                if ("0123456789.()sincostanlnlogn!+-×÷√^".contains(op) && tip_lock) {
                    // This is a substring test, so multi-character labels such as "sin" or "n!"
                    // match as well as single characters. "=" and the control keys do not match
                    // and fall through to the branches below.
                    print(op);
                } else if (op.compareTo("DRG") == 0 && tip_lock) {
                    // Flips between degree and radian mode and updates the label. Nothing is
                    // recomputed until the next "=".
                    if (drg_flag) {
                        drg_flag = false;
                        mTvChange.setText(R.string.rad);
                    } else {
                        drg_flag = true;
                        mTvChange.setText(R.string.deg);
                    }
                } else if (op.compareTo("<-") == 0 && is_before_equals) {
                    // Backspace removes the whole trailing token: three characters for sin, cos,
                    // tan or log, two for ln or n!, otherwise one. For example "2×sin" becomes
                    // "2×". Deleting the last remaining token resets the display to 0 and empties
                    // the history.
                    if (getTrailingFunctionLevel(input) == 3) {
                        if (input.length() > 3) {
                            mTvNew.setText(input.substring(0, input.length() - 3));
                        } else if (input.length() == 3) {
                            mTvNew.setText("0");
                            vbegin = true;
                            tip_i = 0;
                        }
                    } else if (getTrailingFunctionLevel(input) == 2) {
                        if (input.length() > 2) {
                            mTvNew.setText(input.substring(0, input.length() - 2));
                        } else if (input.length() == 2) {
                            mTvNew.setText("0");
                            vbegin = true;
                            tip_i = 0;
                        }
                    } else if (getTrailingFunctionLevel(input) == 1) {
                        // For a one-character delete, a display that fails right, such as an error
                        // message, is reset to 0 instead of being trimmed.
                        if (right(input)) {
                            if (input.length() > 1) {
                                mTvNew.setText(input.substring(0, input.length() - 1));
                            } else if (input.length() == 1) {
                                mTvNew.setText("0");
                                vbegin = true;
                                tip_i = 0;
                            }
                        } else {
                            mTvNew.setText("0");
                            vbegin = true;
                            tip_i = 0;
                        }
                    }
                    // A lone "-" left after deleting is not a number, so the display also resets
                    // to 0.
                    if (mTvNew.getText().toString().compareTo("-") == 0 || !is_before_equals) {
                        mTvNew.setText("0");
                        vbegin = true;
                        tip_i = 0;
                    }
                    tip_lock = true;

                    // One history entry is dropped for the one token removed, which keeps tip_i in
                    // step with the display. After a reset tip_i is already 0 and stays there.
                    if (tip_i > 0) {
                        tip_i--;
                    }

                } else if (op.compareTo("<-") == 0 && !is_before_equals) {
                    // Backspace while a result is shown clears it entirely instead of editing the
                    // number.
                    mTvNew.setText("0");
                    vbegin = true;
                    tip_i = 0;
                    tip_lock = true;

                } else if (op.compareTo("AC") == 0) {
                    // Full reset, which also leaves result mode.
                    mTvNew.setText("0");
                    vbegin = true;
                    tip_i = 0;
                    tip_lock = true;
                    is_before_equals = true;
                } else if (op.compareTo("MC") == 0) {
                    // MC only resets the history view to 0; the current expression is untouched.
                    mTvOld.setText("0");
                } else if (op.compareTo("=") == 0 && tip_lock && right(input) && is_before_equals) {
                    // Evaluates only when this tap passed TipChecker, the display holds only
                    // calculator characters, and no result is already shown.
                    tip_i = 0;
                    // Clearing the lock leaves the re-arm at the end of the click the only way back.
                    // Until then, memory, printing and DRG are blocked for the rest of this click.
                    tip_lock = false;
                    is_before_equals = false;
                    // str_old keeps the expression as typed for the "expression=result" history
                    // line.
                    str_old = input;
                    // Each function name becomes the single letter Cal receives. For example
                    // "sin30+ln2" becomes "s30+l2" and "n!3" becomes "!3".
                    input = input
                            .replaceAll("sin", "s")
                            .replaceAll("cos", "c")
                            .replaceAll("tan", "t")
                            .replaceAll("log", "g")
                            .replaceAll("ln", "l")
                            .replaceAll("n!", "!");
                    vbegin = true;

                    // Every "-" is expanded to "-1×" before Cal sees it, so "5-3" becomes "5-1×3".
                    // str_new keeps this rewritten form and quotes it in error messages.
                    input = input.replaceAll("-", "-1×");
                    str_new = input;
                    // A fresh Cal is built for every evaluation from the current degree/radian
                    // flag.
                    mCal = new Cal(drg_flag);
                    mCal.process(input);

                    // A non-empty message from Cal goes to both views next to the quoted rewritten
                    // expression. Otherwise the rounded result replaces the display and
                    // "expression=result" goes to the history.
                    if (!mCal.getMessage().equals("")) {
                        mTvNew.setText(String.format("\"%s\": %s", str_new, mCal.getMessage()));
                        mTvOld.setText(String.format("\"%s\": %s", str_new, mCal.getMessage()));
                    } else {
                        // String.valueOf of a double keeps a trailing ".0", so a whole result such
                        // as 8 shows as "8.0".
                        mTvNew.setText(String.valueOf(roundToDecimals(mCal.getResult())));
                        mTvOld.setText(String.format("%s=%s", str_old, String.valueOf(roundToDecimals(mCal.getResult()))));
                    }
                }
                // Re-arms the gate for the next tap, whatever the branches above did.
                tip_lock = true;
            }
        });


    }
    /**
     * Rounds to at most thirteen decimal places by formatting and re-parsing, and drops trailing
     * zeros. Locale.US fixes the decimal separator as '.', so parseDouble can read the text back.
     * For example 0.30000000000000004 formats to "0.3" and returns 0.3.
     */
    private double roundToDecimals(double d) {
        DecimalFormat decimalFormat = new DecimalFormat("0.#############", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.parseDouble(decimalFormat.format(d));
    }

    /**
     * Replaces the display when vbegin is set, at startup or after a reset or result, and appends
     * otherwise. Either way, later tokens append.
     */
    private void print(String textToPrint) {
        if (vbegin) {
            mTvNew.setText(textToPrint);
        } else {
            mTvNew.append(textToPrint);
        }
        vbegin = false;
    }

    //简单的语法分析
    private boolean right(String str) {
        // True only if every character is a digit, '.', an arithmetic sign, √, ^, a letter used in
        // the function names, a bracket or '!'. An empty string also passes. Error text fails
        // because it holds quotes, a colon and spaces.
        int i;
        for (i = 0; i < str.length(); i++) {
            if (!(str.charAt(i) == '0' || str.charAt(i) == '1' || str.charAt(i) == '2' || str.charAt(i) == '3' || str.charAt(i) == '4' || str.charAt(i) == '5'
                    || str.charAt(i) == '6' || str.charAt(i) == '7' || str.charAt(i) == '8' || str.charAt(i) == '9' || str.charAt(i) == '.'
                    || str.charAt(i) == '-' || str.charAt(i) == '+' || str.charAt(i) == '×' || str.charAt(i) == '÷' || str.charAt(i) == '√'
                    || str.charAt(i) == '^' || str.charAt(i) == 's' || str.charAt(i) == 'i' || str.charAt(i) == 'n' || str.charAt(i) == 'c'
                    || str.charAt(i) == 'o' || str.charAt(i) == 't' || str.charAt(i) == 'a' || str.charAt(i) == 'l' || str.charAt(i) == 'g'
                    || str.charAt(i) == '(' || str.charAt(i) == ')' || str.charAt(i) == '!')) {
                break;
            }
        }
        return i == str.length();
    }

    //得到最后一个函数的级别
    private int getTrailingFunctionLevel(String str) {
        // Reports how many characters the last token occupies: 3 for sin, cos, tan or log, 2 for
        // ln or n!, otherwise 1. Each clause reads characters back from the end of the string.
        if ((str.charAt(str.length() - 1) == 'n' && str.charAt(str.length() - 2) == 'i' && str.charAt(str.length() - 3) == 's')
                || (str.charAt(str.length() - 1) == 's' && str.charAt(str.length() - 2) == 'o' && str.charAt(str.length() - 3) == 'c')
                || (str.charAt(str.length() - 1) == 'n' && str.charAt(str.length() - 2) == 'a' && str.charAt(str.length() - 3) == 't')
                || (str.charAt(str.length() - 1) == 'g' && str.charAt(str.length() - 2) == 'o' && str.charAt(str.length() - 3) == 'l')
        ) {
            return 3;
        } else if ((str.charAt(str.length() - 1) == 'n' && str.charAt(str.length() - 2) == 'l')
                || (str.charAt(str.length() - 1) == '!' && str.charAt(str.length() - 2) == 'n')
        ) {
            return 2;
        } else {
            return 1;
        }
    }

    private void TipChecker(String last, String newinput) {
        // Sorts the new key and the last recorded token into types 1 to 7: open bracket, close
        // bracket, dot, digit, + - × ÷, √ or ^, and function. It picks a tip code from the
        // disallowed pairs, where 0 means accepted. Control keys and "=" stay type 0 and pass the
        // pair rules. Later steps refine an accepted dot, close bracket or "=", then everything
        // goes to TipShow with a help index.
        int tip = 0;
        int brackethas = 0;
        int dot = 0;
        int nowtype = 0;
        int lasttype = 0;
        int helpnum = 0;

        //语法检查
        if (last.compareTo("#") == 0 &&
                (newinput.compareTo("÷") == 0 ||
                        newinput.compareTo("×") == 0 ||
                        newinput.compareTo("+") == 0 ||
                        newinput.compareTo(")") == 0 ||
                        newinput.compareTo("√") == 0 ||
                        newinput.compareTo("^") == 0)
        ) {
            // With an empty history the first key may not be ÷, ×, +, ), √ or ^. "-", "(", digits,
            // dot and functions may start an expression.
            tip = -1;
        } else if (last.compareTo("#") != 0) {
            if (newinput.compareTo("(") == 0) {
                nowtype = 1;
            } else if (newinput.compareTo(")") == 0) {
                nowtype = 2;
            } else if (newinput.compareTo(".") == 0) {
                nowtype = 3;
            } else if ("0123456789".contains(newinput)) {
                nowtype = 4;
            } else if ("+-×÷".contains(newinput)) {
                nowtype = 5;
            } else if ("√^".contains(newinput)) {
                nowtype = 6;
            } else if ("sincostanloglnn!".contains(newinput)) {
                nowtype = 7;
            }

            if (last.compareTo("(") == 0) {
                lasttype = 1;
            } else if (last.compareTo(")") == 0) {
                lasttype = 2;
            } else if (last.compareTo(".") == 0) {
                lasttype = 3;
            } else if ("0123456789".contains(last)) {
                lasttype = 4;
            } else if ("+-×÷".contains(last)) {
                lasttype = 5;
            } else if ("√^".contains(last)) {
                lasttype = 6;
            } else if ("sincostanloglnn!".contains(last)) {
                lasttype = 7;
            }

            // Examples: "+" followed by "×" is two type-5 tokens and gives tip 5; a digit followed
            // by "(" gives tip 4. After "(" only "-" among the operators is allowed.
            switch (lasttype) {
                case 1:
                    if (nowtype == 2 || ((nowtype == 5 && newinput.compareTo("-") != 0)) || nowtype == 6) {
                        tip = 1;
                    }
                    break;
                case 2:
                    if (nowtype == 1 || nowtype == 3 || nowtype == 4 || nowtype == 7) {
                        tip = 2;
                    }
                    break;
                // After a dot, only a bracket or a function is refused with tip 3, and a second
                // dot is refused with tip 8. A digit or operator resets tip to 0.
                case 3:
                    if (nowtype != 1 && nowtype != 7) {
                        tip = 0;
                    } else {
                        tip = 3;
                    }
                    if (nowtype == 3) {
                        tip = 8;
                    }
                    break;
                case 4:
                    if (nowtype == 1 || nowtype == 7) {
                        tip = 4;
                    }
                    break;
                case 5:
                    if (nowtype == 2 || nowtype == 5 || nowtype == 6) {
                        tip = 5;
                    }
                    break;
                case 6:
                    if (nowtype == 2 || nowtype == 5 || nowtype == 6 || nowtype == 7) {
                        tip = 6;
                    }
                    break;
                case 7:
                    if (nowtype == 2 || nowtype == 5 || nowtype == 6 || nowtype == 7) {
                        tip = 7;
                    }
                    break;
            }
        }
        //下面是右边的小数点合法性和号匹配
        if (tip == 0 && newinput.compareTo(".") == 0) {
            dot = 0;
            for (int j = 0; j < tip_i; j++) {
                if (tipCommand[j].compareTo(".") == 0) {
                    dot++;
                }
                if (tipCommand[j].compareTo("sin") == 0 ||
                        tipCommand[j].compareTo("cos") == 0 ||
                        tipCommand[j].compareTo("tan") == 0 ||
                        tipCommand[j].compareTo("log") == 0 ||
                        tipCommand[j].compareTo("ln") == 0 ||
                        tipCommand[j].compareTo("n!") == 0 ||
                        tipCommand[j].compareTo("√") == 0 ||
                        tipCommand[j].compareTo("^") == 0 ||
                        tipCommand[j].compareTo("÷") == 0 ||
                        tipCommand[j].compareTo("×") == 0 ||
                        tipCommand[j].compareTo("-") == 0 ||
                        tipCommand[j].compareTo("+") == 0 ||
                        tipCommand[j].compareTo("(") == 0 ||
                        tipCommand[j].compareTo(")") == 0) {
                    dot = 0;
                }
            }
            dot++;
            if (dot > 1) {
                tip = 8;
            }
        }
        // A close bracket is refused with tip 10 when the recorded opens and closes already
        // balance.
        if (tip == 0 && newinput.compareTo(")") == 0) {
            brackethas = 0;
            for (int i = 0; i < tip_i; i++) {
                if (tipCommand[i].compareTo("(") == 0) {
                    brackethas++;
                }
                if (tipCommand[i].compareTo(")") == 0) {
                    brackethas--;
                }
            }
            if (brackethas == 0) {
                tip = 10;
            }
        }
        // On "=", unclosed brackets give tip 9, and their count goes on as helpnum. A balanced
        // expression that ends on a function, √ or ^ gives tip 6, and one ending on an operator
        // gives tip 5.
        if (tip == 0 && newinput.compareTo("=") == 0) {
            helpnum = 0;
            brackethas = 0;
            for (int q = 0; q < tip_i; q++) {
                if (tipCommand[q].compareTo("(") == 0) {
                    brackethas++;
                }
                if (tipCommand[q].compareTo(")") == 0) {
                    brackethas--;
                }
            }
            helpnum = brackethas;
            if (helpnum > 0) {
                tip = 9;
            } else if (helpnum == 0) {
                if ("√^sincostanloglnn!".contains(last)) {
                    tip = 6;
                }
                if ("+-×÷".contains(last)) {
                    tip = 5;
                }
            }
        }

        // Selects a help text for keys that have one.
        int more_index = 0;

        if (newinput.compareTo("MC") == 0) {
            more_index = 1;
        }
        if (newinput.compareTo("AC") == 0) {
            more_index = 2;
        }
        if (newinput.compareTo("DRG") == 0) {
            more_index = 3;
        }
        if (newinput.compareTo("<-") == 0) {
            more_index = 4;
        }
        if (newinput.compareTo("sin") == 0) {
            more_index = 5;
        }
        if (newinput.compareTo("cos") == 0) {
            more_index = 6;
        }
        if (newinput.compareTo("tan") == 0) {
            more_index = 7;
        }
        if (newinput.compareTo("log") == 0) {
            more_index = 8;
        }
        if (newinput.compareTo("ln") == 0) {
            more_index = 9;
        }
        if (newinput.compareTo("n!") == 0) {
            more_index = 10;
        }
        if (newinput.compareTo("√") == 0) {
            more_index = 11;
        }
        if (newinput.compareTo("^") == 0) {
            more_index = 12;
        }

        // helpnum is nonzero only for "=" with unclosed brackets. TipShow prints it as the number
        // of missing close brackets.
        TipShow(helpnum, tip, more_index, last, newinput);

    }

    //输出提示语
    private void TipShow(int missingBrackets, int tipCode, int helpIndex, String last, String new_input) {

        // Builds the complete history text: the error line for tipCode followed by the key's help
        // text. Any nonzero code clears tip_lock, so the click handler drops this tap.
        String tip_vs_old = "";
        if (tipCode != 0) {
            tip_lock = false;
        }
        switch (tipCode) {
            case 0:
                break;
            case -1:
                tip_vs_old += new_input + "  不能作为第一个算符" + "\n";
                break;
            case 1:
                tip_vs_old += last + "  后应输入：数字/(/./-/函数 " + "\n";
                break;
            case 2:
                tip_vs_old += last + "  后应输入：)/算符" + " \n";
                break;
            case 3:
                tip_vs_old += last + "  后应输入：)/数字/算符" + " \n";
                break;
            case 4:
                tip_vs_old += last + "  后应输入：)/./数字 /算符" + " \n";
                break;
            case 5:
                tip_vs_old += last + "  后应输入：(/./数字/函数" + " \n";
                break;
            case 6:
                tip_vs_old += last + "  后应输入：(/./数字" + " \n";
                break;
            case 7:
                tip_vs_old += last + "  后应输入：(/./数字" + " \n";
                break;
            case 8:
                tip_vs_old += "小数点重复" + "\n";
                break;
            case 9:
                tip_vs_old += "不能计算，缺少 " + missingBrackets + " 个 )";
                break;
            case 10:
                tip_vs_old += "不需要  )";
                break;
        }
        // The help text depends only on helpIndex. It is added for function and control keys even
        // when the key is accepted.
        switch (helpIndex) {
            case 0:
                break;
            case 1:
                tip_vs_old += "[MC 用法: 清除记忆 MEM]";
                break;
            case 2:
                tip_vs_old += "[C 用法: 归零]";
                break;
            case 3:
                tip_vs_old += "[DRG 用法: 选择 DEG 或 RAD]";
                break;
            case 4:
                tip_vs_old += "[Bksp 用法: 退格]";
                break;
            case 5:
                tip_vs_old += "sin 函数用法示例：\nDEG：sin30 = 0.5      RAD：sin1 = 0.84\n注：与其他函数一起使用时要加括号，如：\nsin(cos45)，而不是sincos45";
                break;
            case 6:
                tip_vs_old += "cos 函数用法示例：\nDEG：cos60 = 0.5      RAD：cos1 = 0.54\n注：与其他函数一起使用时要加括号，如：\ncos(sin45)，而不是cossin45";
                break;
            case 7:
                tip_vs_old += "tan 函数用法示例：\nDEG：tan45 = 1      RAD：tan1 = 1.55\n注：与其他函数一起使用时要加括号，如：\ntan(cos45)，而不是tancos45";
                break;
            case 8:
                tip_vs_old += "log 函数用法示例：\nlog10 = log(5+5) = 1\n注：与其他函数一起使用时要加括号，如：\nlog(tan45)，而不是logtan45";
                break;
            case 9:
                tip_vs_old += "ln 函数用法示例：\nln10 = le(5+5) = 2.3   lne = 1\n注：与其他函数一起使用时要加括号，如：\nln(tan45)，而不是lntan45";
                break;
            case 10:
                tip_vs_old += "n! 函数用法示例：\nn!3 = n!(1+2) = 3×2×1 = 6\n注：与其他函数一起使用时要加括号，如：\nn!(log1000)，而不是n!log1000";
                break;
            case 11:
                tip_vs_old += "√ 用法示例：开任意次根号\n如：27开3次根为  27√3 = 3\n" +
                        "注：与其他函数一起使用时要加括号，如：\n" +
                        "(函数)√(函数) ， (n!3)√(log100) = 2.45";
                break;
            case 12:
                tip_vs_old += "^ 用法示例：开任意次平方\n" +
                        "如：2的3次方为  2^3 = 8\n" +
                        "注：与其他函数一起使用时要加括号，如：\n" +
                        "(函数)√(函数) ， (n!3)^(log100) = 36";
                break;
        }
        // Always overwrites the history view. An accepted digit therefore blanks it, and a later
        // "=" writes the result line over it.
        mTvOld.setText(tip_vs_old);
    }


    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        // Reads the default display's metrics. If no window manager comes back, the fields keep
        // DisplayMetrics' zero defaults and 0 is returned.
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(outMetrics);
        }
        return outMetrics.widthPixels;
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context context) {
        // Same lookup as getScreenWidth, returning the height in pixels. initRecycleView passes
        // this value to the adapter.
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(outMetrics);
        }
        return outMetrics.heightPixels;
    }

    /**
     * 方法1
     * 通过反射获得状态栏高度
     */
    public void getStatusBarHeightByReflect() {
        // Looks up the platform's internal status_bar_height dimension id by reflection and
        // converts it to pixels. Any exception is printed and ignored.
        int height = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object object = c.newInstance();
            Field field = c.getField("status_bar_height");
            String resourceId = field.get(object).toString();
            height = Integer.parseInt(resourceId);
            int statusBarHeight = getResources().getDimensionPixelSize(height);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 方法二，通过可见显示区域来获取
     */
    public void getStatusBarHeightByTop() {
        Rect rect = new Rect();
        // Fills rect with the part of the window left visible by system decorations. The fragment
        // must be attached, since getActivity is used.
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

    }

    // 整个可视区域包括ActionBar和StatusBar
    public void getAppViewHeight() {
        // 获得屏幕分辨率的宽高，包括ActionBar和StatusBar
        DisplayMetrics metric = new DisplayMetrics();// 屏幕分辨率容器
        // The display size in pixels includes the status and action bars.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);// 获得屏幕的分辨率
        int height = metric.heightPixels;  // 屏幕高度（像素）

        // 获取Activity区域，不包括TitleBar
        Rect outRect2 = new Rect();

        // The visible frame, by contrast, covers only the area the window can show content in.
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect2);
    }

    /**
     * 获取屏幕高度（像素）
     */
    public int getContentHeight() {
        // Returns the display height in pixels from the activity's window manager. The fragment
        // must be attached to an activity.
        DisplayMetrics metric = new DisplayMetrics();// 屏幕分辨率容器
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);// 获得屏幕的分辨率
        return metric.heightPixels;  // 屏幕高度（像素）
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

}
