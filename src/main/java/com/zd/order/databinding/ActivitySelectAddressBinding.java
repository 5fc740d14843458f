/*
 * Binds the select-address layout to typed fields for its eleven views: five EditText inputs, one
 * LinearLayout and five TextViews. The static inflate and bind methods hand
 * activity_select_address to ViewDataBinding, which creates the concrete binding. That binding
 * supplies every view through the protected constructor. Component-free overloads substitute
 * DataBindingUtil.getDefaultComponent(), and the overloads with an explicit component are
 * deprecated. Because every field is final and marked @NonNull, the layout must contain all eleven
 * ids with matching view classes, or the casts in the subclass fail.
 */
package com.zd.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySelectAddressBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etMsgOrder;
    @NonNull
    public final android.widget.EditText etOrderAddressDe;
    @NonNull
    public final android.widget.EditText etOrderName;
    @NonNull
    public final android.widget.EditText etOrderPhone;
    @NonNull
    public final android.widget.EditText etOrderPhoneTwo;
    @NonNull
    public final android.widget.LinearLayout llAddressGet;
    @NonNull
    public final android.widget.TextView tvAddressYes;
    @NonNull
    public final android.widget.TextView tvDisCancel;
    @NonNull
    public final android.widget.TextView tvMsgDis;
    @NonNull
    public final android.widget.TextView tvOrderAddress;
    @NonNull
    public final android.widget.TextView tvOrderAddressDetailed;

    /**
     * Receives the eleven views in field order, which is alphabetical by name and differs from the
     * order of the layout's ids. The subclass therefore pairs each argument with its own slot.
     * _localFieldCount tells ViewDataBinding how many observable-field listeners to reserve, and
     * the subclass passes 0.
     */
    protected ActivitySelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etMsgOrder
        , android.widget.EditText etOrderAddressDe
        , android.widget.EditText etOrderName
        , android.widget.EditText etOrderPhone
        , android.widget.EditText etOrderPhoneTwo
        , android.widget.LinearLayout llAddressGet
        , android.widget.TextView tvAddressYes
        , android.widget.TextView tvDisCancel
        , android.widget.TextView tvMsgDis
        , android.widget.TextView tvOrderAddress
        , android.widget.TextView tvOrderAddressDetailed
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMsgOrder = etMsgOrder;
        this.etOrderAddressDe = etOrderAddressDe;
        this.etOrderName = etOrderName;
        this.etOrderPhone = etOrderPhone;
        this.etOrderPhoneTwo = etOrderPhoneTwo;
        this.llAddressGet = llAddressGet;
        this.tvAddressYes = tvAddressYes;
        this.tvDisCancel = tvDisCancel;
        this.tvMsgDis = tvMsgDis;
        this.tvOrderAddress = tvOrderAddress;
        this.tvOrderAddressDetailed = tvOrderAddressDetailed;
    }

    /**
     * When attachToRoot is true, LayoutInflater adds the view to root. When it is false, root only
     * provides layout params and the caller attaches the view.
     */
    @NonNull
    public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_select_address and produces the binding instance for
        // it. The explicit type argument relies on that binding extending this class.
        return ViewDataBinding.<ActivitySelectAddressBinding>inflateInternal(inflater, com.zd.order.R.layout.activity_select_address, root, attachToRoot, bindingComponent);
    }
    /**
     * This overload passes a null parent with attachToRoot false, so the view is returned detached
     * with default layout params. The caller must attach getRoot(), for example with
     * setContentView.
     */
    @NonNull
    public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySelectAddressBinding>inflateInternal(inflater, com.zd.order.R.layout.activity_select_address, null, false, bindingComponent);
    }
    /**
     * Creates a binding for a view tree that already exists instead of inflating a new one. The
     * tree must be the one inflated from activity_select_address.
     */
    @NonNull
    public static ActivitySelectAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySelectAddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The downcast assumes the binder registered for this layout id returns an
        // ActivitySelectAddressBinding.
        return (ActivitySelectAddressBinding)bind(bindingComponent, view, com.zd.order.R.layout.activity_select_address);
    }
}
