/*
 * Holds the three LinearLayouts and two TextViews of the activity_apply_yes layout in public final
 * fields, which a subclass fills through the protected constructor. Static inflate overloads
 * create the view tree from R.layout.activity_apply_yes via inflateInternal. Static bind overloads
 * return the binding for an existing view of that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one.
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

public abstract class ActivityApplyYesBinding extends ViewDataBinding {
    /**
     * The fields llShjj, llShtg and llShz match the IDs ll_shjj, ll_shtg and ll_shz, and are used
     * as they stand.
     */
    @NonNull
    public final android.widget.LinearLayout llShjj;
    @NonNull
    public final android.widget.LinearLayout llShtg;
    @NonNull
    public final android.widget.LinearLayout llShz;
    @NonNull
    public final android.widget.TextView tvApplyAgain;
    @NonNull
    public final android.widget.TextView tvReject;

    /**
     * ActivityApplyYesBindingImpl passes 0 for _localFieldCount since it observes no fields.
     */
    protected ActivityApplyYesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llShjj
        , android.widget.LinearLayout llShtg
        , android.widget.LinearLayout llShz
        , android.widget.TextView tvApplyAgain
        , android.widget.TextView tvReject
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llShjj = llShjj;
        this.llShtg = llShtg;
        this.llShz = llShz;
        this.tvApplyAgain = tvApplyAgain;
        this.tvReject = tvReject;
    }
    // inflate methods
    @NonNull
    public static ActivityApplyYesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added under root; with false the caller attaches it,
        // and root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityApplyYesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component is passed through to the binding as its DataBindingComponent and may be null.
        return ViewDataBinding.<ActivityApplyYesBinding>inflateInternal(inflater, R.layout.activity_apply_yes, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityApplyYesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root view is not attached to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityApplyYesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityApplyYesBinding>inflateInternal(inflater, R.layout.activity_apply_yes, null, false, component);
    }
    @NonNull
    public static ActivityApplyYesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityApplyYesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_apply_yes.
        return (ActivityApplyYesBinding)bind(component, view, R.layout.activity_apply_yes);
    }
}
