/*
 * Stand-in for com.bigkoo.pickerview.view.TimePickerView of Android-PickerView, which no registry
 * here serves: a bottom dialog showing the custom layout, whose wheels pick the date; returnData()
 * hands the picked date to the OnTimeSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final PickerOptions options;
    private final Dialog dialog;
    private final WheelView[] wheels = new WheelView[6];
    private final Calendar calendar = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        this.options = options;
        if (options.date != null) {
            calendar.setTimeInMillis(options.date.getTimeInMillis());
        }
        View view = LayoutInflater.from(options.context).inflate(options.layoutRes, null);
        if (options.customListener != null) {
            options.customListener.customLayout(view);
        }
        List<WheelView> found = new ArrayList<>();
        collectWheels(view, found);
        int next = 0;
        // Wheels go to the enabled fields in layout order, year first; the library instead finds
        // each one by its id (year, month, day, hour, min, second).
        for (int i = 0; i < 6 && next < found.size(); i++) {
            if (options.type[i]) {
                wheels[i] = found.get(next++);
                setUpWheel(i);
            }
        }
        for (; next < found.size(); next++) {
            found.get(next).setVisibility(View.GONE);
        }
        // This is always shown as a Dialog here, while the library by default adds the picker to
        // the activity's decor view and uses a dialog only when asked.
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    private static void collectWheels(View view, List<WheelView> found) {
        if (view instanceof WheelView) {
            found.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWheels(group.getChildAt(i), found);
            }
        }
    }

    private void setUpWheel(final int i) {
        WheelView wheel = wheels[i];
        wheel.setCyclic(false);
        wheel.setGravity(Gravity.CENTER);
        wheel.setTextSize(options.textSizeContent);
        wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
        wheel.setTextXOffset(options.textXOffsets[i]);
        if (options.textColorCenter != null) {
            wheel.setTextColorCenter(options.textColorCenter);
        }
        if (options.dividerColor != null) {
            wheel.setDividerColor(options.dividerColor);
        }
        fillWheel(i);
        wheel.setOnItemSelectedListener(index -> {
            int day = i == 2 ? first(i) + index : calendar.get(Calendar.DAY_OF_MONTH);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(FIELDS[i], first(i) + index - (i == 1 ? 1 : 0));
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
            if (i < 2 && wheels[2] != null) {
                fillWheel(2);
            }
        });
    }

    private int first(int i) {
        return i == 0 ? START_YEAR : (i < 3 ? 1 : 0);
    }

    private int last(int i) {
        switch (i) {
            case 0: return END_YEAR;
            case 1: return 12;
            case 2: return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3: return 23;
            default: return 59;
        }
    }

    /** Lists the field's values with its label and shows the calendar's value. */
    private void fillWheel(int i) {
        List<String> items = new ArrayList<>();
        for (int v = first(i); v <= last(i); v++) {
            // Each row carries its label in its own text, while the library by default draws the
            // label once, beside the centre row.
            items.add(v + options.labels[i]);
        }
        wheels[i].setAdapter(new ArrayWheelAdapter<>(items));
        wheels[i].setCurrentItem(calendar.get(FIELDS[i]) + (i == 1 ? 1 : 0) - first(i));
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(calendar.getTime(), null);
        }
    }
}
