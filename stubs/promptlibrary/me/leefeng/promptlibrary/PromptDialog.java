// Stand-in for me.leefeng.promptlibrary.PromptDialog (served by no registry), written from the
// app's callers: a small loading prompt (spinner and text) over an activity, shown with
// showLoading and closed with dismiss.
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class PromptDialog {
    private final Dialog dialog;
    private final TextView text;

    public PromptDialog(Activity activity) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (20 * activity.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(pad / 2f);
        box.setBackground(bg);
        text = new TextView(activity);
        text.setTextColor(Color.WHITE);
        box.addView(new ProgressBar(activity));
        box.addView(text);
        dialog.setContentView(box);
    }

    /** Shows the spinner with this text; a cancelable prompt also closes on back or a tap outside. */
    public void showLoading(String msg, boolean cancelable) {
        text.setText(msg);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        if (!dialog.isShowing()) dialog.show();
    }

    public void dismiss() {
        if (dialog.isShowing()) dialog.dismiss();
    }
}
