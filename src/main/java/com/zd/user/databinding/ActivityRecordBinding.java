/*
 * Gives typed access to nine views of the activity_record layout: a TextView, two tab rows each
 * made of a LinearLayout with a TextView and an ImageView, a RefreshLayout, and a RecyclerView.
 * Static factories either inflate the layout or bind to an existing view. Each one ends in a
 * ViewDataBinding helper, which builds the concrete subclass, and that subclass sets every field
 * through the protected constructor.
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

public abstract class ActivityRecordBinding extends ViewDataBinding {
    /**
     * Each view field is set once in the constructor and declared non-null, so it is ready to use
     * when a factory returns.
     */
    @NonNull
    public final android.widget.TextView back;
    @NonNull
    public final android.widget.ImageView ivConsumeRecord;
    @NonNull
    public final android.widget.ImageView ivInsertRecord;
    @NonNull
    public final android.widget.LinearLayout llConsumeRecord;
    @NonNull
    public final android.widget.LinearLayout llInsertRecord;
    @NonNull
    public final com.zd.common.widget.refresh.RefreshLayout recordRefresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecord;
    @NonNull
    public final android.widget.TextView tvConsumeRecord;
    @NonNull
    public final android.widget.TextView tvInsertRecord;

    /**
     * The nine views arrive in alphabetical field order, which differs from the order they hold in
     * the layout. The subclass must therefore pick each one from the right bindings slot.
     */
    protected ActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView back
        , android.widget.ImageView ivConsumeRecord
        , android.widget.ImageView ivInsertRecord
        , android.widget.LinearLayout llConsumeRecord
        , android.widget.LinearLayout llInsertRecord
        , com.zd.common.widget.refresh.RefreshLayout recordRefresh
        , androidx.recyclerview.widget.RecyclerView rvRecord
        , android.widget.TextView tvConsumeRecord
        , android.widget.TextView tvInsertRecord
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.ivConsumeRecord = ivConsumeRecord;
        this.ivInsertRecord = ivInsertRecord;
        this.llConsumeRecord = llConsumeRecord;
        this.llInsertRecord = llInsertRecord;
        this.recordRefresh = recordRefresh;
        this.rvRecord = rvRecord;
        this.tvConsumeRecord = tvConsumeRecord;
        this.tvInsertRecord = tvInsertRecord;
    }
    // inflate methods
    @NonNull
    public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, the parent only provides layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_record through inflateInternal and returns the binding typed
        // as this class.
        return ViewDataBinding.<ActivityRecordBinding>inflateInternal(inflater, R.layout.activity_record, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflation with no parent, so the root's layout parameters are not resolved.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Matches the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<ActivityRecordBinding>inflateInternal(inflater, R.layout.activity_record, null, false, component);
    }
    @NonNull
    public static ActivityRecordBinding bind(@NonNull View view) {
        // Expects an inflated activity_record root view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up a binding already stored on the view, and creates one for activity_record if
        // none exists.
        return (ActivityRecordBinding)bind(component, view, R.layout.activity_record);
    }
}
