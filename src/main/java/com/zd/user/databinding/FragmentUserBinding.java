/*
 * Gives typed access to the user screen's views in fragment_user. Those views are 10 LinearLayout
 * rows, 13 TextViews and one ImageView. A binding comes either from inflating that layout or from
 * a view already inflated from it. The static inflate and bind methods pass the work to
 * ViewDataBinding and DataBindingUtil. Those build the concrete subclass, which passes all 24
 * views to the protected constructor in name order. The fields are final and non-null, so callers
 * can read them straight after inflation without checks.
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

public abstract class FragmentUserBinding extends ViewDataBinding {
    /**
     * The LinearLayout fields run from llBingAccMag to llYsdj in name order, ten in all.
     */
    @NonNull
    public final android.widget.LinearLayout llBingAccMag;
    @NonNull
    public final android.widget.LinearLayout llCusCenter;
    @NonNull
    public final android.widget.LinearLayout llRunLeg;
    @NonNull
    public final android.widget.LinearLayout llRunUserLig;
    @NonNull
    public final android.widget.LinearLayout llSetting;
    @NonNull
    public final android.widget.LinearLayout llShare;
    @NonNull
    public final android.widget.LinearLayout llTglm;
    @NonNull
    public final android.widget.LinearLayout llToThree;
    @NonNull
    public final android.widget.LinearLayout llUserMoney;
    @NonNull
    public final android.widget.LinearLayout llYsdj;
    /**
     * The TextView fields from tvCoupon to tvWalletBalance come next, then userIcon and the three
     * user TextViews.
     */
    @NonNull
    public final android.widget.TextView tvCoupon;
    @NonNull
    public final android.widget.TextView tvCouponNum;
    @NonNull
    public final android.widget.TextView tvCredit;
    @NonNull
    public final android.widget.TextView tvDayReport;
    @NonNull
    public final android.widget.TextView tvFlyer;
    @NonNull
    public final android.widget.TextView tvNoMoney;
    @NonNull
    public final android.widget.TextView tvReceiptPut;
    @NonNull
    public final android.widget.TextView tvShopMag;
    @NonNull
    public final android.widget.TextView tvUserManager;
    @NonNull
    public final android.widget.TextView tvWalletBalance;
    @NonNull
    public final android.widget.ImageView userIcon;
    @NonNull
    public final android.widget.TextView userName;
    @NonNull
    public final android.widget.TextView userPhone;
    @NonNull
    public final android.widget.TextView userUpdateName;

    /**
     * The parameter order is alphabetical by field name and must match the order in which the
     * subclass passes the views. Swapping two same-typed arguments would compile, but it would
     * give a field the wrong view.
     */
    protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llBingAccMag
        , android.widget.LinearLayout llCusCenter
        , android.widget.LinearLayout llRunLeg
        , android.widget.LinearLayout llRunUserLig
        , android.widget.LinearLayout llSetting
        , android.widget.LinearLayout llShare
        , android.widget.LinearLayout llTglm
        , android.widget.LinearLayout llToThree
        , android.widget.LinearLayout llUserMoney
        , android.widget.LinearLayout llYsdj
        , android.widget.TextView tvCoupon
        , android.widget.TextView tvCouponNum
        , android.widget.TextView tvCredit
        , android.widget.TextView tvDayReport
        , android.widget.TextView tvFlyer
        , android.widget.TextView tvNoMoney
        , android.widget.TextView tvReceiptPut
        , android.widget.TextView tvShopMag
        , android.widget.TextView tvUserManager
        , android.widget.TextView tvWalletBalance
        , android.widget.ImageView userIcon
        , android.widget.TextView userName
        , android.widget.TextView userPhone
        , android.widget.TextView userUpdateName
    ) {
        // The local field count passed in sets how many observable fields the binding tracks; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.llBingAccMag = llBingAccMag;
        this.llCusCenter = llCusCenter;
        this.llRunLeg = llRunLeg;
        this.llRunUserLig = llRunUserLig;
        this.llSetting = llSetting;
        this.llShare = llShare;
        this.llTglm = llTglm;
        this.llToThree = llToThree;
        this.llUserMoney = llUserMoney;
        this.llYsdj = llYsdj;
        this.tvCoupon = tvCoupon;
        this.tvCouponNum = tvCouponNum;
        this.tvCredit = tvCredit;
        this.tvDayReport = tvDayReport;
        this.tvFlyer = tvFlyer;
        this.tvNoMoney = tvNoMoney;
        this.tvReceiptPut = tvReceiptPut;
        this.tvShopMag = tvShopMag;
        this.tvUserManager = tvUserManager;
        this.tvWalletBalance = tvWalletBalance;
        this.userIcon = userIcon;
        this.userName = userName;
        this.userPhone = userPhone;
        this.userUpdateName = userUpdateName;
    }
    // inflate methods
    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_user against root and adds the view to it only when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the view stays detached and no parent layout params are
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, null, false, component);
    }
    @NonNull
    public static FragmentUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_user; the cast relies on the binding built for it being
        // of this type.
        return (FragmentUserBinding)bind(component, view, R.layout.fragment_user);
    }
}
