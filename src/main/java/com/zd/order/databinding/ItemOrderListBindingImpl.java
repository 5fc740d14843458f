/*
 * Fills an order-list row from one OrderBean held in mOrder, writing strings into text views and
 * int values into container visibility. setOrder, or setVariable with BR.order, stores the bean,
 * sets bit 0x1, notifies listeners and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock. If either bit was set, it reads each
 * getter once and pushes every value to the views. With a null bean, texts become null and
 * visibility values stay 0.
 */
package com.zd.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zd.order.BR;
import com.zd.order.R;

public class ItemOrderListBindingImpl extends ItemOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a fixed slot in the bindings array, and the constructor reads those same
        // indexes. For example, R.id.iv_order_list1 goes to slot 26, which becomes the first
        // ImageView passed to the superclass. Changing a slot number here without changing the
        // constructor would hand the wrong view to a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_order_info, 23);
        sViewsWithIds.put(R.id.iv_source_icon, 24);
        sViewsWithIds.put(R.id.ll_content, 25);
        sViewsWithIds.put(R.id.iv_order_list1, 26);
        sViewsWithIds.put(R.id.iv_order_list2, 27);
        sViewsWithIds.put(R.id.iv_ps_icon, 28);
        sViewsWithIds.put(R.id.tv_cancel_item, 29);
        sViewsWithIds.put(R.id.tv_order_receipt, 30);
        sViewsWithIds.put(R.id.tv_order_cancel, 31);
        sViewsWithIds.put(R.id.tv_order_rider, 32);
        sViewsWithIds.put(R.id.tv_order_delete, 33);
        sViewsWithIds.put(R.id.tv_order_send, 34);
        sViewsWithIds.put(R.id.tv_order_send_reset, 35);
        sViewsWithIds.put(R.id.tv_order_receive, 36);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;

    public ItemOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the array size, slots 0–36: 23 views in slots 0–22 plus the 14 id-mapped views in
        // slots 23–36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ItemOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its public fields in its own parameter order, so slots arrive out
        // of sequence (26, 27, 28, 24, 21, ...). Swapping two entries would assign views to the
        // wrong fields, or fail the cast where the types differ.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            );
        // Slots 0–20 become private fields that only executeBindings writes to, and each tag is
        // cleared once the view is captured.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        // ivState56 (slot 21) and tvOrderAddTip (slot 22) are superclass fields that also receive
        // values, so their tags are cleared like the private ones.
        this.ivState56.setTag(null);
        this.tvOrderAddTip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the rebind-everything bit, kept apart from the 0x1 set by setOrder. Both lie
            // inside the 0x3 mask that executeBindings tests.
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
        // Only BR.order is accepted, and any other id returns false. A value that is not an
        // OrderBean makes the cast throw ClassCastException.
        if (BR.order == variableId) {
            setOrder((com.zd.order.bean.OrderBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOrder(@Nullable com.zd.order.bean.OrderBean Order) {
        // Only the flag update is locked, not this field write. executeBindings reads mOrder after
        // it clears the flags.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about BR.order before the rebind is scheduled, and the views change only
        // on the later executeBindings pass.
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setOrder that arrives
            // mid-pass sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mOrder into a local once makes every getter below use the same bean, even if
        // setOrder replaces the field during the pass.
        com.zd.order.bean.OrderBean order = mOrder;
        java.lang.String orderCode = null;
        java.lang.String orderFre = null;
        java.lang.String orderYTime = null;
        // The int defaults are 0, which equals View.VISIBLE, so a null order shows every container
        // whose visibility is bound here.
        int orderYuSDVis = 0;
        java.lang.String orderSTime = null;
        java.lang.String orderYuSD = null;
        int orderVis = 0;
        int orderXVis = 0;
        java.lang.String orderPSSource = null;
        java.lang.String orderDis = null;
        int orderInfoVis = 0;
        java.lang.String orderName = null;
        java.lang.String orderReceiver_address = null;
        java.lang.String orderRem = null;
        int orderRemVis = 0;
        int orderGet5 = 0;
        java.lang.String orderName56 = null;
        java.lang.String orderXTwo = null;
        int orderGet6 = 0;
        int orderGet56 = 0;
        // The mask 0x3 covers both sources. For example, flags of 0x2 after invalidateAll give 0x2
        // & 0x3 = 0x2, which is not zero, so every getter is read.
        if ((dirtyFlags & 0x3L) != 0) {
            if (order != null) {
                orderCode = order.getCode();
                orderFre = order.getFre();
                orderYTime = order.getYTime();
                orderYuSDVis = order.getYuSDVis();
                orderSTime = order.getSTime();
                orderYuSD = order.getYuSD();
                orderVis = order.getVis();
                orderXVis = order.getXVis();
                orderPSSource = order.getPSSource();
                orderDis = order.getDis();
                orderInfoVis = order.getInfoVis();
                orderName = order.getName();
                orderReceiver_address = order.getReceiver_address();
                orderRem = order.getRem();
                orderRemVis = order.getRemVis();
                orderGet5 = order.get5();
                orderName56 = order.getName56();
                orderXTwo = order.getXTwo();
                orderGet6 = order.get6();
                orderGet56 = order.get56();
            }
        }
        // There is no per-field comparison, so each pass rewrites every bound view, even if only
        // one bean value changed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderFre);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderYTime);
            this.mboundView4.setVisibility(orderYuSDVis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderSTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, orderYuSD);
            this.mboundView7.setVisibility(orderVis);
            this.mboundView8.setVisibility(orderXVis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, orderPSSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, orderDis);
            this.mboundView11.setVisibility(orderInfoVis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, orderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, orderReceiver_address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, orderRem);
            // mboundView14 takes its text from getRem and its visibility from getRemVis, which are
            // two independent getters.
            this.mboundView14.setVisibility(orderRemVis);
            this.mboundView15.setVisibility(orderGet5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, orderName56);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, orderXTwo);
            this.mboundView18.setVisibility(orderGet6);
            // mboundView19 and mboundView20 repeat the strings in mboundView16 and mboundView17.
            // Their containers, mboundView18 and mboundView15, are toggled separately by get6 and
            // get5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, orderName56);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, orderXTwo);
            this.ivState56.setVisibility(orderGet56);
            // tvOrderAddTip shares orderVis with mboundView7, so the two always show or hide
            // together.
            this.tvOrderAddTip.setVisibility(orderVis);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the bean's own fields are not observed. Changes inside an
        // OrderBean reach the views only after setOrder or invalidateAll.
        return false;
    }
    /**
     * All bits start set, and the constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
