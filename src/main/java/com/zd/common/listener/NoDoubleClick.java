/*
 * Base click listener that passes a click to onNoDoubleClick only when more than 1000 ms have
 * passed since the last click it passed on.
 */
package com.zd.common.listener;

import android.view.View;

import java.util.Calendar;

/**
 * 专门做防抖点击事件
 */
public abstract class NoDoubleClick implements View.OnClickListener {

    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;
    protected abstract void onNoDoubleClick(View view);
    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // lastClickTime starts at 0, so the first click always passes.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }
}
