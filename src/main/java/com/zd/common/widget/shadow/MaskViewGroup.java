package com.zd.common.widget.shadow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Layout container for a card with a mask/shadow behind its children. */
public class MaskViewGroup extends FrameLayout {
    /**
     * All three constructors only pass through to FrameLayout, so the view can be built in code or
     * inflated from XML with a style.
     */
    public MaskViewGroup(Context context) {
        super(context);
    }

    public MaskViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
