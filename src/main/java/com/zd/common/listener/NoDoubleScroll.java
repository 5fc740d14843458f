/*
 * Scroll listener that calls onNoDoubleScroll at most about once per second, even though
 * onScrolled fires many times during a continuous scroll.
 */
package com.zd.common.listener;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

public abstract class NoDoubleScroll extends RecyclerView.OnScrollListener {

    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;
    protected abstract void onNoDoubleScroll(RecyclerView recyclerView);
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Scroll state changes go to the base class unchanged and do not touch the timer.
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // Events within 1000 ms of the last forwarded one are dropped without resetting the timer.
        // A 2500 ms scroll therefore fires on its first event and again shortly after 1000 and
        // 2000 ms.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleScroll(recyclerView);
        }
    }
}
