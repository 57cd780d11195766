/*
 * Callback that receives the selected RefundMethod, INTEREST or CAPITAL.
 */
package com.elmemex.main.widget

import com.elmemex.main.bean.RefundMethod

interface RefundMethodSelectedListener {
    fun refundMethod(method: RefundMethod)
}
