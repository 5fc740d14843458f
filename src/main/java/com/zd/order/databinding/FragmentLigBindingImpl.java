/*
 * Maps an already inflated fragment_lig tree onto FragmentLigBinding. The static table assigns
 * twelve view ids to slots 1 to 12, mapBindings fills a thirteen-slot array starting from the
 * root, and the private constructor reorders and casts those slots into the superclass's
 * alphabetical parameters. The layout has no binding expressions, so the dirty-flag methods only
 * track whether a requested rebind has run.
 */
package com.zd.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zd.order.R;

public class FragmentLigBindingImpl extends FragmentLigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared.
        sIncludes = null;
        // Slots follow the order of this table, not field names: tv_select_lig_money is 1 and
        // tv_send_order_yes is 12, with slot 0 kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_select_lig_money, 1);
        sViewsWithIds.put(R.id.tv_select_lig_invest, 2);
        sViewsWithIds.put(R.id.tv_select_lig_juan, 3);
        sViewsWithIds.put(R.id.tv_lig_setting, 4);
        sViewsWithIds.put(R.id.cl_coupon, 5);
        sViewsWithIds.put(R.id.iv_lig_point, 6);
        sViewsWithIds.put(R.id.tv_coupon_cl, 7);
        sViewsWithIds.put(R.id.rv_select_lig, 8);
        sViewsWithIds.put(R.id.tv_send_order_no, 9);
        sViewsWithIds.put(R.id.dance_number, 10);
        sViewsWithIds.put(R.id.dance_number_two, 11);
        sViewsWithIds.put(R.id.tv_send_order_yes, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 is the root plus twelve ids; every index the constructor reads, up to 12,
        // must fall below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mapping is cross-ordered. For example, dance_number (slot 10) is the second argument
        // because danceNumber sorts second, and tv_send_order_no (slot 9) is the eleventh. Each
        // cast has to agree with the view type that the id has in the layout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.zd.common.widget.number.DanceNumberView) bindings[10]
            , (com.zd.common.widget.number.DanceNumberView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the initial dirty state and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used; any non-zero value means a rebind is pending.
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
        // Keeps no value and reports true for every id.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so this only clears the pending flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, since the local field count is 0.
        return false;
    }
    /**
     * Starts with every bit set; the methods above access it only inside synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
