/*
 * Gives typed access to nineteen views of the activity_login layout, among them three EditTexts,
 * two RecyclerViews and a SurfaceView. Instances come from inflating that layout or from binding a
 * view already inflated from it. Each short inflate or bind form delegates to one that takes a
 * component, supplying DataBindingUtil's default.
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

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etPhoneOne;
    @NonNull
    public final android.widget.EditText etPhoneTwo;
    @NonNull
    public final android.widget.EditText etPwdOne;
    @NonNull
    public final android.widget.ImageView ivDeleteOne;
    @NonNull
    public final android.widget.ImageView ivDeleteTwo;
    @NonNull
    public final android.widget.ImageView ivPwdOpen;
    @NonNull
    public final android.widget.LinearLayout llLoginService;
    @NonNull
    public final android.widget.LinearLayout llTypeOne;
    @NonNull
    public final android.widget.LinearLayout llTypeTwo;
    @NonNull
    public final android.widget.TextView loginTypeOne;
    @NonNull
    public final android.widget.TextView loginTypeTwo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPhoneOne;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPhoneTwo;
    @NonNull
    public final android.view.SurfaceView surfaceView;
    @NonNull
    public final android.widget.TextView tvForgerPwd;
    @NonNull
    public final android.widget.TextView tvRegister;
    @NonNull
    public final android.widget.TextView tvToastOne;
    @NonNull
    public final android.widget.TextView tvToastTwo;
    @NonNull
    public final android.widget.TextView tvType;

    /**
     * Parameters follow the alphabetical field order, from etPhoneOne to tvType, rather than the
     * order of the layout. With seven TextView and three each of EditText, ImageView and
     * LinearLayout parameters, a swapped pair still compiles but fills the wrong field.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etPhoneOne
        , android.widget.EditText etPhoneTwo
        , android.widget.EditText etPwdOne
        , android.widget.ImageView ivDeleteOne
        , android.widget.ImageView ivDeleteTwo
        , android.widget.ImageView ivPwdOpen
        , android.widget.LinearLayout llLoginService
        , android.widget.LinearLayout llTypeOne
        , android.widget.LinearLayout llTypeTwo
        , android.widget.TextView loginTypeOne
        , android.widget.TextView loginTypeTwo
        , androidx.recyclerview.widget.RecyclerView rvPhoneOne
        , androidx.recyclerview.widget.RecyclerView rvPhoneTwo
        , android.view.SurfaceView surfaceView
        , android.widget.TextView tvForgerPwd
        , android.widget.TextView tvRegister
        , android.widget.TextView tvToastOne
        , android.widget.TextView tvToastTwo
        , android.widget.TextView tvType
    ) {
        // The count given here is what the shown subclass passes as 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhoneOne = etPhoneOne;
        this.etPhoneTwo = etPhoneTwo;
        this.etPwdOne = etPwdOne;
        this.ivDeleteOne = ivDeleteOne;
        this.ivDeleteTwo = ivDeleteTwo;
        this.ivPwdOpen = ivPwdOpen;
        this.llLoginService = llLoginService;
        this.llTypeOne = llTypeOne;
        this.llTypeTwo = llTypeTwo;
        this.loginTypeOne = loginTypeOne;
        this.loginTypeTwo = loginTypeTwo;
        this.rvPhoneOne = rvPhoneOne;
        this.rvPhoneTwo = rvPhoneTwo;
        this.surfaceView = surfaceView;
        this.tvForgerPwd = tvForgerPwd;
        this.tvRegister = tvRegister;
        this.tvToastOne = tvToastOne;
        this.tvToastTwo = tvToastTwo;
        this.tvType = tvType;
    }
    // inflate methods
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with a null root, attachToRoot has no effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_login through ViewDataBinding and casts the result to this type.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the attaching form, but with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the view comes back detached, so the caller must add it to
        // a hierarchy.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        // Binds using DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_login, whose id is passed so the
        // base bind can look up that layout's binding.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
