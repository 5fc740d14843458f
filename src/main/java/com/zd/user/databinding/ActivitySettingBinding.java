/*
 * Gives typed access to seven views of the activity_setting layout: a LinearLayout, two Switch
 * controls and four TextViews. Static factories either inflate that layout or bind to an already
 * inflated view. Each factory ends in a ViewDataBinding helper, which creates the concrete
 * subclass, and that subclass fills the final fields through the protected constructor.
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

public abstract class ActivitySettingBinding extends ViewDataBinding {
    /**
     * Every view field is set once during construction and declared non-null, so it can be used as
     * soon as a factory returns.
     */
    @NonNull
    public final android.widget.LinearLayout llUserLig;
    @NonNull
    public final android.widget.TextView minimum;
    @NonNull
    public final android.widget.Switch switchUpAutomaticOrder;
    @NonNull
    public final android.widget.Switch switchUserLig;
    @NonNull
    public final android.widget.TextView tvExit;
    @NonNull
    public final android.widget.TextView tvUpdatePwd;
    @NonNull
    public final android.widget.TextView tvWe;

    /**
     * The seven views are passed in alphabetical order of field name, so a subclass must map each
     * one to its bindings slot by id rather than by position. localFieldCount tells the base class
     * how many observable fields to track.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llUserLig
        , android.widget.TextView minimum
        , android.widget.Switch switchUpAutomaticOrder
        , android.widget.Switch switchUserLig
        , android.widget.TextView tvExit
        , android.widget.TextView tvUpdatePwd
        , android.widget.TextView tvWe
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llUserLig = llUserLig;
        this.minimum = minimum;
        this.switchUpAutomaticOrder = switchUpAutomaticOrder;
        this.switchUserLig = switchUserLig;
        this.tvExit = tvExit;
        this.tvUpdatePwd = tvUpdatePwd;
        this.tvWe = tvWe;
    }
    // inflate methods
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on. If attachToRoot is false, root is used only for layout
        // parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_setting and returns the binding built for it,
        // cast to this type.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent container, so the root layout parameters stay unresolved.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form, with the parent fixed to null and attachToRoot to false.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_setting layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns a binding already stored on the view when there is one, and otherwise creates
        // one for activity_setting.
        return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
    }
}
