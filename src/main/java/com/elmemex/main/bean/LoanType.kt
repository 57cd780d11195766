package com.elmemex.main.bean

/**
 * Kind of loan; COMBINE is the default of LoanCombineInfo, which holds two amounts and two rates.
 */
enum class LoanType {
    BUSINESS,//商业贷款
    FUND,//公积金贷款
    COMBINE//组合贷款
}
