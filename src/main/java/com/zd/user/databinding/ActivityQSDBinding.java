/*
 * Gives typed access to the activity_q_s_d layout: two EditText fields and two TextView controls.
 * Static factories either inflate that layout or bind to a view that is already inflated. Every
 * factory reaches a ViewDataBinding helper, which builds the concrete subclass, and that subclass
 * then fills the final fields through the protected constructor.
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

public abstract class ActivityQSDBinding extends ViewDataBinding {
    /**
     * The four view fields are set once in the constructor and declared non-null.
     */
    @NonNull
    public final android.widget.EditText etQsdName;
    @NonNull
    public final android.widget.EditText etQsdPhone;
    @NonNull
    public final android.widget.TextView tvQsdAddress;
    @NonNull
    public final android.widget.TextView tvQsdYes;

    /**
     * The parameters follow alphabetical field order, and the subclass passes the matching
     * bindings slot for each one.
     */
    protected ActivityQSDBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etQsdName
        , android.widget.EditText etQsdPhone
        , android.widget.TextView tvQsdAddress
        , android.widget.TextView tvQsdYes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etQsdName = etQsdName;
        this.etQsdPhone = etQsdPhone;
        this.tvQsdAddress = tvQsdAddress;
        this.tvQsdYes = tvQsdYes;
    }
    // inflate methods
    @NonNull
    public static ActivityQSDBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on. With attachToRoot false, the parent only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityQSDBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_q_s_d and returns the binding made for it, cast to this type.
        return ViewDataBinding.<ActivityQSDBinding>inflateInternal(inflater, R.layout.activity_q_s_d, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityQSDBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation: root layout parameters are not resolved against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityQSDBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<ActivityQSDBinding>inflateInternal(inflater, R.layout.activity_q_s_d, null, false, component);
    }
    @NonNull
    public static ActivityQSDBinding bind(@NonNull View view) {
        // Expects the root view of an inflated activity_q_s_d layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityQSDBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a binding already stored on the view, or creates one for activity_q_s_d if there
        // is none.
        return (ActivityQSDBinding)bind(component, view, R.layout.activity_q_s_d);
    }
}
