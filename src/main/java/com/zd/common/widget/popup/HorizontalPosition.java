/*
 * Integer codes 0 to 4 for horizontal popup placement; with source retention, the annotation
 * exists only for compile-time checks.
 */
package com.zd.common.widget.popup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface HorizontalPosition {
    int CENTER = 0;
    int LEFT = CENTER + 1;
    int RIGHT = LEFT + 1;
    int ALIGN_LEFT = RIGHT + 1; // 左侧对齐
    int ALIGN_RIGHT = ALIGN_LEFT + 1; // 右侧对齐


}
