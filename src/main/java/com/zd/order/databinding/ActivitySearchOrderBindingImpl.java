/*
 * Concrete binding for the search-order layout. It resolves eight view slots once, assigns them to
 * the parent's fields and then marks itself dirty. No variables or observables exist, so
 * executeBindings only resets mDirtyFlags. The invalidateAll, hasPendingBindings and
 * executeBindings methods share that flag under the instance lock.
 */
package com.zd.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zd.order.R;

public class ActivitySearchOrderBindingImpl extends ActivitySearchOrderBinding {

    /**
     * Null because this layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table that mapBindings uses to place each view in the returned array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of this table. For example, R.id.refresh is slot 5, and it is
        // cast to RefreshLayout for the refresh field.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.et_order, 2);
        sViewsWithIds.put(R.id.iv_order_delete, 3);
        sViewsWithIds.put(R.id.tv_search_order, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.rv_order_list, 6);
        sViewsWithIds.put(R.id.ll_no_search, 7);
    }
    /**
     * The LinearLayout root taken from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 8 slots, one for the root plus the seven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySearchOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order. That is why llNoSearch, registered at
        // slot 7, is passed fourth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.zd.common.widget.refresh.RefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings used to locate the root. setRootTag then binds this instance
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Guarantees that a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough to mark the binding dirty when it holds nothing to bind.
            // requestRebind then queues executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked so that the read sees writes made by invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores every id and value, because this binding stores no variable, and reports true
        // for each call.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all that a rebind does here.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed, so no change requests a rebind.
        return false;
    }
    /**
     * Set to all ones after the super constructor, then lowered to 0x1 by the constructor's
     * invalidateAll call.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
