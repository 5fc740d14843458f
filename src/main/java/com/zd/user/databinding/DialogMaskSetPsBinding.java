/*
 * Abstract base for dialog_mask_set_ps that holds eleven views as public final fields: one
 * EditText and ten TextViews, eight with numeric suffixes plus cancel and yes. The subclass fills
 * them through the protected constructor. Callers obtain an instance from the inflate overloads,
 * which inflate R.layout.dialog_mask_set_ps via inflateInternal, or from bind on an inflated view;
 * the default DataBindingUtil component is used unless one is given.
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

public abstract class DialogMaskSetPsBinding extends ViewDataBinding {
    /**
     * Final references set once in the constructor.
     */
    @NonNull
    public final android.widget.EditText etSetPs;
    @NonNull
    public final android.widget.TextView tvSetPs1;
    /**
     * Fields are in string order, not numeric order: tvSetPs10 sorts before tvSetPs3 because the
     * character '1' is compared with '3' first.
     */
    @NonNull
    public final android.widget.TextView tvSetPs10;
    @NonNull
    public final android.widget.TextView tvSetPs15;
    @NonNull
    public final android.widget.TextView tvSetPs20;
    @NonNull
    public final android.widget.TextView tvSetPs3;
    @NonNull
    public final android.widget.TextView tvSetPs30;
    @NonNull
    public final android.widget.TextView tvSetPs5;
    @NonNull
    public final android.widget.TextView tvSetPs7;
    @NonNull
    public final android.widget.TextView tvSetPsCancel;
    @NonNull
    public final android.widget.TextView tvSetPsYes;

    /**
     * Parameters follow the same string order as the fields: etSetPs, then tvSetPs1, tvSetPs10,
     * tvSetPs15, tvSetPs20, tvSetPs3, tvSetPs30, tvSetPs5, tvSetPs7, then cancel and yes. All but
     * the first are TextView, so a swapped pair would compile and quietly exchange views.
     */
    protected DialogMaskSetPsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etSetPs
        , android.widget.TextView tvSetPs1
        , android.widget.TextView tvSetPs10
        , android.widget.TextView tvSetPs15
        , android.widget.TextView tvSetPs20
        , android.widget.TextView tvSetPs3
        , android.widget.TextView tvSetPs30
        , android.widget.TextView tvSetPs5
        , android.widget.TextView tvSetPs7
        , android.widget.TextView tvSetPsCancel
        , android.widget.TextView tvSetPsYes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSetPs = etSetPs;
        this.tvSetPs1 = tvSetPs1;
        this.tvSetPs10 = tvSetPs10;
        this.tvSetPs15 = tvSetPs15;
        this.tvSetPs20 = tvSetPs20;
        this.tvSetPs3 = tvSetPs3;
        this.tvSetPs30 = tvSetPs30;
        this.tvSetPs5 = tvSetPs5;
        this.tvSetPs7 = tvSetPs7;
        this.tvSetPsCancel = tvSetPsCancel;
        this.tvSetPsYes = tvSetPsYes;
    }
    // inflate methods
    @NonNull
    public static DialogMaskSetPsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; root and attachToRoot pass through.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogMaskSetPsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree joins root; with false, root only lends layout
        // parameters.
        return ViewDataBinding.<DialogMaskSetPsBinding>inflateInternal(inflater, R.layout.dialog_mask_set_ps, root, attachToRoot, component);
    }
    @NonNull
    public static DialogMaskSetPsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogMaskSetPsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the tree detached.
        return ViewDataBinding.<DialogMaskSetPsBinding>inflateInternal(inflater, R.layout.dialog_mask_set_ps, null, false, component);
    }
    @NonNull
    public static DialogMaskSetPsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogMaskSetPsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the view belongs to dialog_mask_set_ps.
        return (DialogMaskSetPsBinding)bind(component, view, R.layout.dialog_mask_set_ps);
    }
}
