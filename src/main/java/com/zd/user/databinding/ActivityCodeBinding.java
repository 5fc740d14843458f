/*
 * Exposes the views of the activity_code layout: four EditTexts, etCode1 to etCode4, and three
 * TextViews. A subclass stores them once through the protected constructor. The static inflate
 * overloads build the tree from R.layout.activity_code through inflateInternal. The bind overloads
 * return the binding of a view already inflated from that layout. Overloads that omit a component
 * use DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityCodeBinding extends ViewDataBinding {
    /**
     * The four etCode fields are separate EditTexts, each matching its own et_code ID in the
     * subclass's slot table.
     */
    @NonNull
    public final android.widget.EditText etCode1;
    @NonNull
    public final android.widget.EditText etCode2;
    @NonNull
    public final android.widget.EditText etCode3;
    @NonNull
    public final android.widget.EditText etCode4;
    @NonNull
    public final android.widget.TextView tvCodeYes;
    @NonNull
    public final android.widget.TextView tvGetCode;
    @NonNull
    public final android.widget.TextView tvPhone;

    /**
     * ActivityCodeBindingImpl passes 0 for _localFieldCount because it watches no observable
     * fields.
     */
    protected ActivityCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etCode1
        , android.widget.EditText etCode2
        , android.widget.EditText etCode3
        , android.widget.EditText etCode4
        , android.widget.TextView tvCodeYes
        , android.widget.TextView tvGetCode
        , android.widget.TextView tvPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode1 = etCode1;
        this.etCode2 = etCode2;
        this.etCode3 = etCode3;
        this.etCode4 = etCode4;
        this.tvCodeYes = tvCodeYes;
        this.tvGetCode = tvGetCode;
        this.tvPhone = tvPhone;
    }
    // inflate methods
    @NonNull
    public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree under root; false only borrows root's layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component becomes the binding's DataBindingComponent; null is accepted.
        return ViewDataBinding.<ActivityCodeBinding>inflateInternal(inflater, R.layout.activity_code, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the caller must attach the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCodeBinding>inflateInternal(inflater, R.layout.activity_code, null, false, component);
    }
    @NonNull
    public static ActivityCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_code.
        return (ActivityCodeBinding)bind(component, view, R.layout.activity_code);
    }
}
