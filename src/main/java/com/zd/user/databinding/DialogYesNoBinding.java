/*
 * Gives typed access to the title, no and yes TextViews of the dialog_yes_no layout. The binding
 * comes either from inflating that layout or from a view already inflated from it. The static
 * inflate and bind methods pass the work to ViewDataBinding and DataBindingUtil. Those return the
 * concrete subclass, which hands the three found views to the protected constructor.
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

public abstract class DialogYesNoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvDialogNo;
    @NonNull
    public final android.widget.TextView tvDialogYes;
    @NonNull
    public final android.widget.TextView tvDialogYnTitle;

    /**
     * The three references are stored once in final fields and stay fixed for the life of the
     * binding. The parameters are in name order, not in the order the views appear in the layout.
     */
    protected DialogYesNoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvDialogNo
        , android.widget.TextView tvDialogYes
        , android.widget.TextView tvDialogYnTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDialogNo = tvDialogNo;
        this.tvDialogYes = tvDialogYes;
        this.tvDialogYnTitle = tvDialogYnTitle;
    }
    // inflate methods
    @NonNull
    public static DialogYesNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogYesNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is inflated against root and added to it only when attachToRoot is true.
        return ViewDataBinding.<DialogYesNoBinding>inflateInternal(inflater, R.layout.dialog_yes_no, root, attachToRoot, component);
    }
    @NonNull
    public static DialogYesNoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the view stays detached, and no parent layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogYesNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogYesNoBinding>inflateInternal(inflater, R.layout.dialog_yes_no, null, false, component);
    }
    @NonNull
    public static DialogYesNoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogYesNoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from dialog_yes_no; the cast relies on the binding
        // built for it being of this type.
        return (DialogYesNoBinding)bind(component, view, R.layout.dialog_yes_no);
    }
}
