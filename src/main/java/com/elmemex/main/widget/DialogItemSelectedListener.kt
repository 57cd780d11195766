/*
 * Callback that receives the index of a selected item.
 */
package com.elmemex.main.widget

interface DialogItemSelectedListener {
    fun onItemSelected(index: Int)
}
