/*
 * Gives typed access to the views of the activity_phone layout: two EditText fields and two
 * TextView controls. It also offers static factories that either inflate that layout or attach a
 * binding to a view that is already inflated. Each factory ends in a ViewDataBinding helper, and
 * the concrete subclass created there fills the final fields through the protected constructor.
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

public abstract class ActivityPhoneBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and is declared non-null, so callers can
     * use it without a null check as soon as a factory returns.
     */
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.TextView tvGetCode;
    @NonNull
    public final android.widget.TextView tvYes;

    /**
     * The views arrive in alphabetical order of field name rather than layout order, so a subclass
     * must line them up by position. localFieldCount is the number of observable fields the base
     * class tracks, which is 0 for this layout.
     */
    protected ActivityPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etCode
        , android.widget.EditText etPhone
        , android.widget.TextView tvGetCode
        , android.widget.TextView tvYes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.tvGetCode = tvGetCode;
        this.tvYes = tvYes;
    }
    // inflate methods
    @NonNull
    public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. If attachToRoot is false, root only supplies layout
        // parameters and the inflated view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_phone and returns the binding created for
        // that layout, typed as this class.
        return ViewDataBinding.<ActivityPhoneBinding>inflateInternal(inflater, R.layout.activity_phone, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout's root parameters are not resolved against any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form, with a null parent and attachToRoot fixed to false.
        return ViewDataBinding.<ActivityPhoneBinding>inflateInternal(inflater, R.layout.activity_phone, null, false, component);
    }
    @NonNull
    public static ActivityPhoneBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_phone layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding already stored on the view if there is one; otherwise it creates one
        // for activity_phone.
        return (ActivityPhoneBinding)bind(component, view, R.layout.activity_phone);
    }
}
