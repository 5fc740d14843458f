/*
 * Integer codes 0 to 4 for vertical popup placement, matching HorizontalPosition, and likewise
 * kept only in source.
 */
package com.zd.common.widget.popup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface VerticalPosition {
    int CENTER = 0;
    int ABOVE = CENTER + 1;
    int BELOW = ABOVE + 1;
    int ALIGN_TOP = BELOW + 1;
    int ALIGN_BOTTOM = ALIGN_TOP + 1;
}
