/*
 * Inputs of one loan with a single amount and rate; type defaults to commercial, and the term
 * defaults to zero years.
 */
package com.elmemex.main.bean

import com.ixravo.jisuanqi.bean.BaseBean

class LoanSingleInfo : BaseBean() {
    var loanType = LoanType.BUSINESS
    var money = 0.0//贷款金额(万)
    var refundMethod = RefundMethod.INTEREST
    var refundYears = 0
    var firstRefundDate: String? = null//yyyy年MM月dd日
    var rate = 0.0//年利率(%)
}
