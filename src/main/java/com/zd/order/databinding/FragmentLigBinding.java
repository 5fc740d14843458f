/*
 * Abstract binding for the fragment_lig layout that holds twelve views: two DanceNumberView
 * widgets, a LinearLayout, an ImageView, a RecyclerView and seven TextViews. Each sits in a public
 * final field set once by the constructor. The static factories inflate fragment_lig or bind an
 * existing view through ViewDataBinding and return the result as this type. Overloads without a
 * component use DataBindingUtil's default, and the deprecated ones take a component from the
 * caller.
 */
package com.zd.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLigBinding extends ViewDataBinding {
    /**
     * Typed as a LinearLayout, so callers must treat it as one.
     */
    @NonNull
    public final android.widget.LinearLayout clCoupon;
    /**
     * danceNumber and danceNumberTwo share the DanceNumberView type from the common widget
     * package; only the field name tells the two apart.
     */
    @NonNull
    public final com.zd.common.widget.number.DanceNumberView danceNumber;
    @NonNull
    public final com.zd.common.widget.number.DanceNumberView danceNumberTwo;
    @NonNull
    public final android.widget.ImageView ivLigPoint;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSelectLig;
    /**
     * Seven of the fields are TextViews, so a wrong assignment among them would not show up as a
     * type error.
     */
    @NonNull
    public final android.widget.TextView tvCouponCl;
    @NonNull
    public final android.widget.TextView tvLigSetting;
    @NonNull
    public final android.widget.TextView tvSelectLigInvest;
    @NonNull
    public final android.widget.TextView tvSelectLigJuan;
    @NonNull
    public final android.widget.TextView tvSelectLigMoney;
    @NonNull
    public final android.widget.TextView tvSendOrderNo;
    @NonNull
    public final android.widget.TextView tvSendOrderYes;

    /**
     * The parameters are in alphabetical order by field name, from clCoupon to tvSendOrderYes. The
     * subclass has to pass its cast slots in this order, not in slot order. For example, the
     * slot-1 view (tv_select_lig_money) is the tenth argument, tvSelectLigMoney.
     */
    protected FragmentLigBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout clCoupon
        , com.zd.common.widget.number.DanceNumberView danceNumber
        , com.zd.common.widget.number.DanceNumberView danceNumberTwo
        , android.widget.ImageView ivLigPoint
        , androidx.recyclerview.widget.RecyclerView rvSelectLig
        , android.widget.TextView tvCouponCl
        , android.widget.TextView tvLigSetting
        , android.widget.TextView tvSelectLigInvest
        , android.widget.TextView tvSelectLigJuan
        , android.widget.TextView tvSelectLigMoney
        , android.widget.TextView tvSendOrderNo
        , android.widget.TextView tvSendOrderYes
    ) {
        // _localFieldCount is the number of observables the subclass tracks before the twelve
        // views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.clCoupon = clCoupon;
        this.danceNumber = danceNumber;
        this.danceNumberTwo = danceNumberTwo;
        this.ivLigPoint = ivLigPoint;
        this.rvSelectLig = rvSelectLig;
        this.tvCouponCl = tvCouponCl;
        this.tvLigSetting = tvLigSetting;
        this.tvSelectLigInvest = tvSelectLigInvest;
        this.tvSelectLigJuan = tvSelectLigJuan;
        this.tvSelectLigMoney = tvSelectLigMoney;
        this.tvSendOrderNo = tvSendOrderNo;
        this.tvSendOrderYes = tvSendOrderYes;
    }

    @NonNull
    public static FragmentLigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_lig and attaches it to root only when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentLigBinding>inflateInternal(inflater, com.zd.order.R.layout.fragment_lig, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLigBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the tree is created detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and false leave attaching to the caller.
        return ViewDataBinding.<FragmentLigBinding>inflateInternal(inflater, com.zd.order.R.layout.fragment_lig, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentLigBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLigBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The fragment_lig id passed to ViewDataBinding.bind chooses the binding; the cast narrows
        // it to this class.
        return (FragmentLigBinding)bind(bindingComponent, view, com.zd.order.R.layout.fragment_lig);
    }
}
