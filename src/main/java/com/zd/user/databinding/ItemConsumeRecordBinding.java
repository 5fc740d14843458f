/*
 * Gives typed access to the two LinearLayout sections of an item_consume_record row. It also holds
 * one bindable ConsumeBean item for that row. A binding comes either from inflating the layout or
 * from a view already inflated from it, through ViewDataBinding and DataBindingUtil. Those create
 * the concrete subclass that fills the two final view fields. That subclass must also implement
 * setItem, since this class declares it without a body.
 */
package com.zd.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zd.user.bean.ConsumeBean;
import com.zd.user.R;

public abstract class ItemConsumeRecordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llRecordConsume;
    @NonNull
    public final android.widget.LinearLayout llRecordInsert;

    /**
     * Both layouts are kept in final fields and stay the same views for the life of the binding.
     */
    protected ItemConsumeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llRecordConsume
        , android.widget.LinearLayout llRecordInsert
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRecordConsume = llRecordConsume;
        this.llRecordInsert = llRecordInsert;
    }
    // variables
    @Bindable
    protected ConsumeBean mItem;
    // setters
    public abstract void setItem(@Nullable ConsumeBean Item);
    /**
     * Returns mItem as it currently stands, which is null until something assigns it.
     */
    public @Nullable ConsumeBean getItem() {
        return mItem;
    }
    // inflate methods
    @NonNull
    public static ItemConsumeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemConsumeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the row against root and adds it only when attachToRoot is true.
        return ViewDataBinding.<ItemConsumeRecordBinding>inflateInternal(inflater, R.layout.item_consume_record, root, attachToRoot, component);
    }
    @NonNull
    public static ItemConsumeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemConsumeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemConsumeRecordBinding>inflateInternal(inflater, R.layout.item_consume_record, null, false, component);
    }
    @NonNull
    public static ItemConsumeRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemConsumeRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_consume_record; the cast relies on the binding built for it
        // being of this type.
        return (ItemConsumeRecordBinding)bind(component, view, R.layout.item_consume_record);
    }
}
