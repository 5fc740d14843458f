/*
 * Holds typed references to the views of the activity_setting_printer layout so callers reach them
 * through fields instead of lookups by id. Every static inflate and bind overload ends in
 * ViewDataBinding with that one layout resource, and a concrete subclass such as
 * ActivitySettingPrinterBindingImpl supplies the views through the protected constructor. There
 * are twelve RecyclerView fields, thirteen TextView fields and one EditText; the rv numbering has
 * no 2 and no 14.
 */
package com.zd.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zd.user.R;

/**
 * Abstract, so only a subclass can build it and decide which view lands in each field; every field
 * is final, so the references stay fixed for the life of the binding.
 */
public abstract class ActivitySettingPrinterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSetPr1;

  @NonNull
  public final RecyclerView rvSetPr10;

  @NonNull
  public final RecyclerView rvSetPr11;

  @NonNull
  public final RecyclerView rvSetPr12;

  @NonNull
  public final RecyclerView rvSetPr13;

  @NonNull
  public final RecyclerView rvSetPr3;

  @NonNull
  public final RecyclerView rvSetPr4;

  @NonNull
  public final RecyclerView rvSetPr5;

  @NonNull
  public final RecyclerView rvSetPr6;

  @NonNull
  public final RecyclerView rvSetPr7;

  @NonNull
  public final RecyclerView rvSetPr8;

  @NonNull
  public final RecyclerView rvSetPr9;

  @NonNull
  public final TextView tvSetPr1;

  @NonNull
  public final TextView tvSetPr10;

  @NonNull
  public final TextView tvSetPr11;

  @NonNull
  public final TextView tvSetPr12;

  @NonNull
  public final TextView tvSetPr13;

  /**
   * Unlike the other tvSetPr fields this one is an EditText, so it accepts input; the subclass
   * casts slot 26 of its bindings array to this type.
   */
  @NonNull
  public final EditText tvSetPr14;

  @NonNull
  public final TextView tvSetPr2;

  @NonNull
  public final TextView tvSetPr3;

  @NonNull
  public final TextView tvSetPr4;

  @NonNull
  public final TextView tvSetPr5;

  @NonNull
  public final TextView tvSetPr6;

  @NonNull
  public final TextView tvSetPr7;

  @NonNull
  public final TextView tvSetPr8;

  @NonNull
  public final TextView tvSetPr9;

  /**
   * Parameters come in the lexical order of the field names (rvSetPr1, rvSetPr10, …, rvSetPr13,
   * rvSetPr3, …), not layout order, so a subclass must pass each view in exactly this position;
   * swapping two arguments of the same type would still compile but point the fields at the wrong
   * views.
   */
  protected ActivitySettingPrinterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSetPr1, RecyclerView rvSetPr10, RecyclerView rvSetPr11,
      RecyclerView rvSetPr12, RecyclerView rvSetPr13, RecyclerView rvSetPr3, RecyclerView rvSetPr4,
      RecyclerView rvSetPr5, RecyclerView rvSetPr6, RecyclerView rvSetPr7, RecyclerView rvSetPr8,
      RecyclerView rvSetPr9, TextView tvSetPr1, TextView tvSetPr10, TextView tvSetPr11,
      TextView tvSetPr12, TextView tvSetPr13, EditText tvSetPr14, TextView tvSetPr2,
      TextView tvSetPr3, TextView tvSetPr4, TextView tvSetPr5, TextView tvSetPr6, TextView tvSetPr7,
      TextView tvSetPr8, TextView tvSetPr9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSetPr1 = rvSetPr1;
    this.rvSetPr10 = rvSetPr10;
    this.rvSetPr11 = rvSetPr11;
    this.rvSetPr12 = rvSetPr12;
    this.rvSetPr13 = rvSetPr13;
    this.rvSetPr3 = rvSetPr3;
    this.rvSetPr4 = rvSetPr4;
    this.rvSetPr5 = rvSetPr5;
    this.rvSetPr6 = rvSetPr6;
    this.rvSetPr7 = rvSetPr7;
    this.rvSetPr8 = rvSetPr8;
    this.rvSetPr9 = rvSetPr9;
    this.tvSetPr1 = tvSetPr1;
    this.tvSetPr10 = tvSetPr10;
    this.tvSetPr11 = tvSetPr11;
    this.tvSetPr12 = tvSetPr12;
    this.tvSetPr13 = tvSetPr13;
    this.tvSetPr14 = tvSetPr14;
    this.tvSetPr2 = tvSetPr2;
    this.tvSetPr3 = tvSetPr3;
    this.tvSetPr4 = tvSetPr4;
    this.tvSetPr5 = tvSetPr5;
    this.tvSetPr6 = tvSetPr6;
    this.tvSetPr7 = tvSetPr7;
    this.tvSetPr8 = tvSetPr8;
    this.tvSetPr9 = tvSetPr9;
  }

  /**
   * Uses DataBindingUtil's default component; when attachToRoot is true the inflated layout is
   * added to root.
   */
  @NonNull
  public static ActivitySettingPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both this and the one-argument path pass R.layout.activity_setting_printer to inflateInternal,
   * which inflates that layout and returns its binding.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingPrinterBinding>inflateInternal(inflater, R.layout.activity_setting_printer, root, attachToRoot, component);
  }

  /**
   * Goes through the overload below, which passes a null parent and false, so the new root view is
   * attached to nothing.
   */
  @NonNull
  public static ActivitySettingPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingPrinterBinding>inflateInternal(inflater, R.layout.activity_setting_printer, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one; the layout id passed on is
   * activity_setting_printer, so the view is treated as that layout's root.
   */
  @NonNull
  public static ActivitySettingPrinterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns a ViewDataBinding, so the result is cast to this type.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingPrinterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingPrinterBinding)bind(component, view, R.layout.activity_setting_printer);
  }
}
