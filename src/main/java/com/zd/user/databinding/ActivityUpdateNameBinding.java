/*
 * Holds typed references to an EditText and a TextView from the activity_update_name layout, with
 * static ways to obtain them. inflate creates the layout through ViewDataBinding.inflateInternal,
 * and bind wraps an existing root view. The short overloads pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which take a component
 * argument.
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

public abstract class ActivityUpdateNameBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etNickName;
    @NonNull
    public final android.widget.TextView tvNickNameYes;

    protected ActivityUpdateNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etNickName
        , android.widget.TextView tvNickNameYes
    ) {
        // The base class gets the root and field count first; the two view fields are assigned
        // afterward and never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.etNickName = etNickName;
        this.tvNickNameYes = tvNickNameYes;
    }
    // inflate methods
    @NonNull
    public static ActivityUpdateNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated root to root; false only borrows its layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUpdateNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUpdateNameBinding>inflateInternal(inflater, R.layout.activity_update_name, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUpdateNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUpdateNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root comes back unattached and without parent layout parameters.
        return ViewDataBinding.<ActivityUpdateNameBinding>inflateInternal(inflater, R.layout.activity_update_name, null, false, component);
    }
    @NonNull
    public static ActivityUpdateNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUpdateNameBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of activity_update_name for the cast to hold.
        return (ActivityUpdateNameBinding)bind(component, view, R.layout.activity_update_name);
    }
}
