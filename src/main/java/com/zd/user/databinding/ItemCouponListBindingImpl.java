/*
 * Fills a coupon row: five TextViews under a LinearLayout show a CouponListBean's discount,
 * reduction, description, expiry text and count. setBean or setVariable stores the bean, sets
 * dirty bit 0x1 and requests a rebind. executeBindings takes and clears the bits under the lock,
 * builds the five strings and writes them together. Every view is found through its binding tag,
 * because nothing is mapped by id.
 */
package com.zd.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zd.user.bean.CouponListBean;
import com.zd.user.BR;

public class ItemCouponListBindingImpl extends ItemCouponListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null: the layout includes nothing and has no views reached by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemCouponListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout at 0 and the text views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCouponListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass runs and, with no bean yet, clears all five
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.bean is handled; any other id returns false. A value that is not a
        // CouponListBean fails at the cast.
        if (BR.bean == variableId) {
            setBean((CouponListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable CouponListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Uses the same lock as the read-and-clear in executeBindings, so the bit is either
            // seen by a running pass or kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        java.lang.String text1 = null;
        java.lang.String text2 = null;
        java.lang.String text3 = null;
        java.lang.String text4 = null;
        java.lang.String text5 = null;
        // One read of mBean keeps all five strings from a single bean.
        com.zd.user.bean.CouponListBean bean = mBean;

        // 0x3 is bean bit 0x1 plus full-rebind bit 0x2. Flags of 0x1 after setBean alone give 0x1
        // & 0x3 = 0x1, so the strings are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no bean all five strings stay null and the views are cleared below.
                if (bean != null) {
                    // The discount is concatenated with the suffix, so a discount of 8 shows as
                    // "8折".
                    text1 = bean.getDiscount() + "折";
                    text2 = bean.getReduce();
                    text3 = bean.getDescribe();
                    text4 = bean.getDaoQi();
                    // The count gets a leading "×", so a number of 3 shows as "×3".
                    text5 = "×" + bean.getNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, text2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, text3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, text4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, text5);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
