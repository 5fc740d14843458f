/*
 * Holds typed references to six TextViews from the activity_user_money layout and offers static
 * ways to obtain them. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a root that already exists. The overloads
 * without a component insert DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones. A subclass must find the six views and hand them to the protected constructor, which only
 * stores them.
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

public abstract class ActivityUserMoneyBinding extends ViewDataBinding {
    /**
     * All six fields are TextViews, final and set once by the constructor.
     */
    @NonNull
    public final android.widget.TextView tvMoneyConsumeRecord;
    @NonNull
    public final android.widget.TextView tvMoneyCoupon;
    @NonNull
    public final android.widget.TextView tvMoneyCredit;
    @NonNull
    public final android.widget.TextView tvMoneyFrozen;
    @NonNull
    public final android.widget.TextView tvMoneyInsertRecord;
    @NonNull
    public final android.widget.TextView tvMoneySum;

    protected ActivityUserMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvMoneyConsumeRecord
        , android.widget.TextView tvMoneyCoupon
        , android.widget.TextView tvMoneyCredit
        , android.widget.TextView tvMoneyFrozen
        , android.widget.TextView tvMoneyInsertRecord
        , android.widget.TextView tvMoneySum
    ) {
        // The base class receives the root and local field count before the six views are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMoneyConsumeRecord = tvMoneyConsumeRecord;
        this.tvMoneyCoupon = tvMoneyCoupon;
        this.tvMoneyCredit = tvMoneyCredit;
        this.tvMoneyFrozen = tvMoneyFrozen;
        this.tvMoneyInsertRecord = tvMoneyInsertRecord;
        this.tvMoneySum = tvMoneySum;
    }
    // inflate methods
    @NonNull
    public static ActivityUserMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters; with true the inflated
        // root is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUserMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is forwarded unchanged; R.layout.activity_user_money fixes which layout is
        // inflated.
        return ViewDataBinding.<ActivityUserMoneyBinding>inflateInternal(inflater, R.layout.activity_user_money, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUserMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUserMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is not attached anywhere.
        return ViewDataBinding.<ActivityUserMoneyBinding>inflateInternal(inflater, R.layout.activity_user_money, null, false, component);
    }
    @NonNull
    public static ActivityUserMoneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUserMoneyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_user_money; the result is cast to this type
        // without a check.
        return (ActivityUserMoneyBinding)bind(component, view, R.layout.activity_user_money);
    }
}
