package com.ixravo.jisuanqi.activity.mortgage.activity

import android.view.View
import android.widget.ExpandableListView
import android.widget.SimpleExpandableListAdapter
import android.widget.TextView
import com.elmemex.main.bean.CombineInfoBean
import com.elmemex.main.bean.LoanCombineInfo
import com.elmemex.main.bean.LoanSingleInfo
import com.elmemex.main.bean.RefundMethod
import com.elmemex.main.bean.RefundMonthDetail
import com.elmemex.main.bean.RefundYearDetail
import com.ixravo.jisuanqi.R
import com.ixravo.jisuanqi.activity.mortgage.BaseActivity
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * 房贷计算结果: the figures and the year-by-year schedule of the loan in the "bean" extra.
 */
class ResultActivity : BaseActivity() {

    override fun initView() {
        setShowBackImg(true)
        setTitleText("计算结果")
        val result: CombineInfoBean
        val method: RefundMethod
        val firstRefundDate: String?
        when (val info = intent.getSerializableExtra("bean")) {
            is LoanSingleInfo -> {
                // refundYears is turned into months, so 20 years gives 240.
                result = calculate(info.money, info.rate, info.refundYears * 12, info.refundMethod)
                method = info.refundMethod
                firstRefundDate = info.firstRefundDate
            }
            is LoanCombineInfo -> {
                // A combined loan pays its business and fund parts together, month by month.
                val business = calculate(info.businessMoney, info.businessRate, info.refundYears * 12, info.refundMethod)
                val fund = calculate(info.fundMoney, info.fundRate, info.refundYears * 12, info.refundMethod)
                result = CombineInfoBean().apply {
                    // zip keeps the shorter list. Both parts use the same month count, so no month
                    // is cut.
                    pay = business.pay!!.zip(fund.pay!!) { a, b -> a + b }
                    interest = business.interest!!.zip(fund.interest!!) { a, b -> a + b }
                    capital = business.capital!!.zip(fund.capital!!) { a, b -> a + b }
                }
                method = info.refundMethod
                firstRefundDate = info.firstRefundDate
            }
            else -> {
                // Any other extra, or none at all, closes the screen.
                finish()
                return
            }
        }
        // The years are built after combining, from the summed months.
        result.yearDetailList = getYearDetailList(result, firstRefundDate)
        showResult(result, method)
    }

    /**
     * The monthly schedule of one loan. money is in 万, rate is the annual rate in %.
     * 等额本息 pays P·r·(1+r)^n / ((1+r)^n − 1) every month; 等额本金 pays P/n plus the interest on
     * what is left.
     */
    private fun calculate(money: Double, rate: Double, months: Int, method: RefundMethod): CombineInfoBean {
        // Converts 万 to yuan and the annual % to a monthly rate. Inputs of 100 and 4.9 give
        // 1,000,000 and about 0.0040833.
        val principal = money * 10000
        val r = rate / 1200
        // Only used for INTEREST. With the numbers above over 360 months, this comes to about
        // 5307.27 a month.
        val monthPay = principal * r * Math.pow(1 + r, months.toDouble()) / (Math.pow(1 + r, months.toDouble()) - 1)
        val pay = ArrayList<Double>()
        val interest = ArrayList<Double>()
        val capital = ArrayList<Double>()
        var left = principal
        for (i in 0 until months) {
            val monthInterest = left * r
            // INTEREST keeps pay fixed and lets the capital part grow. Otherwise capital is fixed
            // at principal/months and pay falls with the interest.
            val monthCapital = if (method == RefundMethod.INTEREST) monthPay - monthInterest else principal / months
            pay.add(monthCapital + monthInterest)
            interest.add(monthInterest)
            capital.add(monthCapital)
            // left reaches about zero after the last month.
            left -= monthCapital
        }
        return CombineInfoBean().apply {
            this.pay = pay
            this.interest = interest
            this.capital = capital
        }
    }

