/*
 * Bottom-sheet dialog with a non-cyclic wheel over list, opened at the entry equal to
 * currentPosition, that reports the chosen index on confirm. The wheel's selection listener keeps
 * selected up to date. Confirm hands selected to the listener and closes, while cancel or touching
 * outside closes without a call.
 */
package com.elmemex.main.widget

import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.qb.ad.sdk.R
import com.scwang.smartrefresh.layout.util.DensityUtil
import kotlinx.android.synthetic.main.layout_refund_years.*

class RefundYearsDialog(context: Context, list: ArrayList<Any>, currentPosition: String, title: String,textSize:Float, listener: DialogItemSelectedListener) : Dialog(context, R.style.BottomDialog) {
    // Index of currentPosition in list, or -1 when no entry equals it; e.g. list ["5","10","20"]
    // with "10" gives 1.
    var selected = list.indexOf(currentPosition)

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_refund_years, null)
        setContentView(view)
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.width = context.resources.displayMetrics.widthPixels
        layoutParams.bottomMargin = DensityUtil.dp2px(0f)
        view.layoutParams = layoutParams
        window?.setGravity(Gravity.BOTTOM)
        setCanceledOnTouchOutside(true)
        window!!.setWindowAnimations(R.style.BottomDialog_Animation)

        dialogTitle.text = title
        yearWheelView.setCyclic(false)
        yearWheelView.setTextSize(textSize)
        yearWheelView.currentItem = list.indexOf(currentPosition)
        Log.e("ss","currentPosition=="+currentPosition+" currentItem="+list.indexOf(currentPosition))
        yearWheelView.setGravity(Gravity.CENTER)
        yearWheelView.adapter = ArrayWheelAdapter(list)
        yearWheelView.setTextColorCenter(ContextCompat.getColor(context, R.color.blue))
        // Each wheel stop overwrites selected with the item's index, not its value.
        yearWheelView.setOnItemSelectedListener {
            Log.e("ss","yearWheelView position=="+it+",OnItemSelected=="+list[it])
            selected=it
        }
        yearsCancel.setOnClickListener {
            dismiss()
        }
        // Without any scrolling this reports the starting index from currentPosition.
        yearsConfirm.setOnClickListener {
            listener.onItemSelected(selected)
            dismiss()
        }
    }
}
