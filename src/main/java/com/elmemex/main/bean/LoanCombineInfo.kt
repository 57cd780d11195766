/*
 * Inputs of a combined loan: separate commercial and fund amounts and rates, with one shared
 * refund method, term and first date.
 */
package com.elmemex.main.bean

import com.ixravo.jisuanqi.bean.BaseBean

class LoanCombineInfo : BaseBean() {
    var loanType = LoanType.COMBINE
    var refundMethod = RefundMethod.INTEREST
    var refundYears = 0
    var firstRefundDate: String? = null//yyyy年MM月dd日
    var businessMoney = 0.0//商业贷款金额(万)
    var fundMoney = 0.0//公积金贷款金额(万)
    var businessRate = 0.0//商业贷款年利率(%)
    var fundRate = 0.0//公积金贷款年利率(%)
}
