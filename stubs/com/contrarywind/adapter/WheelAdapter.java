/*
 * Stand-in for com.contrarywind.adapter.WheelAdapter of Android-PickerView (contrarywind WheelView),
 * which no registry here serves: the items a WheelView lists.
 */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
