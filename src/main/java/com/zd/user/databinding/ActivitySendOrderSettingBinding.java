/*
 * Gives typed access to the activity_send_order_setting layout: a SeekBar, two Switch controls and
 * five TextView prompts. Static factories either inflate that layout or bind to a view that is
 * already inflated. All of them finish in ViewDataBinding helpers, which build the concrete
 * subclass, and that subclass sets the final fields through the protected constructor.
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

public abstract class ActivitySendOrderSettingBinding extends ViewDataBinding {
    /**
     * Each view is assigned once at construction and declared non-null.
     */
    @NonNull
    public final android.widget.SeekBar seekbarVoice;
    @NonNull
    public final android.widget.Switch switchSendOrder;
    @NonNull
    public final android.widget.Switch switchVoice;
    @NonNull
    public final android.widget.TextView tvSetPrompt1;
    @NonNull
    public final android.widget.TextView tvSetPrompt2;
    @NonNull
    public final android.widget.TextView tvSetPrompt3;
    @NonNull
    public final android.widget.TextView tvSetPrompt4;
    @NonNull
    public final android.widget.TextView tvSetPrompt5;

    /**
     * Parameters follow alphabetical field order. Because of this, seekbarVoice comes first even
     * though it sits after both switches in the layout.
     */
    protected ActivitySendOrderSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.SeekBar seekbarVoice
        , android.widget.Switch switchSendOrder
        , android.widget.Switch switchVoice
        , android.widget.TextView tvSetPrompt1
        , android.widget.TextView tvSetPrompt2
        , android.widget.TextView tvSetPrompt3
        , android.widget.TextView tvSetPrompt4
        , android.widget.TextView tvSetPrompt5
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekbarVoice = seekbarVoice;
        this.switchSendOrder = switchSendOrder;
        this.switchVoice = switchVoice;
        this.tvSetPrompt1 = tvSetPrompt1;
        this.tvSetPrompt2 = tvSetPrompt2;
        this.tvSetPrompt3 = tvSetPrompt3;
        this.tvSetPrompt4 = tvSetPrompt4;
        this.tvSetPrompt5 = tvSetPrompt5;
    }
    // inflate methods
    @NonNull
    public static ActivitySendOrderSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the default component. With attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySendOrderSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_send_order_setting and returns the binding created for it.
        return ViewDataBinding.<ActivitySendOrderSettingBinding>inflateInternal(inflater, R.layout.activity_send_order_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySendOrderSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation, so root layout parameters are not resolved against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySendOrderSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<ActivitySendOrderSettingBinding>inflateInternal(inflater, R.layout.activity_send_order_setting, null, false, component);
    }
    @NonNull
    public static ActivitySendOrderSettingBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_send_order_setting layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySendOrderSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding already stored on the view, or creates a new one for this layout.
        return (ActivitySendOrderSettingBinding)bind(component, view, R.layout.activity_send_order_setting);
    }
}
