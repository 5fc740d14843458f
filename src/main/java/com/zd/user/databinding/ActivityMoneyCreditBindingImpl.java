/*
 * Fills ActivityMoneyCreditBinding from an inflated activity_money_credit tree. mapBindings
 * gathers the root LinearLayout and twenty-seven id-tagged views into a 28-slot array, and the
 * private constructor casts each slot into its field. A flag word guarded by the instance lock
 * then marks a pending rebind, changing only in its initializer, invalidateAll and
 * executeBindings.
 */
package com.zd.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zd.user.R;

public class ActivityMoneyCreditBindingImpl extends ActivityMoneyCreditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow insertion order, from tv_money_50 at 1 to tv_money_credit_yes at 27. Each
        // amount's ids take consecutive slots, for example ll_200 at 3, tv_money_200 at 4 and
        // tv_coupon_200 at 5, while slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_money_50, 1);
        sViewsWithIds.put(R.id.tv_money_100, 2);
        sViewsWithIds.put(R.id.ll_200, 3);
        sViewsWithIds.put(R.id.tv_money_200, 4);
        sViewsWithIds.put(R.id.tv_coupon_200, 5);
        sViewsWithIds.put(R.id.ll_500, 6);
        sViewsWithIds.put(R.id.tv_money_500, 7);
        sViewsWithIds.put(R.id.tv_coupon_500, 8);
        sViewsWithIds.put(R.id.ll_1000, 9);
        sViewsWithIds.put(R.id.tv_money_1000, 10);
        sViewsWithIds.put(R.id.tv_coupon_1000, 11);
        sViewsWithIds.put(R.id.ll_2000, 12);
        sViewsWithIds.put(R.id.tv_money_2000, 13);
        sViewsWithIds.put(R.id.tv_coupon_2000, 14);
        sViewsWithIds.put(R.id.ll_5000, 15);
        sViewsWithIds.put(R.id.tv_money_5000, 16);
        sViewsWithIds.put(R.id.tv_coupon_5000, 17);
        sViewsWithIds.put(R.id.et_money_other, 18);
        sViewsWithIds.put(R.id.tv_coupon_text, 19);
        sViewsWithIds.put(R.id.ll_credit_coupon, 20);
        sViewsWithIds.put(R.id.rv_credit_coupon, 21);
        sViewsWithIds.put(R.id.ll_money_weix, 22);
        sViewsWithIds.put(R.id.iv_money_weix, 23);
        sViewsWithIds.put(R.id.ll_money_zfb, 24);
        sViewsWithIds.put(R.id.iv_money_zfb, 25);
        sViewsWithIds.put(R.id.ll_credit_service, 26);
        sViewsWithIds.put(R.id.tv_money_credit_yes, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMoneyCreditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 28 is the twenty-seven mapped slots plus the root, so it must stay one above the
        // highest slot number in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityMoneyCreditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are read in the parent's text-sorted parameter order, not slot order. For
        // example, ll1000 reads slot 9 and ll200 reads slot 3, tvMoney50 reads slot 1, and the
        // last argument, tvMoneyCreditYes, reads slot 27. A view whose type differs from its cast
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already read the tree, so the root's tag is cleared; setRootTag then
        // links this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x1 and requests a rebind, so an
        // executeBindings pass follows construction.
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
            // Returns true from invalidateAll until executeBindings zeroes the flags; the lock
            // orders this read against both writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because zero local fields were registered in the constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside one locked block means an invalidateAll from
            // another thread is either cleared here or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
