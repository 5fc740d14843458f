/*
 * Measures the content, turns the placement constants into offsets for showAsDropDown, dims the
 * activity window and shows the popup. Any dismissal sets the window alpha back to 1. The Builder
 * carries the activity, content view and dim alpha into the private constructor.
 */
package com.zd.common.widget.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow placed beside its anchor by {@link VerticalPosition} / {@link HorizontalPosition};
 * while it shows, the activity is dimmed to the alpha given to the builder.
 */
public class SmartPopupWindow extends PopupWindow {
    private final Activity mActivity;
    private final float mAlpha;

    private SmartPopupWindow(Activity activity, View contentView, float alpha) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mActivity = activity;
        mAlpha = alpha;
        // Along with setOutsideTouchable, a non-null background lets a touch outside the popup
        // dismiss it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        // Runs however the popup closes, undoing the dim applied in showAtAnchorView.
        setOnDismissListener(() -> setWindowAlpha(1f));
    }

    public void showAtAnchorView(View anchor, @VerticalPosition int vertical, @HorizontalPosition int horizontal) {
        showAtAnchorView(anchor, vertical, horizontal, 0, 0);
    }

    public void showAtAnchorView(View anchor, @VerticalPosition int vertical, @HorizontalPosition int horizontal, int x, int y) {
        View content = getContentView();
        // Unspecified specs let the content report its natural size, since the popup hasn't been
        // laid out yet.
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = content.getMeasuredWidth(), h = content.getMeasuredHeight();
        // Offsets are from the anchor's bottom-left corner, as showAsDropDown takes them.
        switch (vertical) {
            // Example: anchor height 40 and popup height 100 give y -= 70, putting the popup's
            // centre on the anchor's centre.
            case VerticalPosition.CENTER: y -= (anchor.getHeight() + h) / 2; break;
            case VerticalPosition.ABOVE: y -= anchor.getHeight() + h; break;
            // ALIGN_TOP lines up the top edges; ALIGN_BOTTOM lines up the bottom edges.
            case VerticalPosition.ALIGN_TOP: y -= anchor.getHeight(); break;
            case VerticalPosition.ALIGN_BOTTOM: y -= h; break;
            // Any other value leaves the popup hanging from the anchor's bottom edge.
            default: break;
        }
        switch (horizontal) {
            // Example: anchor width 200 and popup width 80 give x += 60, centring the two.
            case HorizontalPosition.CENTER: x += (anchor.getWidth() - w) / 2; break;
            case HorizontalPosition.LEFT: x -= w; break;
            case HorizontalPosition.RIGHT: x += anchor.getWidth(); break;
            case HorizontalPosition.ALIGN_RIGHT: x += anchor.getWidth() - w; break;
            // Any other value keeps the left edges aligned.
            default: break;
        }
        setWindowAlpha(mAlpha);
        showAsDropDown(anchor, x, y, Gravity.NO_GRAVITY);
    }

    private void setWindowAlpha(float alpha) {
        // With no activity there is no window to dim; the popup still shows.
        if (mActivity == null) return;
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = alpha;
        mActivity.getWindow().setAttributes(lp);
    }

    public static class Builder {
        private final Activity mActivity;
        private final View mContentView;
        /**
         * Starts at 1, so a popup built without setAlpha leaves the activity undimmed.
         */
        private float mAlpha = 1f;

        private Builder(Activity activity, View contentView) {
            mActivity = activity;
            mContentView = contentView;
        }

        public static Builder build(Activity activity, View contentView) {
            return new Builder(activity, contentView);
        }

        /** Alpha of the activity behind the popup while it shows. */
        public Builder setAlpha(float alpha) {
            mAlpha = alpha;
            return this;
        }

        public SmartPopupWindow createPopupWindow() {
            return new SmartPopupWindow(mActivity, mContentView, mAlpha);
        }
    }
}
