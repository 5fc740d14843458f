/*
 * Gives typed access to the two views of the activity_receipt_put layout: a RefreshLayout and the
 * RecyclerView it holds. Static factories inflate the layout or bind to an existing view. All of
 * them end in ViewDataBinding helpers, which build the concrete subclass, and that subclass
 * assigns both fields through the protected constructor.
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

public abstract class ActivityReceiptPutBinding extends ViewDataBinding {
    /**
     * The refresh container and the list are set once at construction and declared non-null.
     */
    @NonNull
    public final com.zd.common.widget.refresh.RefreshLayout refresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPrinter;

    /**
     * The parameters are in alphabetical field order: refresh first, then rvPrinter.
     */
    protected ActivityReceiptPutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zd.common.widget.refresh.RefreshLayout refresh
        , androidx.recyclerview.widget.RecyclerView rvPrinter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refresh = refresh;
        this.rvPrinter = rvPrinter;
    }
    // inflate methods
    @NonNull
    public static ActivityReceiptPutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityReceiptPutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_receipt_put through inflateInternal and returns the typed
        // binding.
        return ViewDataBinding.<ActivityReceiptPutBinding>inflateInternal(inflater, R.layout.activity_receipt_put, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityReceiptPutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so root layout parameters stay unresolved.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityReceiptPutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<ActivityReceiptPutBinding>inflateInternal(inflater, R.layout.activity_receipt_put, null, false, component);
    }
    @NonNull
    public static ActivityReceiptPutBinding bind(@NonNull View view) {
        // The view passed in must be an activity_receipt_put root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityReceiptPutBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns any binding already stored on the view, and otherwise creates one for
        // activity_receipt_put.
        return (ActivityReceiptPutBinding)bind(component, view, R.layout.activity_receipt_put);
    }
}
