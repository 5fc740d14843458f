/*
 * Gives typed access to seventeen views of the activity_day_report layout: two ImageViews, five
 * LinearLayouts and ten TextViews. An instance comes from inflating the layout or from binding a
 * view already inflated from it. Every public factory delegates to a form that takes a component,
 * and the short forms pass DataBindingUtil's default one.
 */
package com.zd.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zd.user.R;

public abstract class ActivityDayReportBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivDayReportBottom;
    @NonNull
    public final android.widget.ImageView ivDayReportTop;
    @NonNull
    public final android.widget.LinearLayout llDayReportBottom;
    @NonNull
    public final android.widget.LinearLayout llDayReportTop;
    @NonNull
    public final android.widget.LinearLayout llDayTimeEnd;
    @NonNull
    public final android.widget.LinearLayout llDayTimeStart;
    @NonNull
    public final android.widget.LinearLayout llTop;
    @NonNull
    public final android.widget.TextView tvCount1;
    @NonNull
    public final android.widget.TextView tvCount2;
    @NonNull
    public final android.widget.TextView tvCount3;
    @NonNull
    public final android.widget.TextView tvCount4;
    @NonNull
    public final android.widget.TextView tvCount5;
    @NonNull
    public final android.widget.TextView tvCount6;
    @NonNull
    public final android.widget.TextView tvDayReportBottom;
    @NonNull
    public final android.widget.TextView tvDayReportTop;
    @NonNull
    public final android.widget.TextView tvDayTimeEnd;
    @NonNull
    public final android.widget.TextView tvDayTimeStart;

    /**
     * Views are passed by position in the same alphabetical order the fields are declared,
     * starting with ivDayReportBottom and ending with tvDayTimeStart. Because ten parameters share
     * the TextView type, a swapped pair still compiles but fills the wrong field.
     */
    protected ActivityDayReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivDayReportBottom
        , android.widget.ImageView ivDayReportTop
        , android.widget.LinearLayout llDayReportBottom
        , android.widget.LinearLayout llDayReportTop
        , android.widget.LinearLayout llDayTimeEnd
        , android.widget.LinearLayout llDayTimeStart
        , android.widget.LinearLayout llTop
        , android.widget.TextView tvCount1
        , android.widget.TextView tvCount2
        , android.widget.TextView tvCount3
        , android.widget.TextView tvCount4
        , android.widget.TextView tvCount5
        , android.widget.TextView tvCount6
        , android.widget.TextView tvDayReportBottom
        , android.widget.TextView tvDayReportTop
        , android.widget.TextView tvDayTimeEnd
        , android.widget.TextView tvDayTimeStart
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDayReportBottom = ivDayReportBottom;
        this.ivDayReportTop = ivDayReportTop;
        this.llDayReportBottom = llDayReportBottom;
        this.llDayReportTop = llDayReportTop;
        this.llDayTimeEnd = llDayTimeEnd;
        this.llDayTimeStart = llDayTimeStart;
        this.llTop = llTop;
        this.tvCount1 = tvCount1;
        this.tvCount2 = tvCount2;
        this.tvCount3 = tvCount3;
        this.tvCount4 = tvCount4;
        this.tvCount5 = tvCount5;
        this.tvCount6 = tvCount6;
        this.tvDayReportBottom = tvDayReportBottom;
        this.tvDayReportTop = tvDayReportTop;
        this.tvDayTimeEnd = tvDayTimeEnd;
        this.tvDayTimeStart = tvDayTimeStart;
    }
    // inflate methods
    @NonNull
    public static ActivityDayReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; root may be null, and attachToRoot then has no
        // effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDayReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_day_report through ViewDataBinding and casts the result to this type.
        return ViewDataBinding.<ActivityDayReportBinding>inflateInternal(inflater, R.layout.activity_day_report, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDayReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the attaching form, but with no parent at all.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDayReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the returned view is detached, so the caller must add it to
        // a hierarchy.
        return ViewDataBinding.<ActivityDayReportBinding>inflateInternal(inflater, R.layout.activity_day_report, null, false, component);
    }
    @NonNull
    public static ActivityDayReportBinding bind(@NonNull View view) {
        // Binds using DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDayReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_day_report, whose id is passed so
        // the base bind can look up that layout's binding.
        return (ActivityDayReportBinding)bind(component, view, R.layout.activity_day_report);
    }
}
