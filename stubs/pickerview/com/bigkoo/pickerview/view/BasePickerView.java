// Stand-in for Android-PickerView's picker base (served by no registry), written from the app's
// callers: a dialog at the bottom of the screen with a row of wheels and 取消/确定; 确定 closes it
// and reports what the wheels show.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public abstract class BasePickerView {
    private final Dialog dialog;
    private final LinearLayout wheels;
    private final int wheelHeight;

    BasePickerView(Context context, float lineSpacingMultiplier) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        Button cancel = new Button(context), submit = new Button(context);
        cancel.setText("取消");
        submit.setText("确定");
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            onSubmit(v);
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        wheels = new LinearLayout(context);
        root.addView(bar);
        root.addView(wheels);
        dialog.setContentView(root);
        // Three rows show; each is the text height times the multiplier.
        float text = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, context.getResources().getDisplayMetrics());
        wheelHeight = (int) (3 * text * Math.max(1f, lineSpacingMultiplier));
    }

    NumberPicker addWheel() {
        NumberPicker p = new NumberPicker(dialog.getContext());
        p.setWrapSelectorWheel(false);
        p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(p, new LinearLayout.LayoutParams(0, wheelHeight, 1f));
        return p;
    }

    /** Shows these texts on the wheel (one empty row when there are none), keeping its index where it can. */
    static void setValues(NumberPicker p, String[] values) {
        if (values.length == 0) values = new String[]{""};
        int old = p.getValue();
        p.setDisplayedValues(null);
        p.setMinValue(0);
        p.setMaxValue(values.length - 1);
        p.setDisplayedValues(values);
        p.setValue(Math.min(old, values.length - 1));
    }

    abstract void onSubmit(View v);

    public void show() {
        Window w = dialog.getWindow();
        if (w != null) {
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }
}
