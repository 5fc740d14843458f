/*
 * Exposes the item_letter layout, whose one exposed view is a TextView, through static factories
 * that inflate the layout or bind to an existing view. Each factory without a component argument
 * fetches DataBindingUtil's default component and delegates to its deprecated twin. That twin
 * passes item_letter's layout id to ViewDataBinding so the matching concrete subclass is built.
 * The protected constructor receives that TextView from the subclass.
 */
package com.zd.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLetterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView itTvLetter;

    protected ItemLetterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView itTvLetter
    ) {
        // The local field count goes to the base class unchanged, and the base class uses it to
        // size its tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.itTvLetter = itTvLetter;
    }

    @NonNull
    public static ItemLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The inflated tree is attached to root only when attachToRoot is true and root is
        // non-null.
        return ViewDataBinding.<ItemLetterBinding>inflateInternal(inflater, com.zd.order.R.layout.item_letter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLetterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null parent and false flag leave the result detached, with its root layout params
        // not resolved against any parent.
        return ViewDataBinding.<ItemLetterBinding>inflateInternal(inflater, com.zd.order.R.layout.item_letter, null, false, bindingComponent);
    }
    @NonNull
    public static ItemLetterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLetterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the base bind result. The view is expected to be an item_letter root.
        return (ItemLetterBinding)bind(bindingComponent, view, com.zd.order.R.layout.item_letter);
    }
}
