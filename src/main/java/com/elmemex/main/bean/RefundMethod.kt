package com.elmemex.main.bean

/**
 * Repayment scheme: equal monthly payments, or equal monthly principal with falling interest.
 */
enum class RefundMethod {
    INTEREST,//等额本息
    CAPITAL//等额本金
}
