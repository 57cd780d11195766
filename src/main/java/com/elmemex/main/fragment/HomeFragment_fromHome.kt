/*
 * A mortgage calculator input screen. Radio buttons choose a business, a fund or a combined loan,
 * and tapped rows open pickers for repayment method, years, first payment date and rates. The
 * calculate button packs everything into a bean and opens ResultActivity with it. Choices live in
 * fields and are also written into TextViews, and several handlers parse that text back: the date
 * as "yyyy年MM月dd日", the years up to "年", and rates from "(x%)". Every labels change must keep
 * those formats. Each radio change calls resetData() first, so switching loan type discards
 * earlier picks.
 */
package com.elmemex.main.fragment

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.ixravo.jisuanqi.R
import com.ixravo.jisuanqi.activity.mortgage.activity.HomeTabActivity
import com.ixravo.jisuanqi.activity.mortgage.activity.ResultActivity
import com.ixravo.jisuanqi.base.BaseFragment
import com.ixravo.jisuanqi.bean.BaseBean
import com.ixravo.jisuanqi.utils.toast
import com.ixravo.jisuanqi.utils.IntentUtils
import com.elmemex.main.bean.LoanCombineInfo
import com.elmemex.main.bean.LoanSingleInfo
import com.elmemex.main.bean.LoanType
import com.elmemex.main.bean.RefundMethod
import com.elmemex.main.widget.DialogItemSelectedListener
import com.elmemex.main.widget.RefundMethodDialog
import com.elmemex.main.widget.RefundMethodSelectedListener
import com.elmemex.main.widget.RefundYearsDialog

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import razerdp.basepopup.QuickPopupBuilder
import razerdp.basepopup.QuickPopupConfig
import razerdp.util.SimpleAnimationUtils

