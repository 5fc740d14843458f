/*
 * Holds the image and text view of the dialog_money_yes layout and gives factories that inflate
 * the layout or bind to a tree inflated from it. The short overloads pass DataBindingUtil's
 * default component on to the two-argument forms, which call ViewDataBinding with
 * R.layout.dialog_money_yes. The concrete subclass locates the two views and passes them into the
 * constructor.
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

public abstract class DialogMoneyYesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivMoneyYes;
    @NonNull
    public final android.widget.TextView tvMoneyYes;

    /**
     * Stores views the subclass has already cast. The local field count passed through is 0
     * because nothing in this layout is observed.
     */
    protected DialogMoneyYesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivMoneyYes
        , android.widget.TextView tvMoneyYes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMoneyYes = ivMoneyYes;
        this.tvMoneyYes = tvMoneyYes;
    }
    // inflate methods
    @NonNull
    public static DialogMoneyYesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one was set globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogMoneyYesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root. With false, root is used only for
        // layout parameters and may be null.
        return ViewDataBinding.<DialogMoneyYesBinding>inflateInternal(inflater, R.layout.dialog_money_yes, root, attachToRoot, component);
    }
    @NonNull
    public static DialogMoneyYesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogMoneyYesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent at all, so the caller must attach getRoot() itself.
        return ViewDataBinding.<DialogMoneyYesBinding>inflateInternal(inflater, R.layout.dialog_money_yes, null, false, component);
    }
    @NonNull
    public static DialogMoneyYesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogMoneyYesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from dialog_money_yes.
        return (DialogMoneyYesBinding)bind(component, view, R.layout.dialog_money_yes);
    }
}
