/*
 * Holds typed references to the two Switch and four TextView views of the activity_setting_mask
 * layout and gives static ways to obtain them. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, while bind attaches to a root that is already inflated.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to their deprecated
 * twins. The constructor only stores views that a subclass has already looked up.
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

public abstract class ActivitySettingMaskBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor, so it refers to the same view for
     * the life of the binding.
     */
    @NonNull
    public final android.widget.Switch switchOpenMask;
    @NonNull
    public final android.widget.Switch switchTipSum;
    @NonNull
    public final android.widget.TextView tvPsTime;
    @NonNull
    public final android.widget.TextView tvTipSum;
    @NonNull
    public final android.widget.TextView tvTipSumMax;
    @NonNull
    public final android.widget.TextView tvTipSumTime;

    protected ActivitySettingMaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Switch switchOpenMask
        , android.widget.Switch switchTipSum
        , android.widget.TextView tvPsTime
        , android.widget.TextView tvTipSum
        , android.widget.TextView tvTipSumMax
        , android.widget.TextView tvTipSumTime
    ) {
        // The base class receives the root and local field count before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.switchOpenMask = switchOpenMask;
        this.switchTipSum = switchTipSum;
        this.tvPsTime = tvPsTime;
        this.tvTipSum = tvTipSum;
        this.tvTipSumMax = tvTipSumMax;
        this.tvTipSumTime = tvTipSumTime;
    }
    // inflate methods
    @NonNull
    public static ActivitySettingMaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout parameters; with true the
        // inflated root is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySettingMaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed through unchanged, so callers can override the default one.
        return ViewDataBinding.<ActivitySettingMaskBinding>inflateInternal(inflater, R.layout.activity_setting_mask, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySettingMaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySettingMaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root's layout parameters are not resolved against
        // any parent.
        return ViewDataBinding.<ActivitySettingMaskBinding>inflateInternal(inflater, R.layout.activity_setting_mask, null, false, component);
    }
    @NonNull
    public static ActivitySettingMaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySettingMaskBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_setting_mask; the result of bind is cast to this
        // type without a check.
        return (ActivitySettingMaskBinding)bind(component, view, R.layout.activity_setting_mask);
    }
}
