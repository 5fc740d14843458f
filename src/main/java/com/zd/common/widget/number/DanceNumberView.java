/*
 * Horizontal row that shows a string one character per child SingleScrollNumberView. createView
 * must run first: it clears the old children and builds one child per character, styled with the
 * color and size read from XML. start then calls start on each child in order.
 */
package com.zd.common.widget.number;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.zd.common.R;

import java.util.ArrayList;
import java.util.List;

public class DanceNumberView extends LinearLayout {

    private int textColor;
    /**
     * In pixels, truncated from the attribute dimension.
     */
    private int textSize;

    public DanceNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.scrollNumber);
        initAttributesData(typedArray);

        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public DanceNumberView(Context context) {
        this(context, null);
    }

    public DanceNumberView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Mirrors the children added in createView, so start reaches them without casting child views.
     */
    private List<SingleScrollNumberView> list = new ArrayList<>();

    public void createView(String num) {
        // Clearing happens before the empty check, so null or "" leaves the row empty.
        list.clear();
        removeAllViews();

        if (TextUtils.isEmpty(num)) {
            return;
        }

        char[] chars = num.toCharArray();
        // Every character, digit or not, gets its own view; "105" yields three.
        for (int i = 0; i < chars.length; i++) {
            SingleScrollNumberView singleScrollNumberView = new SingleScrollNumberView(getContext());
            singleScrollNumberView.setTextColor(textColor);
            singleScrollNumberView.setTextSize(textSize);

            singleScrollNumberView.setText(String.valueOf(chars[i]));
            addView(singleScrollNumberView);
            list.add(singleScrollNumberView);
        }
    }

    public void start() {
        // Nothing to start until createView has built children.
        if (list.size() < 1) return;
        for (SingleScrollNumberView view : list) {
            view.start();
        }
    }

    private void initAttributesData(TypedArray typedArray) {
        textColor = typedArray.getColor(R.styleable.scrollNumber_textColor, Color.BLACK);
        // When the attribute is absent the default is 16 pixels, not 16sp; a value like 15.7
        // becomes 15.
        textSize = (int) typedArray.getDimension(R.styleable.scrollNumber_textSize, 16);
    }
}
