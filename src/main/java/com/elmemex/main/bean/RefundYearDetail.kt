/*
 * Holds one year of a repayment schedule: its label, the year's interest and payment totals, and
 * the per-month entries in monthList.
 */
package com.elmemex.main.bean

import com.ixravo.jisuanqi.bean.BaseBean

class RefundYearDetail : BaseBean() {
    var year: String? = null//第几年
    var yearRefundInterest = 0.0 //本年还利息
    var yearRefundMoney = 0.0 //本年度还款
    var monthList = ArrayList<RefundMonthDetail>()

    override fun toString(): String {
        return "RefundYearDetail(year=$year, 本年还款=$yearRefundMoney, 本年还利息=$yearRefundInterest)"
    }
}
