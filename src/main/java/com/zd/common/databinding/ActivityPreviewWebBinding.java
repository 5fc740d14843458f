/*
 * Gives typed access to the activity_preview_web layout through the webView field, set once in the
 * constructor, and static inflate and bind entry points. Every factory ends in the library's
 * inflateInternal or bind with this layout's id. The forms without a component pass
 * DataBindingUtil's default one. com.zd.common's mapper supplies ActivityPreviewWebBindingImpl as
 * the instance behind the cast.
 */
package com.zd.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zd.common.R;

/**
 * Binding for activity_preview_web: the toolbar include and the webView.
 */
public abstract class ActivityPreviewWebBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  protected ActivityPreviewWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ActivityPreviewWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root, which may be null when not
    // attaching.
    return ViewDataBinding.<ActivityPreviewWebBinding>inflateInternal(inflater, R.layout.activity_preview_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params aren't resolved against a container.
    return ViewDataBinding.<ActivityPreviewWebBinding>inflateInternal(inflater, R.layout.activity_preview_web, null, false, component);
  }

  @NonNull
  public static ActivityPreviewWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root: the mapper throws when it has no tag or a tag naming
    // another layout.
    return (ActivityPreviewWebBinding)bind(component, view, R.layout.activity_preview_web);
  }
}
