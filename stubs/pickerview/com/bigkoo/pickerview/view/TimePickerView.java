// Stand-in for Android-PickerView's TimePickerView (served by no registry), written from the app's
// callers: year, month and day wheels starting at today; the date reported keeps the time of day at
// which the picker was made.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int FIRST_YEAR = 1900, LAST_YEAR = 2100;
    private final OnTimeSelectListener listener;
    private final Calendar calendar = Calendar.getInstance();
    private final NumberPicker year, month, day;

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        super(context, 1.6f);
        this.listener = listener;
        year = addWheel();
        month = addWheel();
        day = addWheel();
        setValues(year, numbers(FIRST_YEAR, LAST_YEAR, "年"));
        setValues(month, numbers(1, 12, "月"));
        year.setValue(calendar.get(Calendar.YEAR) - FIRST_YEAR);
        month.setValue(calendar.get(Calendar.MONTH));
        fillDays();
        day.setValue(calendar.get(Calendar.DAY_OF_MONTH) - 1);
        NumberPicker.OnValueChangeListener refill = (p, o, n) -> fillDays();
        year.setOnValueChangedListener(refill);
        month.setOnValueChangedListener(refill);
    }

    private void fillDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(FIRST_YEAR + year.getValue(), month.getValue(), 1);
        setValues(day, numbers(1, c.getActualMaximum(Calendar.DAY_OF_MONTH), "日"));
    }

    private static String[] numbers(int from, int to, String unit) {
        String[] out = new String[to - from + 1];
        for (int i = from; i <= to; i++) out[i - from] = i + unit;
        return out;
    }

    @Override
    void onSubmit(View v) {
        Calendar c = (Calendar) calendar.clone();
        c.set(FIRST_YEAR + year.getValue(), month.getValue(), day.getValue() + 1);
        listener.onTimeSelect(c.getTime(), v);
    }
}
