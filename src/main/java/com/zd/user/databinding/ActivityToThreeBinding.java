/*
 * Collects fourteen views of activity_to_three as final fields: two EditTexts, three ImageViews,
 * four TextViews, a ScrollView, two LinearLayouts, a TabLayout and a WebView. The static inflate
 * overloads hand R.layout.activity_to_three to ViewDataBinding.inflateInternal, and the bind
 * overloads hand the same layout id to ViewDataBinding.bind. A concrete subclass fills the fields
 * through the protected constructor.
 */
package com.zd.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.liang.tabs.TabLayout;
import com.zd.user.R;

public abstract class ActivityToThreeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bindYes;

  @NonNull
  public final EditText etThreeShopId;

  @NonNull
  public final EditText etThreeShopIdTwo;

  @NonNull
  public final ImageView ivElmEwm;

  @NonNull
  public final ImageView ivIconElm;

  @NonNull
  public final ImageView ivThreeIcon;

  /**
   * Typed as ScrollView despite the ll prefix, so only ScrollView and View methods apply to it.
   */
  @NonNull
  public final ScrollView llThreeBind;

  @NonNull
  public final TabLayout tabTo;

  @NonNull
  public final TextView tvBindYes;

  @NonNull
  public final TextView tvCallYssd;

  @NonNull
  public final TextView tvThreeBind;

  @NonNull
  public final TextView tvToShopName;

  /**
   * A LinearLayout, unlike the WebView field that follows it.
   */
  @NonNull
  public final LinearLayout webElm;

  @NonNull
  public final WebView webMeiTuan;

  /**
   * A subclass must pass the fourteen views in this lexical field order; the two EditText and the
   * three ImageView parameters sit next to each other, so a swap among them would compile and bind
   * the wrong view.
   */
  protected ActivityToThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bindYes, EditText etThreeShopId, EditText etThreeShopIdTwo, ImageView ivElmEwm,
      ImageView ivIconElm, ImageView ivThreeIcon, ScrollView llThreeBind, TabLayout tabTo,
      TextView tvBindYes, TextView tvCallYssd, TextView tvThreeBind, TextView tvToShopName,
      LinearLayout webElm, WebView webMeiTuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindYes = bindYes;
    this.etThreeShopId = etThreeShopId;
    this.etThreeShopIdTwo = etThreeShopIdTwo;
    this.ivElmEwm = ivElmEwm;
    this.ivIconElm = ivIconElm;
    this.ivThreeIcon = ivThreeIcon;
    this.llThreeBind = llThreeBind;
    this.tabTo = tabTo;
    this.tvBindYes = tvBindYes;
    this.tvCallYssd = tvCallYssd;
    this.tvThreeBind = tvThreeBind;
    this.tvToShopName = tvToShopName;
    this.webElm = webElm;
    this.webMeiTuan = webMeiTuan;
  }

  /**
   * Uses the default component, then the four-argument overload that inflates under root.
   */
  @NonNull
  public static ActivityToThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityToThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityToThreeBinding>inflateInternal(inflater, R.layout.activity_to_three, root, attachToRoot, component);
  }

  /**
   * Ends in inflateInternal with a null parent and attachToRoot false, giving a detached view.
   */
  @NonNull
  public static ActivityToThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityToThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityToThreeBinding>inflateInternal(inflater, R.layout.activity_to_three, null, false, component);
  }

  /**
   * Wraps an already inflated activity_to_three root rather than creating one.
   */
  @NonNull
  public static ActivityToThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the ViewDataBinding returned by the base bind, which is given the layout id
   * activity_to_three.
   */
  @Deprecated
  @NonNull
  public static ActivityToThreeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityToThreeBinding)bind(component, view, R.layout.activity_to_three);
  }
}
