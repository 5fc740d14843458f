/*
 * Exposes the three views of activity_setting_pwd that have ids, an EditText, an ImageView and a
 * TextView, as final fields on a ViewDataBinding. Every static inflate and bind overload resolves
 * to ViewDataBinding with that one layout resource, and a concrete subclass fills the fields
 * through the protected constructor.
 */
package com.zd.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zd.user.R;

public abstract class ActivitySettingPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPwdSetting;

  @NonNull
  public final ImageView ivPwdStart;

  @NonNull
  public final TextView tvPwdYes;

  /**
   * A subclass must pass the views in the order etPwdSetting, ivPwdStart, tvPwdYes; the first
   * three arguments go unchanged to ViewDataBinding.
   */
  protected ActivitySettingPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPwdSetting, ImageView ivPwdStart, TextView tvPwdYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPwdSetting = etPwdSetting;
    this.ivPwdStart = ivPwdStart;
    this.tvPwdYes = tvPwdYes;
  }

  /**
   * Uses DataBindingUtil's default component and defers to the four-argument overload, which
   * inflates R.layout.activity_setting_pwd under root.
   */
  @NonNull
  public static ActivitySettingPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingPwdBinding>inflateInternal(inflater, R.layout.activity_setting_pwd, root, attachToRoot, component);
  }

  /**
   * Reaches the overload that passes a null parent and attachToRoot false, so the returned root is
   * detached.
   */
  @NonNull
  public static ActivitySettingPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingPwdBinding>inflateInternal(inflater, R.layout.activity_setting_pwd, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating; the layout id passed on is activity_setting_pwd,
   * so the view is treated as that layout's root.
   */
  @NonNull
  public static ActivitySettingPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingPwdBinding)bind(component, view, R.layout.activity_setting_pwd);
  }
}
