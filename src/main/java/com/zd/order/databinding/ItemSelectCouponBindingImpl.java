/*
 * Shows one CouponBean in six text views. setBean, or setVariable with BR.bean, stores the bean,
 * sets bit 0x1, notifies listeners and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock, reads six strings from the bean once
 * and writes them to mboundView1–6. A null bean leaves all six texts null. ivSelect is captured
 * but not written by this class.
 */
package com.zd.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zd.order.BR;
import com.zd.order.R;

public class ItemSelectCouponBindingImpl extends ItemSelectCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_select takes slot 7, after the root (slot 0) and the six text views (slots 1–6).
        sViewsWithIds.put(R.id.iv_select, 7);
    }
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
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemSelectCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root, six text views and ivSelect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSelectCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivSelect comes from slot 7 and llItemCoupon from slot 0, which is the root. This follows
        // the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The root and each text view have their tags cleared once captured.
        this.llItemCoupon.setTag(null);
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full rebind, separate from the 0x1 bean bit, and both fall inside the
            // 0x3 mask in executeBindings.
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
        // Only BR.bean is accepted, and any other id returns false. A value that is not a
        // CouponBean makes the cast throw ClassCastException.
        if (BR.bean == variableId) {
            setBean((com.zd.order.bean.CouponBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBean(@Nullable com.zd.order.bean.CouponBean Bean) {
        // The field is written outside the lock, and only the flag update is synchronized.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners learn of the change now, while the views update on the next executeBindings
        // pass.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a setBean arriving mid-pass sets a new
            // bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of mBean keeps all six getters on the same bean for this pass.
        com.zd.order.bean.CouponBean bean = mBean;
        java.lang.String beanDiscount = null;
        java.lang.String beanReduce = null;
        java.lang.String beanDescribe = null;
        java.lang.String beanDaoQi = null;
        java.lang.String beanLevel = null;
        java.lang.String beanNumber = null;
        // Either bit passes: flags of 0x1 give 0x1 & 0x3 = 0x1, and flags of 0x2 give 0x2, so
        // every getter is read either way.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                beanDiscount = bean.getDiscount();
                beanReduce = bean.getReduce();
                beanDescribe = bean.getDescribe();
                beanDaoQi = bean.getDaoQi();
                beanLevel = bean.getLevel();
                beanNumber = bean.getNumber();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each pass writes all six views in a fixed pairing: discount→1, reduce→2, describe→3,
            // DaoQi→4, level→5, number→6.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanReduce);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanDaoQi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanNumber);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the bean's own fields are not observed. Edits inside a CouponBean
        // appear only after setBean or invalidateAll.
        return false;
    }
    /**
     * All bits start set, and the constructor's invalidateAll then narrows this to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
