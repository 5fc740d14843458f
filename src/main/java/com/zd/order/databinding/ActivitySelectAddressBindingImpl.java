/*
 * Concrete binding for the select-address layout. The constructor looks up all twelve view slots
 * in one tree walk, casts them into the parent's fields and marks the binding dirty. The binding
 * defines no variables and observes nothing. So a rebind from executeBindings only clears
 * mDirtyFlags, which invalidateAll and hasPendingBindings also access under the instance lock.
 */
package com.zd.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zd.order.R;

public class ActivitySelectAddressBindingImpl extends ActivitySelectAddressBinding {

    /**
     * Null because the layout has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the array index that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices follow the layout's id order. For example, et_msg_order is slot 1 and
        // tv_address_yes is slot 11, which gives a 12-slot array with the root at slot 0.
        sViewsWithIds.put(R.id.et_msg_order, 1);
        sViewsWithIds.put(R.id.tv_dis_cancel, 2);
        sViewsWithIds.put(R.id.tv_msg_dis, 3);
        sViewsWithIds.put(R.id.ll_address_get, 4);
        sViewsWithIds.put(R.id.tv_order_address, 5);
        sViewsWithIds.put(R.id.tv_order_address_detailed, 6);
        sViewsWithIds.put(R.id.et_order_address_de, 7);
        sViewsWithIds.put(R.id.et_order_name, 8);
        sViewsWithIds.put(R.id.et_order_phone, 9);
        sViewsWithIds.put(R.id.et_order_phone_two, 10);
        sViewsWithIds.put(R.id.tv_address_yes, 11);
    }
    /**
     * Root LinearLayout, taken from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelectAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 must cover the highest index in sViewsWithIds plus one, so a new id
        // needs the count raised along with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySelectAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's alphabetical field order. For example, etOrderAddressDe
        // comes second but reads slot 7, and llAddressGet reads slot 4.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag that mapBindings used, then setRootTag records this binding on root
        // so that it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind gets queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit marks the binding dirty because there are no variables to track separately.
            // requestRebind schedules the later executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writers so that it sees the current flag value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables, so any id and value are dropped and the call returns true.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire rebind, because no view property is set from data
            // here.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable is registered, so a field change never causes a
        // rebind.
        return false;
    }
    /**
     * The initializer runs after super() and before the constructor body, so every bit starts set
     * until invalidateAll lowers the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
