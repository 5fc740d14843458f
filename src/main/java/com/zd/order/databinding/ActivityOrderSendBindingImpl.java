/*
 * Implements the order sending binding for a layout with nothing to bind: a map view, shop and
 * receiver address rows, an upload list, a code row, a remark field, a confirm button and a bottom
 * view. A static table gives eighteen view ids slots 1 to 18. mapBindings fills a nineteen-slot
 * array with the root FrameLayout in slot 0. The constructor casts each slot to its view type and
 * passes them in the superclass's parameter order, not slot order. The dirty flag only records a
 * pending rebind, which executeBindings clears.
 */
package com.zd.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zd.order.R;

public class ActivityOrderSendBindingImpl extends ActivityOrderSendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.scroll, 3);
        sViewsWithIds.put(R.id.ll_shop_select, 4);
        sViewsWithIds.put(R.id.tv_shop_title, 5);
        sViewsWithIds.put(R.id.ll_address_get, 6);
        sViewsWithIds.put(R.id.tv_receiver_address, 7);
        sViewsWithIds.put(R.id.tv_receiver_address_des, 8);
        sViewsWithIds.put(R.id.ll_order_up_tip, 9);
        sViewsWithIds.put(R.id.rv_order_send_up, 10);
        sViewsWithIds.put(R.id.ll_order_up_code, 11);
        sViewsWithIds.put(R.id.iv_order_send_code, 12);
        sViewsWithIds.put(R.id.et_order_send_code, 13);
        sViewsWithIds.put(R.id.tv_type_weight, 14);
        sViewsWithIds.put(R.id.tv_appointed, 15);
        sViewsWithIds.put(R.id.et_order_remark, 16);
        sViewsWithIds.put(R.id.tv_order_send_yes, 17);
        // Each slot here must match the index the constructor reads for the same view: view_bottom
        // is slot 18 and is passed last as a plain View.
        sViewsWithIds.put(R.id.view_bottom, 18);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityOrderSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: the root plus the eighteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityOrderSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter list. bindings[2], the back image, comes
        // first, then bindings[16] and bindings[13], the remark and code edit texts. A wrong index
        // or cast here would hand a field the wrong view or fail with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (com.amap.api.maps.MapView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[18]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on the root view so it can be
        // looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 1 marks the binding dirty, and requestRebind schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the writes in invalidateAll and executeBindings, so a caller on another
        // thread sees a consistent flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every id.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no values bound, running the bindings only means clearing the pending flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed objects exist, so a field change never asks for a rebind.
        return false;
    }
    /**
     * Set after the superclass constructor returns and replaced by invalidateAll in the
     * constructor; non-zero means a rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
