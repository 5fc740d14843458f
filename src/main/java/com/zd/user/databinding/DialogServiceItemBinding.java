/*
 * Holds four text views of the dialog_service_item layout and gives factories that inflate the
 * layout or bind to a tree inflated from it. The short overloads pass DataBindingUtil's default
 * component to the two-argument forms, which call ViewDataBinding with
 * R.layout.dialog_service_item. The concrete subclass locates the four views and passes them in,
 * where they stay fixed for the life of the binding.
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

public abstract class DialogServiceItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvServ1;
    @NonNull
    public final android.widget.TextView tvServ2;
    @NonNull
    public final android.widget.TextView tvServiceNo;
    @NonNull
    public final android.widget.TextView tvServiceYes;

    /**
     * Parameter order is tvServ1, tvServ2, tvServiceNo, tvServiceYes, and the subclass passes
     * slots 1 to 4 in that same order. The local field count is 0 because nothing is observed.
     */
    protected DialogServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvServ1
        , android.widget.TextView tvServ2
        , android.widget.TextView tvServiceNo
        , android.widget.TextView tvServiceYes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvServ1 = tvServ1;
        this.tvServ2 = tvServ2;
        this.tvServiceNo = tvServiceNo;
        this.tvServiceYes = tvServiceYes;
    }
    // inflate methods
    @NonNull
    public static DialogServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root. With false, root only supplies layout
        // parameters and may be null.
        return ViewDataBinding.<DialogServiceItemBinding>inflateInternal(inflater, R.layout.dialog_service_item, root, attachToRoot, component);
    }
    @NonNull
    public static DialogServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The inflated tree has no parent, so the caller attaches getRoot().
        return ViewDataBinding.<DialogServiceItemBinding>inflateInternal(inflater, R.layout.dialog_service_item, null, false, component);
    }
    @NonNull
    public static DialogServiceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogServiceItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from dialog_service_item.
        return (DialogServiceItemBinding)bind(component, view, R.layout.dialog_service_item);
    }
}
