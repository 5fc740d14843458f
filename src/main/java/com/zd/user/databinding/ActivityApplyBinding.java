/*
 * Gives typed access to the nine views of the activity_apply layout and offers static entry points
 * that create or attach a binding. All four inflate overloads end in inflateInternal with
 * R.layout.activity_apply. The two bind overloads get the binding for a view already inflated from
 * that layout. Overloads without a component pass DataBindingUtil.getDefaultComponent(). A
 * subclass such as ActivityApplyBindingImpl supplies the view instances through the protected
 * constructor, which stores them in public final fields.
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

public abstract class ActivityApplyBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor, and the NonNull mark relies on the
     * subclass finding every view in the tree.
     */
    @NonNull
    public final android.widget.EditText etApplyAddress;
    @NonNull
    public final android.widget.EditText etApplyPhone;
    @NonNull
    public final android.widget.ImageView ivApplyLicense;
    @NonNull
    public final android.widget.ImageView ivApplyShop;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvApplyType;
    @NonNull
    public final android.widget.TextView tvApplyAddress;
    @NonNull
    public final android.widget.TextView tvApplyShopName;
    @NonNull
    public final android.widget.TextView tvApplyType;
    @NonNull
    public final android.widget.TextView tvApplyYes;

    /**
     * _localFieldCount is the number of observable fields the subclass watches;
     * ActivityApplyBindingImpl passes 0 because it watches none.
     */
    protected ActivityApplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etApplyAddress
        , android.widget.EditText etApplyPhone
        , android.widget.ImageView ivApplyLicense
        , android.widget.ImageView ivApplyShop
        , androidx.recyclerview.widget.RecyclerView rvApplyType
        , android.widget.TextView tvApplyAddress
        , android.widget.TextView tvApplyShopName
        , android.widget.TextView tvApplyType
        , android.widget.TextView tvApplyYes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etApplyAddress = etApplyAddress;
        this.etApplyPhone = etApplyPhone;
        this.ivApplyLicense = ivApplyLicense;
        this.ivApplyShop = ivApplyShop;
        this.rvApplyType = rvApplyType;
        this.tvApplyAddress = tvApplyAddress;
        this.tvApplyShopName = tvApplyShopName;
        this.tvApplyType = tvApplyType;
        this.tvApplyYes = tvApplyYes;
    }
    // inflate methods
    @NonNull
    public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only lends
        // layout parameters and the caller attaches the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component is handed to the binding as its DataBindingComponent and may be null.
        return ViewDataBinding.<ActivityApplyBinding>inflateInternal(inflater, R.layout.activity_apply, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned root view to a container
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityApplyBinding>inflateInternal(inflater, R.layout.activity_apply, null, false, component);
    }
    @NonNull
    public static ActivityApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityApplyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_apply.
        return (ActivityApplyBinding)bind(component, view, R.layout.activity_apply);
    }
}
