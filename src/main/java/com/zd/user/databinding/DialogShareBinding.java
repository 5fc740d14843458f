/*
 * Gives typed access to the dialog_share layout through androidx data binding, exposing one
 * ImageView and five TextViews as public final fields. The concrete subclass passes the views to
 * the protected constructor, which stores each one in its field, so the fields are set once and do
 * not change afterwards. The inflate overloads create the layout and the bind overloads wrap an
 * inflated view. The variants without a component pass DataBindingUtil.getDefaultComponent()
 * along, so every path ends in inflateInternal or bind with R.layout.dialog_share.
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

public abstract class DialogShareBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivShare;
    @NonNull
    public final android.widget.TextView tvSharWeix;
    @NonNull
    public final android.widget.TextView tvShareCancel;
    @NonNull
    public final android.widget.TextView tvShareQq;
    @NonNull
    public final android.widget.TextView tvShareQqP;
    @NonNull
    public final android.widget.TextView tvShareWeixP;

    /**
     * Parameters follow the order the fields are declared, not the slot numbers the subclass
     * assigns, so each argument must match its name.
     */
    protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivShare
        , android.widget.TextView tvSharWeix
        , android.widget.TextView tvShareCancel
        , android.widget.TextView tvShareQq
        , android.widget.TextView tvShareQqP
        , android.widget.TextView tvShareWeixP
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShare = ivShare;
        this.tvSharWeix = tvSharWeix;
        this.tvShareCancel = tvShareCancel;
        this.tvShareQq = tvShareQq;
        this.tvShareQqP = tvShareQqP;
        this.tvShareWeixP = tvShareWeixP;
    }
    // inflate methods
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned binding already has its six fields pointing at views of the newly inflated
        // layout; with attachToRoot false, root only supplies layout params.
        return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
    }
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the inflated view detached.
        return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
    }
    @NonNull
    public static DialogShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks up the binding for R.layout.dialog_share, so view is expected to be that
        // layout's root.
        return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
    }
}
