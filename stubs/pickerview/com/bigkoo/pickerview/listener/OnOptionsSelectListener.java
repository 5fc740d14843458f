// Stand-in for Android-PickerView's OnOptionsSelectListener (served by no registry), written from
// the app's callers: told the index picked on each level (0 for a level not shown) and the view
// that confirmed.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
