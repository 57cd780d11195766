/*
 * Stand-in for com.contrarywind.listener.OnItemSelectedListener of Android-PickerView, which no
 * registry here serves: told the index a WheelView settles on.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
