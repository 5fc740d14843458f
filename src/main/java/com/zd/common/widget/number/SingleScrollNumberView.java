/*
 * For a digit, shown holds the value being drawn. setText jumps straight to it, while start
 * animates it from 0 over 800 ms and redraws each frame. onDraw draws floor(shown) and the next
 * digit, both lifted by the fraction, so the column rolls. Text that doesn't start with a digit is
 * drawn whole.
 */
package com.zd.common.widget.number;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * One character; start() rolls a digit up from 0 to its value, other characters just show.
 */
public class SingleScrollNumberView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private float shown; // the digit value currently drawn, fractions mid-roll

    public SingleScrollNumberView(Context context) {
        super(context);
        paint.setColor(Color.BLACK);
        paint.setTextSize(16);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /** Size in px. */
    public void setTextSize(int size) {
        paint.setTextSize(size);
        requestLayout();
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        // Example: "7" sets shown to 7 at once; "", "a" or null give 0, which onDraw never reads.
        shown = Character.isDigit(this.text.isEmpty() ? ' ' : this.text.charAt(0)) ? this.text.charAt(0) - '0' : 0;
        requestLayout();
        invalidate();
    }

    public void start() {
        if (text.isEmpty() || !Character.isDigit(text.charAt(0))) return;
        // Example: for "7" at value 3.4, onDraw lifts 3 by 40% of the height, with 4 rising
        // beneath it.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, text.charAt(0) - '0');
        animator.setDuration(800);
        animator.addUpdateListener(a -> {
            shown = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // The measure specs are ignored: the box is one "0" wide and ascent-to-descent high, plus
        // padding.
        setMeasuredDimension((int) Math.ceil(paint.measureText("0") + getPaddingLeft() + getPaddingRight()),
                (int) Math.ceil(fm.descent - fm.ascent + getPaddingTop() + getPaddingBottom()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, h = getHeight();
        // Ascent is negative, so subtracting half of descent plus ascent sets the baseline where
        // the glyphs' middle sits at h/2.
        float baseline = h / 2f - (paint.descent() + paint.ascent()) / 2f;
        if (text.isEmpty() || !Character.isDigit(text.charAt(0))) {
            canvas.drawText(text, cx, baseline, paint);
            return;
        }
        // Draws the digit below and the one above, shifted by the fraction rolled so far.
        int low = (int) Math.floor(shown);
        float offset = (shown - low) * h;
        canvas.save();
        // Hides the parts of the two digits that slide past the top and bottom edges.
        canvas.clipRect(0, 0, getWidth(), h);
        canvas.drawText(String.valueOf(low), cx, baseline - offset, paint);
        // No digit above 9; shown reaches 9 only at the end, where the offset is 0.
        if (low < 9) canvas.drawText(String.valueOf(low + 1), cx, baseline - offset + h, paint);
        canvas.restore();
    }
}
