package com.zd.common.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * In a full-screen (immersive) window adjustResize does not shrink the content for the soft
 * keyboard; this sets the content's height to the visible part of the window instead.
 */
public class AndroidBug5497Workaround {

    public static void assistActivity(Activity activity) {
        // The instance is kept alive by the layout listener it registers, so nothing needs to hold
        // it.
        new AndroidBug5497Workaround(activity);
    }

    private final View mChildOfContent;
    private final FrameLayout.LayoutParams frameLayoutParams;
    private int usableHeightPrevious;

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        // setContentView must have run first; child 0 of android.R.id.content is that layout.
        mChildOfContent = content.getChildAt(0);
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // The bottom of the visible frame, not its height, so the space under the status bar
        // counts as usable.
        int usableHeightNow = r.bottom;
        // Reacts only when the visible bottom has moved, so each layout pass does not trigger
        // another one.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            // The keyboard takes more than a quarter of the screen: shrink to what is left.
            if (usableHeightSansKeyboard - usableHeightNow > usableHeightSansKeyboard / 4) {
                // For example, with a root 1920 tall and a visible bottom of 1100, 820 is more
                // than 480, so the height becomes 1100.
                frameLayoutParams.height = usableHeightNow;
            } else {
                // When the keyboard is gone or small, the content fills its parent again.
                frameLayoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
