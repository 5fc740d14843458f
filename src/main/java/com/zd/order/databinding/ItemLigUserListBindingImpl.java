/*
 * Wires an item_lig_user_list view tree into ItemLigUserListBinding. The public constructor
 * collects twelve views, with the root LinearLayout at slot 0 and eleven mapped ids at slots 1 to
 * 11. The private constructor reorders the slots into the parent's parameter order, clears the
 * root's tag, registers this binding and marks it dirty. No variables or observable fields exist,
 * so a rebind only zeroes mDirtyFlags, which hasPendingBindings reads under the same lock.
 */
package com.zd.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zd.order.R;

public class ItemLigUserListBindingImpl extends ItemLigUserListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_select, 1);
        sViewsWithIds.put(R.id.iv_lig_icon, 2);
        sViewsWithIds.put(R.id.tv_lig_title, 3);
        sViewsWithIds.put(R.id.tv_disance, 4);
        // tv_acc takes slot 5, so each id after it is one slot higher than the same id in
        // ItemLigBindingImpl. For example, tv_discount is 11 here and 10 there.
        sViewsWithIds.put(R.id.tv_acc, 5);
        sViewsWithIds.put(R.id.iv_lig_icon_ing, 6);
        sViewsWithIds.put(R.id.tv_lig_text, 7);
        sViewsWithIds.put(R.id.ll_freight, 8);
        sViewsWithIds.put(R.id.tv_lig_name, 9);
        sViewsWithIds.put(R.id.ll_discount, 10);
        sViewsWithIds.put(R.id.tv_discount, 11);
    }

    public ItemLigUserListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is the root plus eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemLigUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the parent parameters. For example, ivLigIconIng takes
        // slot 6, llDiscount slot 10, llLig slot 0 (the root), tvAcc slot 5 and tvLigTitle slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // llLig came from slot 0, so it is the root. Its tag is cleared before this binding is
        // stored on it.
        this.llLig.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones flag set by the field initializer after super(...), leaving
        // 1 and requesting a rebind.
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
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, executing only clears the flag, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
