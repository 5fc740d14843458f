/*
 * Finds the 24 id-bearing views of the user screen and its ScrollView root. It hands them to the
 * parent in the parent's name-ordered parameter list. mapBindings fills a 25-slot array, one slot
 * for each id listed in the static map, with the root in slot 0. The private constructor then
 * picks slots by index for each parameter. Dirty tracking is a single bit. There are no variables
 * or observed fields, so invalidateAll only schedules a pass that clears the bit.
 */
package com.zd.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zd.user.R;

public class FragmentUserBindingImpl extends FragmentUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow this map's order, 1 to 24. Slot 0 is left for the root, which is
        // found separately from its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_icon, 1);
        sViewsWithIds.put(R.id.user_name, 2);
        sViewsWithIds.put(R.id.user_phone, 3);
        sViewsWithIds.put(R.id.user_update_name, 4);
        sViewsWithIds.put(R.id.ll_user_money, 5);
        sViewsWithIds.put(R.id.tv_wallet_balance, 6);
        sViewsWithIds.put(R.id.tv_no_money, 7);
        sViewsWithIds.put(R.id.tv_coupon_num, 8);
        sViewsWithIds.put(R.id.tv_credit, 9);
        sViewsWithIds.put(R.id.tv_coupon, 10);
        sViewsWithIds.put(R.id.tv_shop_mag, 11);
        sViewsWithIds.put(R.id.tv_flyer, 12);
        sViewsWithIds.put(R.id.tv_receipt_put, 13);
        sViewsWithIds.put(R.id.tv_day_report, 14);
        sViewsWithIds.put(R.id.tv_user_manager, 15);
        // ll_bing_acc_mag gets slot 16. That is why the first parent argument, llBingAccMag, reads
        // bindings[16].
        sViewsWithIds.put(R.id.ll_bing_acc_mag, 16);
        sViewsWithIds.put(R.id.ll_to_three, 17);
        sViewsWithIds.put(R.id.ll_run_leg, 18);
        sViewsWithIds.put(R.id.ll_run_user_lig, 19);
        sViewsWithIds.put(R.id.ll_tglm, 20);
        sViewsWithIds.put(R.id.ll_ysdj, 21);
        sViewsWithIds.put(R.id.ll_cus_center, 22);
        sViewsWithIds.put(R.id.ll_share, 23);
        sViewsWithIds.put(R.id.ll_setting, 24);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the 24 mapped ids plus root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks the slot its id got above, in the parent's name order. For example,
        // llCusCenter takes bindings[22] from ll_cus_center and llUserMoney takes bindings[5] from
        // ll_user_money. Adding a view means updating the map, the array size and this list
        // together.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 holds the root, cast to ScrollView, which assumes the layout's root element is
        // one.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's mapping tag once it has been located.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Sets the dirty bit so the first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so 0x1 marks the whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist here, so the passed value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the parent got a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock invalidateAll also takes. A later invalidate
        // sets the bit again, so no request is lost. No expressions exist, so no view is updated.
        synchronized(this) {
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