    /**
     * Groups the months by twelve into 第N年, the months dated from the first repayment date.
     */
    private fun getYearDetailList(result: CombineInfoBean, firstRefundDate: String?): ArrayList<RefundYearDetail> {
        // firstRefundDate must be in this form or parse throws. The same form labels each month.
        val format = SimpleDateFormat("yyyy年MM月dd日")
        val first = Calendar.getInstance()
        first.time = format.parse(firstRefundDate)
        val yearList = ArrayList<RefundYearDetail>()
        for (i in result.pay!!.indices) {
            // Months 0, 12, 24 and so on open a new year. The month count is always a multiple of
            // 12 here.
            if (i % 12 == 0) {
                yearList.add(RefundYearDetail().apply { year = "第${i / 12 + 1}年" })
            }
            // Cloned so that first stays on the first repayment month.
            val date = first.clone() as Calendar
            // Calendar keeps the day of the month where it can and clamps it to the last day of
            // shorter months.
            date.add(Calendar.MONTH, i)
            val yearDetail = yearList.last()
            yearDetail.yearRefundMoney += result.pay!![i]
            yearDetail.yearRefundInterest += result.interest!![i]
            yearDetail.monthList.add(RefundMonthDetail().apply {
                month = format.format(date.time)
                monthRefundMoney = result.pay!![i]
                monthRefundCapital = result.capital!![i]
                monthRefundInterest = result.interest!![i]
            })
        }
        return yearList
    }

    private fun showResult(result: CombineInfoBean, method: RefundMethod) {
        val pay = result.pay!!
        // The capital parts add up to the principal, so their sum is the loan amount.
        findViewById<TextView>(R.id.resultTotal).text = "贷款总额：${money(result.capital!!.sum())}元"
        findViewById<TextView>(R.id.resultMonths).text = "还款月数：${pay.size}月"
        findViewById<TextView>(R.id.resultFirstMonth).text = "首月月供：${money(pay[0])}元"
        val decrease = findViewById<TextView>(R.id.resultDecrease)
        if (method == RefundMethod.CAPITAL) {
            // Each month's pay drops by the same amount, capital × monthly rate. For the loan
            // above that is 2777.78 × 0.0040833 ≈ 11.34. This line needs at least two months.
            decrease.text = "每月递减：${money(pay[0] - pay[1])}元"
        } else {
            decrease.visibility = View.GONE
        }
        findViewById<TextView>(R.id.resultInterest).text = "支付利息：${money(result.interest!!.sum())}元"
        findViewById<TextView>(R.id.resultAllMoney).text = "还款总额：${money(pay.sum())}元"

        val years = result.yearDetailList!!
        // The keys "year", "month" and "detail" must match the from-arrays given to the adapter
        // below.
        val groups = years.map { mapOf("year" to it.year, "detail" to "还款${money(it.yearRefundMoney)}元  利息${money(it.yearRefundInterest)}元") }
        val children = years.map { year ->
            year.monthList.map {
                mapOf("month" to it.month, "detail" to "月供${money(it.monthRefundMoney)}  本金${money(it.monthRefundCapital)}  利息${money(it.monthRefundInterest)}")
            }
        }
        findViewById<ExpandableListView>(R.id.resultList).setAdapter(SimpleExpandableListAdapter(this,
            groups, android.R.layout.simple_expandable_list_item_2, arrayOf("year", "detail"), intArrayOf(android.R.id.text1, android.R.id.text2),
            children, android.R.layout.simple_list_item_2, arrayOf("month", "detail"), intArrayOf(android.R.id.text1, android.R.id.text2)))
    }

    /**
     * Two decimals, formatted with the device's default locale.
     */
    private fun money(value: Double): String = String.format("%.2f", value)

    override fun getLayoutId(): Int = R.layout.activity_result

    override fun isActionBar(): Boolean = true
}
