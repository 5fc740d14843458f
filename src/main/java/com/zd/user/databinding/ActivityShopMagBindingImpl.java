/*
 * Concrete binding for activity_shop_mag. The static table gives slots 1 to 4 to the
 * RefreshLayout, the RecyclerView, llShopNo and the TextView, and mapBindings fills a five-entry
 * array with the root at slot 0. The private constructor passes slot 0 on as the parent's
 * activityShopMag field, so no private root field is kept. The layout has no variables, so the
 * rebind methods only manage a one-bit dirty flag.
 */
package com.zd.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zd.user.R;

public class ActivityShopMagBindingImpl extends ActivityShopMagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this put order, not the parent's parameter order, so the constructor below
        // reorders them.
        sViewsWithIds.put(R.id.refreshShop, 1);
        sViewsWithIds.put(R.id.rv_shop_mag, 2);
        sViewsWithIds.put(R.id.ll_shop_no, 3);
        sViewsWithIds.put(R.id.tv_stor_mag_yes, 4);
    }

    public ActivityShopMagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers the root at slot 0 plus the four table slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityShopMagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order is activityShopMag, llShopNo, refreshShop, rvShopMag, tvStorMagYes,
        // hence slots 0, 3, 1, 2, 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (com.zd.common.widget.refresh.RefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The root is reached through the inherited field, already set because super has returned;
        // its mapping tag is cleared before setRootTag stores this binding on root.
        this.activityShopMag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // No expressions follow, so the pass ends once the flags are cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
