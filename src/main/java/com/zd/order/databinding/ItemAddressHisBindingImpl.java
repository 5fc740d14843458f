/*
 * Binds one AddressHis to the row's views. mapBindings collects the root LinearLayout and four
 * children once, and the address's detailed text is pushed into the TextView at slot 1, which has
 * no entry in the id table. setAddress or setVariable stores the value, sets dirty bit 0x1 and
 * schedules a rebind, while invalidateAll sets bit 0x2. executeBindings takes both bits under the
 * lock and rewrites the text when either is set.
 */
package com.zd.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zd.common.db.AddressHis;
import com.zd.order.BR;
import com.zd.order.R;

public class ItemAddressHisBindingImpl extends ItemAddressHisBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 2: slot 0 is the root llAddress and slot 1 is the TextView that shows the
        // address text.
        sViewsWithIds.put(R.id.iv_his, 2);
        sViewsWithIds.put(R.id.iv_address, 3);
        sViewsWithIds.put(R.id.tv_his_name, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemAddressHisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAddressHisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.llAddress.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the text is written once even if no address is ever set.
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
        // Other ids return false so callers know this binding has no such variable; a value for
        // address that is not an AddressHis throws ClassCastException.
        if (BR.address == variableId) {
            setAddress((AddressHis) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable AddressHis Address) {
        this.mAddress = Address;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit, so both causes survive until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressAddressDetailed = null;
        com.zd.common.db.AddressHis address = mAddress;

        // 0x3L covers both bits. Example: after setAddress(a) only 0x1 is set, and 0x1 & 0x3 = 1,
        // so the text becomes a.getAddress_detailed(); with a null address, setText receives null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (address != null) {
                    // read address.address_detailed
                    addressAddressDetailed = address.getAddress_detailed();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, addressAddressDetailed);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): null
    flag mapping end*/
}
