// Stand-in for Android-PickerView's OnTimeSelectListener (served by no registry), written from the
// app's callers: told the date picked and the view that confirmed.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
