/*
 * Short toast from a fragment; requireContext() throws once it is detached.
 */
package com.ixravo.jisuanqi.utils

import android.widget.Toast
import androidx.fragment.app.Fragment

fun Fragment.toast(msg: String) {
    Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
}
