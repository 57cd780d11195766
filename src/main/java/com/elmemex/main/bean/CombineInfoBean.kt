/*
 * Holds the result lists of a combined repayment calculation, plus its breakdown by year.
 */
package com.elmemex.main.bean

import com.ixravo.jisuanqi.bean.BaseBean

class CombineInfoBean : BaseBean() {
    var pay: List<Double>? = null
    var interest: List<Double>? = null
    var capital: List<Double>? = null
    var yearDetailList: ArrayList<RefundYearDetail>? = null
}
