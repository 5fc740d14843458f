/*
 * Holds typed references to two EditTexts, an ImageView and four TextViews from the
 * activity_user_lig_apply layout, plus static ways to obtain them. The inflate overloads build the
 * layout through ViewDataBinding.inflateInternal, and bind attaches to a root that is already
 * inflated. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated variants, which pass the component through unchanged. The constructor
 * only stores views found by a subclass.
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

public abstract class ActivityUserLigApplyBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once, in the constructor's parameter order.
     */
    @NonNull
    public final android.widget.EditText etLigPhone;
    @NonNull
    public final android.widget.EditText etLigSms;
    @NonNull
    public final android.widget.ImageView ivIconLig;
    @NonNull
    public final android.widget.TextView tvAddLigApply;
    @NonNull
    public final android.widget.TextView tvLigCity;
    @NonNull
    public final android.widget.TextView tvLigSms;
    @NonNull
    public final android.widget.TextView tvLigTitle;

    protected ActivityUserLigApplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etLigPhone
        , android.widget.EditText etLigSms
        , android.widget.ImageView ivIconLig
        , android.widget.TextView tvAddLigApply
        , android.widget.TextView tvLigCity
        , android.widget.TextView tvLigSms
        , android.widget.TextView tvLigTitle
    ) {
        // The base class is initialised with the root and local field count before the seven views
        // are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.etLigPhone = etLigPhone;
        this.etLigSms = etLigSms;
        this.ivIconLig = ivIconLig;
        this.tvAddLigApply = tvAddLigApply;
        this.tvLigCity = tvLigCity;
        this.tvLigSms = tvLigSms;
        this.tvLigTitle = tvLigTitle;
    }
    // inflate methods
    @NonNull
    public static ActivityUserLigApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated root to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUserLigApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserLigApplyBinding>inflateInternal(inflater, R.layout.activity_user_lig_apply, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUserLigApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUserLigApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent with attachToRoot false returns a detached root without parent layout
        // parameters.
        return ViewDataBinding.<ActivityUserLigApplyBinding>inflateInternal(inflater, R.layout.activity_user_lig_apply, null, false, component);
    }
    @NonNull
    public static ActivityUserLigApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUserLigApplyBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only when view is the root of activity_user_lig_apply; the returned binding is
        // cast to this type unchecked.
        return (ActivityUserLigApplyBinding)bind(component, view, R.layout.activity_user_lig_apply);
    }
}
