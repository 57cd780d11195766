/*
 * Bottom-sheet dialog that lets the user pick between the two repayment methods and reports the
 * choice on confirm. The init block sizes the view to the screen width and preselects the option
 * matching showText. It wires the two options to update refundMethod. Only the confirm button
 * passes refundMethod to the listener, while cancel and touching outside just close the dialog.
 */
package com.elmemex.main.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.elmemex.main.bean.RefundMethod
import com.qb.ad.sdk.R
import com.scwang.smartrefresh.layout.util.DensityUtil
import kotlinx.android.synthetic.main.layout_refund_method.*

class RefundMethodDialog(context: Context, showText: String, listener: RefundMethodSelectedListener) :
        Dialog(context, R.style.BottomDialog) {
    // Starts as the method showText names, so confirm without a change keeps it; INTEREST when
    // showText matches neither option.
    var refundMethod = if (showText == "等额本金(每月递减还款)") RefundMethod.CAPITAL else RefundMethod.INTEREST
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_refund_method, null)
        setContentView(view)
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.width = context.resources.displayMetrics.widthPixels
        layoutParams.bottomMargin=DensityUtil.dp2px(0f)
        view.layoutParams = layoutParams
        window?.setGravity(Gravity.BOTTOM)
        setCanceledOnTouchOutside(true)
        // A showText matching neither label leaves both options unchecked.
        interest.isChecked = showText=="等额本息(每月等额还款)"
        capital.isChecked = showText =="等额本金(每月递减还款)"
        window!!.setWindowAnimations(R.style.BottomDialog_Animation)

        // Choice changes come only through the check listeners below.
        interest.setOnClickListener(null)
        capital.setOnClickListener(null)
        // Only a change to checked updates refundMethod, so the last option checked wins.
        interest.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked)refundMethod = RefundMethod.INTEREST
        }
        capital.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked)refundMethod = RefundMethod.CAPITAL
        }
        cancel.setOnClickListener {
            dismiss()
        }
        confirm.setOnClickListener {
            listener.refundMethod(refundMethod)
            dismiss()
        }


    }

}
