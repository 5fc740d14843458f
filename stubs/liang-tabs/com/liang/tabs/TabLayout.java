// Stand-in for com.liang.tabs.TabLayout (the library is served by no registry), written from the
// app's callers: a row of equal-width tab titles; the first tab added is selected, a tap selects a
// tab (or reselects it), listeners hear of it, and the selected title is coloured and underlined.
package com.liang.tabs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private final Paint indicator = new Paint();
    private int normalColor = Color.GRAY, selectedColor = Color.BLACK;
    private Tab selected;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    public void setTabTextColors(int normalColor, int selectedColor) {
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        for (Tab tab : tabs) tab.view.setTextColor(tab == selected ? selectedColor : normalColor);
        invalidate();
    }

    public Tab newTab() {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return new Tab(view);
    }

    public void addTab(final Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        tab.view.setTextColor(normalColor);
        tab.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(tab);
            }
        });
        addView(tab.view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        if (selected == null) select(tab);
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    private void select(Tab tab) {
        Tab old = selected;
        if (old == tab) {
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) l.onTabReselected(tab);
            return;
        }
        selected = tab;
        if (old != null) old.view.setTextColor(normalColor);
        tab.view.setTextColor(selectedColor);
        invalidate();
        List<OnTabSelectedListener> ls = new ArrayList<>(listeners);
        if (old != null) for (OnTabSelectedListener l : ls) l.onTabUnselected(old);
        for (OnTabSelectedListener l : ls) l.onTabSelected(tab);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (selected == null) return;
        View v = selected.view;
        float h = 2 * getResources().getDisplayMetrics().density;
        indicator.setColor(selectedColor);
        canvas.drawRect(v.getLeft() + v.getWidth() / 4f, getHeight() - h, v.getRight() - v.getWidth() / 4f, getHeight(), indicator);
    }
}