class HomeFragment_fromHome : BaseFragment(), CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    /**
     * Kept as a field because the cancel and confirm buttons of the custom picker layout are wired
     * up before build() returns; their click lambdas read this field later, once it holds the
     * built picker.
     */
    private var dialogTime: TimePickerView? = null
    /**
     * The three amounts are only filled at calculate time, from the EditTexts, after
     * checkDataNotNull() has confirmed they parse.
     */
    private var money = 0.0
    private var businessMoney = 0.0
    private var fundMoney = 0.0
    /**
     * Decides which input views are shown, which rate list the rate row offers, and whether a
     * single or a combined bean is built.
     */
    private var loanType = LoanType.BUSINESS//贷款类型
    private var refundMethod = RefundMethod.INTEREST//还款方式
    private var refundYears: Int = 30//还款年数
    /**
     * Held as the formatted display string, not as a Date; it is the same text that dateTv shows.
     */
    private var firstRefundDate = getTime(Date())//初始日期

    /**
     * Used by single business or fund loans; the combined loan uses businessRate and fundRate
     * instead. The defaults equal the base entries of the rate lists.
     */
    private var rate: Double = 4.9
    private var businessRate: Double = 4.9
    private var fundRate: Double = 3.25


    /**
     * The listeners are attached before the business button is checked, so that checking it can
     * run onCheckedChanged (when its state actually changes) and set up the single-loan layout and
     * labels.
     */
    override fun initView() {
        requireView().findViewById<RadioButton>(R.id.radioBtn_business).setOnCheckedChangeListener(this)
        requireView().findViewById<RadioButton>(R.id.radioBtn_fund).setOnCheckedChangeListener(this)
        requireView().findViewById<RadioButton>(R.id.radioBtn_combine).setOnCheckedChangeListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rl_refund_method).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rl_refund_years).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rl_refund_first_date).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rl_rate).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rl_business_rate).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rl_fund_rate).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.calculate).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.methodDesc).setOnClickListener(this)
        requireView().findViewById<RadioButton>(R.id.radioBtn_business).isChecked = true


        if (context is HomeTabActivity) {
        }
        (context as? Activity)?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    /**
     * Runs for unchecking as well as checking, and resetData() runs in both cases. Only the
     * isChecked branches change the layout, so an uncheck event just resets the values.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        resetData()
        when (buttonView?.id) {
            // The cases compare against ids looked up from the view. Business and fund share one
            // layout: one amount field and one rate row. The inner when then sets the
            // type-specific labels.
            requireView().findViewById<RadioButton>(R.id.radioBtn_business).id, requireView().findViewById<RadioButton>(R.id.radioBtn_fund).id -> {
                if (isChecked) {
                    requireView().findViewById<LinearLayout>(R.id.combineMoneyLL).visibility = View.GONE
                    requireView().findViewById<RelativeLayout>(R.id.rl_business_rate).visibility = View.GONE
                    requireView().findViewById<RelativeLayout>(R.id.rl_fund_rate).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.loanTypeLL).visibility = View.GONE
                    requireView().findViewById<EditText>(R.id.common_money).visibility = View.VISIBLE
                    requireView().findViewById<RelativeLayout>(R.id.rl_rate).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.loanCount).visibility = View.VISIBLE

                    when (buttonView.id) {

                        requireView().findViewById<RadioButton>(R.id.radioBtn_business).id -> {
                            requireView().findViewById<TextView>(R.id.loanCount).text = "贷款总额(万)"
                            requireView().findViewById<TextView>(R.id.loanRate).text = "贷款利率"
                            requireView().findViewById<TextView>(R.id.rateTv).text = "基准利率(4.9%)"
                            loanType = LoanType.BUSINESS
                            // Matches the "基准利率(4.9%)" label written to rateTv, so rate and the
                            // text that parseRate() later reads stay in step.
                            rate = 4.9
                        }
                        requireView().findViewById<RadioButton>(R.id.radioBtn_fund).id -> {
                            requireView().findViewById<TextView>(R.id.loanCount).text = "公积金贷款金额(万)"
                            requireView().findViewById<TextView>(R.id.loanRate).text = "公积金贷款利率"
                            requireView().findViewById<TextView>(R.id.rateTv).text = "基准利率(3.25%)"
                            loanType = LoanType.FUND
                            rate = 3.25
                        }

                    }
                }
            }
            // The combined layout hides the single amount field and rate row and shows separate
            // business and fund amounts and rates.
            requireView().findViewById<RadioButton>(R.id.radioBtn_combine).id -> {
                if (isChecked) {
                    requireView().findViewById<LinearLayout>(R.id.loanTypeLL).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.combineMoneyLL).visibility = View.VISIBLE
                    requireView().findViewById<RelativeLayout>(R.id.rl_business_rate).visibility = View.VISIBLE
                    requireView().findViewById<RelativeLayout>(R.id.rl_fund_rate).visibility = View.VISIBLE
                    requireView().findViewById<EditText>(R.id.common_money).visibility = View.GONE
                    requireView().findViewById<RelativeLayout>(R.id.rl_rate).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.loanCount).visibility = View.GONE

                    loanType = LoanType.COMBINE
                    // The labels match the rate lists' entries, so the rate dialogs open on them.
                    // The combined calculation uses the businessRate and fundRate fields, which
                    // resetData() set to the same base values.
                    requireView().findViewById<TextView>(R.id.business_rate_tv).text = "基准利率(4.9%)"
                    requireView().findViewById<TextView>(R.id.fund_rate_tv).text = "基准利率(3.25%)"
                }
            }
        }
    }

    /**
     * Restores every choice to its default and rewrites the matching labels. Later handlers read
     * these labels: the years dialog slices "30年(360个月)" up to "年" and gets "30", and the date
     * picker parses dateTv.
     */
    private fun resetData() {
        refundMethod = RefundMethod.INTEREST
        refundYears = 30
        rate = 4.9
        businessRate = 4.9
        fundRate = 3.25
        firstRefundDate = getTime(Date())
        requireView().findViewById<TextView>(R.id.refundMethodTv).text = "等额本息(每月等额还款)"
        requireView().findViewById<TextView>(R.id.yearsTv).text = "30年(360个月)"
        requireView().findViewById<TextView>(R.id.dateTv).text = getTime(Date())
    }

    /**
     * Dispatches on the clicked view's id by comparing it with ids looked up from the inflated
     * layout.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            requireView().findViewById<RelativeLayout>(R.id.rl_refund_method).id -> {

                // The current label text is handed to the dialog. The callback updates the
                // refundMethod field and the label together, so both always describe the same
                // method.
                RefundMethodDialog(context!!, requireView().findViewById<TextView>(R.id.refundMethodTv).text.toString(), object : RefundMethodSelectedListener {
                    override fun refundMethod(method: RefundMethod) {
                        refundMethod = method
                        when (method) {
                            RefundMethod.INTEREST ->
                                requireView().findViewById<TextView>(R.id.refundMethodTv).text = "等额本息(每月等额还款)"
                            RefundMethod.CAPITAL ->
                                requireView().findViewById<TextView>(R.id.refundMethodTv).text = "等额本金(每月递减还款)"
                        }
                    }
                }).also {
                    it.show()
                }
            }
            requireView().findViewById<ImageView>(R.id.methodDesc).id -> {
                // Shows the layout_question popup over a blurred background, scaling in on show
                // and out on dismiss.
                QuickPopupBuilder.with(context!!)
                    .contentView(com.qb.ad.sdk.R.layout.layout_question)
                    .config(QuickPopupConfig()
                        .blurBackground(true) //自带的模糊背景
                        .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                        .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))
                    )
                    .show()
            }
            requireView().findViewById<RelativeLayout>(R.id.rl_refund_years).id -> {
                // The choices are the strings "1" to "30", so index i means i + 1 years.
                val years = arrayListOf<Any>()
                for (i in 1..30) {
                    years.add("$i")
                }

                // The current value passed in is the yearsTv text before "年", for example "30"
                // from "30年(360个月)".
                RefundYearsDialog(context!!, years, requireView().findViewById<TextView>(R.id.yearsTv).text.toString().slice(0 until requireView().findViewById<TextView>(R.id.yearsTv).text.indexOf("年")), "还款年数", 18f, object : DialogItemSelectedListener {
                    override fun onItemSelected(index: Int) {
                        toast("还款年数:index==$index,years==${years[index]}")
                        // For example, index 9 gives "10", so the label becomes "10年(120月)" and
                        // refundYears becomes 10. The label still starts with the number before
                        // "年", which the slice above needs.
                        requireView().findViewById<TextView>(R.id.yearsTv).text = "${years[index]}年(${years[index].toString().toInt() * 12}月)"
                        refundYears = years[index].toString().toInt()
                    }
                }).also {
                    it.show()
                }
            }
            requireView().findViewById<RelativeLayout>(R.id.rl_refund_first_date).id -> {
                // Rebuilds the picker's start date from the dateTv text "yyyy年MM月dd日". The year is
                // the text before "年", the month lies between "年" and "月", and the day lies
                // between "月" and "日". A month of "07" parses to 7 and is stored as 6, because
                // Calendar months count from 0.
                val selectedDate = Calendar.getInstance()
                selectedDate.set(Calendar.YEAR, requireView().findViewById<TextView>(R.id.dateTv).text.toString().slice(0 until requireView().findViewById<TextView>(R.id.dateTv).text.toString().indexOf("年")).toInt())
                selectedDate.set(Calendar.MONTH, requireView().findViewById<TextView>(R.id.dateTv).text.toString().slice(requireView().findViewById<TextView>(R.id.dateTv).text.toString().indexOf("年") + 1 until requireView().findViewById<TextView>(R.id.dateTv).text.toString().indexOf("月")).toInt() - 1)
                selectedDate.set(Calendar.DAY_OF_MONTH, requireView().findViewById<TextView>(R.id.dateTv).text.toString().slice(requireView().findViewById<TextView>(R.id.dateTv).text.toString().indexOf("月") + 1 until requireView().findViewById<TextView>(R.id.dateTv).text.toString().indexOf("日")).toInt())
                // On selection, the label and firstRefundDate receive the same getTime() string,
                // so the next open can parse the label again.
                val builder = TimePickerBuilder(context!!, OnTimeSelectListener { date, _ ->
                    requireView().findViewById<TextView>(R.id.dateTv).text = getTime(date)
                    firstRefundDate = getTime(date)
                })
                // The custom layout supplies its own buttons. Cancel only dismisses. Confirm first
                // calls returnData(), which passes the chosen date to the OnTimeSelectListener
                // above, and then dismisses.
                dialogTime = builder.setLayoutRes(com.qb.ad.sdk.R.layout.pickerview_custom_time, object : CustomListener {
                    override fun customLayout(v: View) {
                        v.findViewById<TextView>(com.qb.ad.sdk.R.id.dateCancel).setOnClickListener {
                            dialogTime?.dismiss()
                        }
                        v.findViewById<TextView>(com.qb.ad.sdk.R.id.dateConfirm).setOnClickListener {
                            dialogTime?.returnData()
                            dialogTime?.dismiss()
                        }
                    }

                }).setContentTextSize(17).setDate(selectedDate).apply {
                    //时分秒显示与否，不设置则默认全部显示
                    setType(booleanArrayOf(true, true, true, false, false, false))
                    setLabel("年", "月", "日", "时", "分", "秒")
                    this.setLineSpacingMultiplier(1.2f)
                    setTextColorCenter(ContextCompat.getColor(context!!, com.qb.ad.sdk.R.color.blue))

                    // The six offsets are given in the same column order as the labels.
                    setTextXOffset(0, 0, 0, 40, 0, -40)
                    isCenterLabel(false)
                    setDividerColor(ContextCompat.getColor(context!!, com.qb.ad.sdk.R.color.gray))
                }.build()
                dialogTime?.show()
            }
            // Business loans get the business list, and every other type gets the fund list. This
            // row is visible only for single loans, so in practice the else case is the fund loan.
            requireView().findViewById<RelativeLayout>(R.id.rl_rate).id -> {
                val rates = arrayListOf<Any>()

                when (loanType) {
                    LoanType.BUSINESS -> {
                        getBusinessRate(rates)
                    }
                    else -> {
                        getFundRate(rates)
                    }
                }

                // The picked entry's full text becomes the label, and parseRate() takes the number
                // from it. For example, "9折(4.41%)" sets rate to 4.41.
                RefundYearsDialog(context!!, rates, requireView().findViewById<TextView>(R.id.rateTv).text.toString(), "贷款利率", 15f, object : DialogItemSelectedListener {
                    override fun onItemSelected(index: Int) {
                        requireView().findViewById<TextView>(R.id.rateTv).text = "${rates[index]}"
                        rate = parseRate(rates[index].toString())
                    }

                }).also {
                    it.show()
                }
            }
            // The combined-loan business rate row uses its own label and field, so it does not
            // touch the single-loan rate.
            requireView().findViewById<RelativeLayout>(R.id.rl_business_rate).id -> {
                val rates = arrayListOf<Any>()
                getBusinessRate(rates)
                RefundYearsDialog(context!!, rates, requireView().findViewById<TextView>(R.id.business_rate_tv).text.toString(), "商业贷款利率", 15f, object : DialogItemSelectedListener {
                    override fun onItemSelected(index: Int) {
                        requireView().findViewById<TextView>(R.id.business_rate_tv).text = "${rates[index]}"
                        businessRate = parseRate(rates[index].toString())
                    }

                }).also {
                    it.show()
                }
            }
            // The combined-loan fund rate row works the same way with the fund list, storing into
            // fundRate.
            requireView().findViewById<RelativeLayout>(R.id.rl_fund_rate).id -> {
                val rates = arrayListOf<Any>()
                getFundRate(rates)
                RefundYearsDialog(context!!, rates, requireView().findViewById<TextView>(R.id.fund_rate_tv).text.toString(), "公积金贷款利率", 15f, object : DialogItemSelectedListener {
                    override fun onItemSelected(index: Int) {
                        requireView().findViewById<TextView>(R.id.fund_rate_tv).text = "${rates[index]}"
                        fundRate = parseRate(rates[index].toString())
                    }

                }).also {
                    it.show()
                }
            }
            requireView().findViewById<TextView>(R.id.calculate).id -> {
                if (checkDataNotNull()) {
                    val mBean: BaseBean = when (loanType) {
                        LoanType.FUND, LoanType.BUSINESS -> {
                            money = requireView().findViewById<EditText>(R.id.common_money).text.toString().toDouble()
                            LoanSingleInfo().apply {
                                loanType = this@HomeFragment_fromHome.loanType
                                money = this@HomeFragment_fromHome.money
                                refundMethod = this@HomeFragment_fromHome.refundMethod
                                refundYears = this@HomeFragment_fromHome.refundYears
                                firstRefundDate = this@HomeFragment_fromHome.firstRefundDate
                                // The single-loan rate is parsed again from rateTv rather than
                                // read from the rate field. Both are set together by the picker
                                // and by resetData().
                                rate = this@HomeFragment_fromHome.parseRate(requireView().findViewById<TextView>(R.id.rateTv).text.toString())
                            }

                        }
                        // The combined bean takes both amounts and both rates. It carries no
                        // single rate or money.
                        LoanType.COMBINE -> {
                            businessMoney = requireView().findViewById<EditText>(R.id.business_money).text.toString().toDouble()
                            fundMoney = requireView().findViewById<EditText>(R.id.fund_money).text.toString().toDouble()
                            LoanCombineInfo().apply {
                                loanType = LoanType.COMBINE
                                refundMethod = this@HomeFragment_fromHome.refundMethod
                                refundYears = this@HomeFragment_fromHome.refundYears
                                firstRefundDate = this@HomeFragment_fromHome.firstRefundDate
                                businessMoney = this@HomeFragment_fromHome.businessMoney
                                fundMoney = this@HomeFragment_fromHome.fundMoney
                                businessRate = this@HomeFragment_fromHome.businessRate
                                fundRate = this@HomeFragment_fromHome.fundRate
                            }
                        }

                    }

                    // The bean travels to ResultActivity under the key "bean".
                    IntentUtils.toActivity(context, ResultActivity::class.java, mapOf("bean" to mBean))
                }


            }
        }
    }

    /**
     * Reads the number between the first "(" and the first "%". For "1.05倍(5.145%)" that is
     * "5.145", giving 5.145. Every rate label this fragment writes has this form.
     */
    private fun parseRate(rateString: String): Double {
        val start = rateString.indexOf("(")
        val end = rateString.indexOf("%")
        return rateString.slice(start + 1 until end).toDouble()
    }

    /**
     * Only checks that the needed amount fields parse as numbers, so empty or non-numeric text
     * fails while zero or negative values pass. For a combined loan the business amount is checked
     * first, and only the first failure is shown.
     */
    private fun checkDataNotNull(): Boolean {
        when (loanType) {
            LoanType.FUND, LoanType.BUSINESS -> {
                return if (requireView().findViewById<EditText>(R.id.common_money).text.toString().toDoubleOrNull() == null) {
                    toast("请输入贷款金额")
                    false
                } else {
                    true
                }
            }
            LoanType.COMBINE -> {
                if (requireView().findViewById<EditText>(R.id.business_money).text.toString().toDoubleOrNull() == null) {
                    toast("请输入商业贷款金额")
                    return false
                }
                if (requireView().findViewById<EditText>(R.id.fund_money).text.toString().toDoubleOrNull() == null) {
                    toast("请输入公积金贷款金额")
                    return false
                }
                return true
            }
        }
    }

    /**
     * Fills the given list in place, after clearing it, with the fund rate options. Each entry
     * keeps the "(x%)" form that parseRate() needs.
     */
    private fun getFundRate(mOptionsItems: java.util.ArrayList<Any>): java.util.ArrayList<Any> {
        mOptionsItems.clear()
        mOptionsItems.add("基准利率(3.25%)")
        // The fund multiples scale the 3.25% base: 3.25 × 1.1 = 3.575 and 3.25 × 1.2 = 3.9.
        mOptionsItems.add("1.1倍(3.575%)")
        mOptionsItems.add("1.2倍(3.9%)")
        return mOptionsItems
    }

    /**
     * The business rates are discounts or multiples of the 4.9% base, e.g. 8.5折 gives 4.9 × 0.85 =
     * 4.165. Every entry keeps the "(x%)" form that parseRate() needs.
     */
    private fun getBusinessRate(mOptionsItems: java.util.ArrayList<Any>): java.util.ArrayList<Any> {
        mOptionsItems.clear()
        mOptionsItems.add("7折(3.43%)")
        mOptionsItems.add("8折(3.92%)")
        mOptionsItems.add("8.3折(4.067%)")
        mOptionsItems.add("8.5折(4.165%)")
        mOptionsItems.add("8.8折(4.312%)")
        mOptionsItems.add("9折(4.41%)")
        mOptionsItems.add("9.5折(4.655%)")
        mOptionsItems.add("基准利率(4.9%)")
        // The multiples above the base work the same way, for example 4.9 × 1.05 = 5.145.
        mOptionsItems.add("1.05倍(5.145%)")
        mOptionsItems.add("1.1倍(5.39%)")
        mOptionsItems.add("1.15倍(5.635%)")
        mOptionsItems.add("1.2倍(5.88%)")
        mOptionsItems.add("1.25倍(6.125%)")
        mOptionsItems.add("1.3倍(6.37%)")
        mOptionsItems.add("1.35倍(6.615%)")
        mOptionsItems.add("1.4倍(6.86%)")
        return mOptionsItems
    }

    /**
     * Produces the "yyyy年MM月dd日" text that the date click handler parses back. Month and day are
     * zero-padded, which toInt() accepts. The date's millisecond value is also written to the
     * debug log.
     */
    private fun getTime(date: Date): String { //可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: ${date.time}")
        val format = SimpleDateFormat("yyyy年MM月dd日")
        return format.format(date)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The layout comes from the com.qb.ad.sdk R class, as do the picker layout, the popup layout
     * and the colors used above.
     */
    override fun getLayoutId(): Int = com.qb.ad.sdk.R.layout.fragment_home
}
