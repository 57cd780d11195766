/*
 * One month of a repayment schedule: the date text plus payment, principal and interest, all zero
 * by default.
 */
package com.elmemex.main.bean

import com.ixravo.jisuanqi.bean.BaseBean

class RefundMonthDetail : BaseBean() {
    var month: String? = null//还款日期
    var monthRefundMoney = 0.0 //本月月供
    var monthRefundCapital = 0.0 //本月还本金
    var monthRefundInterest = 0.0 //本月还利息
}
