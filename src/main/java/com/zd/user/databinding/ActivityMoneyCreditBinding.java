/*
 * Gives typed access to twenty-seven views of the activity_money_credit layout: one EditText, two
 * ImageViews, nine LinearLayouts, one RecyclerView and fourteen TextViews. Instances come from
 * inflating that layout or from binding a view already inflated from it. Every short inflate or
 * bind form delegates to a form that takes a component, supplying DataBindingUtil's default.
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

public abstract class ActivityMoneyCreditBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etMoneyOther;
    @NonNull
    public final android.widget.ImageView ivMoneyWeix;
    @NonNull
    public final android.widget.ImageView ivMoneyZfb;
    /**
     * Fields are declared in text order of their names, so the digits sort as characters, not by
     * value; ll1000 therefore comes before ll200, which comes before ll2000.
     */
    @NonNull
    public final android.widget.LinearLayout ll1000;
    @NonNull
    public final android.widget.LinearLayout ll200;
    @NonNull
    public final android.widget.LinearLayout ll2000;
    @NonNull
    public final android.widget.LinearLayout ll500;
    @NonNull
    public final android.widget.LinearLayout ll5000;
    @NonNull
    public final android.widget.LinearLayout llCreditCoupon;
    @NonNull
    public final android.widget.LinearLayout llCreditService;
    @NonNull
    public final android.widget.LinearLayout llMoneyWeix;
    @NonNull
    public final android.widget.LinearLayout llMoneyZfb;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCreditCoupon;
    @NonNull
    public final android.widget.TextView tvCoupon1000;
    @NonNull
    public final android.widget.TextView tvCoupon200;
    @NonNull
    public final android.widget.TextView tvCoupon2000;
    @NonNull
    public final android.widget.TextView tvCoupon500;
    @NonNull
    public final android.widget.TextView tvCoupon5000;
    @NonNull
    public final android.widget.TextView tvCouponText;
    /**
     * By the same text ordering, tvMoney100 precedes tvMoney1000 and tvMoney200, and tvMoney50
     * sits after tvMoney2000, both here and in the constructor.
     */
    @NonNull
    public final android.widget.TextView tvMoney100;
    @NonNull
    public final android.widget.TextView tvMoney1000;
    @NonNull
    public final android.widget.TextView tvMoney200;
    @NonNull
    public final android.widget.TextView tvMoney2000;
    @NonNull
    public final android.widget.TextView tvMoney50;
    @NonNull
    public final android.widget.TextView tvMoney500;
    @NonNull
    public final android.widget.TextView tvMoney5000;
    @NonNull
    public final android.widget.TextView tvMoneyCreditYes;

    /**
     * Views are passed by position in the field declaration order. For example, the fourth to
     * eighth parameters are ll1000, ll200, ll2000, ll500 and ll5000. With fourteen TextView and
     * nine LinearLayout parameters, a swapped pair compiles but lands in the wrong field, so a
     * caller must match this exact sequence.
     */
    protected ActivityMoneyCreditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etMoneyOther
        , android.widget.ImageView ivMoneyWeix
        , android.widget.ImageView ivMoneyZfb
        , android.widget.LinearLayout ll1000
        , android.widget.LinearLayout ll200
        , android.widget.LinearLayout ll2000
        , android.widget.LinearLayout ll500
        , android.widget.LinearLayout ll5000
        , android.widget.LinearLayout llCreditCoupon
        , android.widget.LinearLayout llCreditService
        , android.widget.LinearLayout llMoneyWeix
        , android.widget.LinearLayout llMoneyZfb
        , androidx.recyclerview.widget.RecyclerView rvCreditCoupon
        , android.widget.TextView tvCoupon1000
        , android.widget.TextView tvCoupon200
        , android.widget.TextView tvCoupon2000
        , android.widget.TextView tvCoupon500
        , android.widget.TextView tvCoupon5000
        , android.widget.TextView tvCouponText
        , android.widget.TextView tvMoney100
        , android.widget.TextView tvMoney1000
        , android.widget.TextView tvMoney200
        , android.widget.TextView tvMoney2000
        , android.widget.TextView tvMoney50
        , android.widget.TextView tvMoney500
        , android.widget.TextView tvMoney5000
        , android.widget.TextView tvMoneyCreditYes
    ) {
        // The shown subclass passes 0 as the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.etMoneyOther = etMoneyOther;
        this.ivMoneyWeix = ivMoneyWeix;
        this.ivMoneyZfb = ivMoneyZfb;
        this.ll1000 = ll1000;
        this.ll200 = ll200;
        this.ll2000 = ll2000;
        this.ll500 = ll500;
        this.ll5000 = ll5000;
        this.llCreditCoupon = llCreditCoupon;
        this.llCreditService = llCreditService;
        this.llMoneyWeix = llMoneyWeix;
        this.llMoneyZfb = llMoneyZfb;
        this.rvCreditCoupon = rvCreditCoupon;
        this.tvCoupon1000 = tvCoupon1000;
        this.tvCoupon200 = tvCoupon200;
        this.tvCoupon2000 = tvCoupon2000;
        this.tvCoupon500 = tvCoupon500;
        this.tvCoupon5000 = tvCoupon5000;
        this.tvCouponText = tvCouponText;
        this.tvMoney100 = tvMoney100;
        this.tvMoney1000 = tvMoney1000;
        this.tvMoney200 = tvMoney200;
        this.tvMoney2000 = tvMoney2000;
        this.tvMoney50 = tvMoney50;
        this.tvMoney500 = tvMoney500;
        this.tvMoney5000 = tvMoney5000;
        this.tvMoneyCreditYes = tvMoneyCreditYes;
    }
    // inflate methods
    @NonNull
    public static ActivityMoneyCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; root may be null, and attachToRoot is then
        // ignored.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMoneyCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_money_credit through ViewDataBinding and casts the result to this
        // type.
        return ViewDataBinding.<ActivityMoneyCreditBinding>inflateInternal(inflater, R.layout.activity_money_credit, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMoneyCreditBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the attaching form, but with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMoneyCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view comes back detached and the caller must add
        // it to a hierarchy.
        return ViewDataBinding.<ActivityMoneyCreditBinding>inflateInternal(inflater, R.layout.activity_money_credit, null, false, component);
    }
    @NonNull
    public static ActivityMoneyCreditBinding bind(@NonNull View view) {
        // Binds using DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMoneyCreditBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_money_credit, whose id is passed
        // so the base bind can look up that layout's binding.
        return (ActivityMoneyCreditBinding)bind(component, view, R.layout.activity_money_credit);
    }
}
