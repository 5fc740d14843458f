/*
 * Gives typed access to the dialog_type_weight layout: an EditText, three ImageViews, a
 * RecyclerView and a TextView, each a final field set once in the constructor. Factories without a
 * component argument supply DataBindingUtil's default component and forward to deprecated
 * overloads. Those pass the layout ID to ViewDataBinding's inflate or bind logic and cast the
 * result to this type.
 */
package com.zd.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTypeWeightBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etWeight;
    @NonNull
    public final android.widget.ImageView ivTypeWeightClose;
    @NonNull
    public final android.widget.ImageView ivWeightMinus;
    @NonNull
    public final android.widget.ImageView ivWeightNumus;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDialogType;
    @NonNull
    public final android.widget.TextView tvTypeWeightYes;

    /**
     * Parameters come in the fields' declared order, which is alphabetical by name, not slot
     * order. The subclass has to pick each from the matching array slot, and a mix-up among the
     * three ImageViews would not fail a cast.
     */
    protected DialogTypeWeightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etWeight
        , android.widget.ImageView ivTypeWeightClose
        , android.widget.ImageView ivWeightMinus
        , android.widget.ImageView ivWeightNumus
        , androidx.recyclerview.widget.RecyclerView rvDialogType
        , android.widget.TextView tvTypeWeightYes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etWeight = etWeight;
        this.ivTypeWeightClose = ivTypeWeightClose;
        this.ivWeightMinus = ivWeightMinus;
        this.ivWeightNumus = ivWeightNumus;
        this.rvDialogType = rvDialogType;
        this.tvTypeWeightYes = tvTypeWeightYes;
    }

    @NonNull
    public static DialogTypeWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogTypeWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the view joins root. With false, root only supplies layout
        // params.
        return ViewDataBinding.<DialogTypeWeightBinding>inflateInternal(inflater, com.zd.order.R.layout.dialog_type_weight, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogTypeWeightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogTypeWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root's layout_ attributes are not applied.
        return ViewDataBinding.<DialogTypeWeightBinding>inflateInternal(inflater, com.zd.order.R.layout.dialog_type_weight, null, false, bindingComponent);
    }
    @NonNull
    public static DialogTypeWeightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogTypeWeightBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when view is the root of a dialog_type_weight layout.
        return (DialogTypeWeightBinding)bind(bindingComponent, view, com.zd.order.R.layout.dialog_type_weight);
    }
}
