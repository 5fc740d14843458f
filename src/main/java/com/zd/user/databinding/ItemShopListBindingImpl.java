/*
 * Fills one shop row. The public constructor collects the row's views into a nine-slot array,
 * hands the five views that have ids to the superclass, and keeps the root and three text views
 * without ids. setShop stores the bean, sets bit 0x1 of the dirty mask and requests a rebind;
 * invalidateAll sets bit 0x2. The binding pass takes and clears the mask under the object's lock.
 * When either bit is set, it writes the shop's name, phone and address into those three text
 * views.
 */
package com.zd.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zd.user.bean.ShopListBean;
import com.zd.user.BR;
import com.zd.user.R;

public class ItemShopListBindingImpl extends ItemShopListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor. rv_shop_up_tip is slot 4
        // and becomes the RecyclerView; tv_update_shop is slot 7 and tv_delete_shop is slot 8.
        sViewsWithIds.put(R.id.rv_shop_up_tip, 4);
        sViewsWithIds.put(R.id.ll_default_address_shop, 5);
        sViewsWithIds.put(R.id.iv_default_address_shop, 6);
        sViewsWithIds.put(R.id.tv_update_shop, 7);
        sViewsWithIds.put(R.id.tv_delete_shop, 8);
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

    public ItemShopListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 3 for the root and the text views without ids, and 4 to 8 for the ids
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemShopListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, which is why slot 6
        // comes before slot 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first pass therefore runs with the full-rebind bit and writes null texts if no shop
        // is set yet.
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
        // Only the shop id is accepted; other ids return false.
        if (BR.shop == variableId) {
            setShop((ShopListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShop(@Nullable ShopListBean Shop) {
        this.mShop = Shop;
        synchronized(this) {
            // OR keeps a pending full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shop);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the bean is observed, so changed shop fields appear only after setShop or
        // invalidateAll runs again.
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
        com.zd.user.bean.ShopListBean shop = mShop;

        // Example: setShop leaves the mask at 0x1, and 0x1 & 0x3 = 1, so the texts are rewritten.
        // A mask of 0 skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null shop leaves all three strings null, which clears the old row's text.
                if (shop != null) {
                    text1 = shop.getShop_name();
                    text2 = shop.getShop_phone();
                    text3 = shop.getShop_address();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, text2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, text3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shop
        flag 1 (0x2L): null
    flag mapping end*/
}
