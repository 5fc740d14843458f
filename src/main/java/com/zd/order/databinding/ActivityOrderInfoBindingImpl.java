/*
 * Copies the fields of one OrderInfoBean into the text and visibility of the activity_order_info
 * views. The constructor resolves every view into a 57-slot array, hands the named ones to the
 * base class, keeps the unnamed bound ones itself, and then marks everything dirty. setInfo and
 * invalidateAll set a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, reads every getter once and writes the results to the
 * views. Changes made inside the bean itself are not observed, because no observable field is
 * registered; they only appear after the next setInfo or invalidateAll.
 */
package com.zd.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zd.order.BR;
import com.zd.order.R;

// hasIncludes = false
// isMerge = false
public class ActivityOrderInfoBindingImpl extends ActivityOrderInfoBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each listed view id a fixed slot from 30 to 56 in the bindings array. None of the
     * views listed here receives a bound value; the views that do receive values occupy slots 0 to
     * 29.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the casts in the private constructor. For example,
        // R.id.map goes to slot 30 and bindings[30] is cast to MapView.
        sViewsWithIds.put(R.id.map, 30);
        sViewsWithIds.put(R.id.ll_info_title, 31);
        sViewsWithIds.put(R.id.back, 32);
        sViewsWithIds.put(R.id.iv_info_icon, 33);
        sViewsWithIds.put(R.id.scroll, 34);
        sViewsWithIds.put(R.id.ll_order_no_start, 35);
        sViewsWithIds.put(R.id.tv_no_start_order_cancel, 36);
        sViewsWithIds.put(R.id.tv_no_start_order_yes, 37);
        sViewsWithIds.put(R.id.ll_order_call_rider, 38);
        sViewsWithIds.put(R.id.tv_call_rider, 39);
        sViewsWithIds.put(R.id.tv_call_rider_price, 40);
        sViewsWithIds.put(R.id.tv_call_rider_order_cancel, 41);
        sViewsWithIds.put(R.id.ll_rider_start, 42);
        sViewsWithIds.put(R.id.tv_rider_start, 43);
        sViewsWithIds.put(R.id.iv_rider_icon, 44);
        sViewsWithIds.put(R.id.tv_rider_start_order_cancel, 45);
        sViewsWithIds.put(R.id.tv_rider_start_call, 46);
        sViewsWithIds.put(R.id.ll_order_stop, 47);
        sViewsWithIds.put(R.id.tv_order_stop, 48);
        sViewsWithIds.put(R.id.ll_order_lig, 49);
        sViewsWithIds.put(R.id.iv_order_stop_icon, 50);
        sViewsWithIds.put(R.id.iv_order_stop_rider_call, 51);
        sViewsWithIds.put(R.id.ll_order_info, 52);
        sViewsWithIds.put(R.id.tv_order_info_receipt, 53);
        sViewsWithIds.put(R.id.tv_qu, 54);
        sViewsWithIds.put(R.id.tv_song, 55);
        sViewsWithIds.put(R.id.view_bottom, 56);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Views kept here receive bound values but have no field in the base class. The number in each
     * name is the view's slot in the bindings array; for example, mboundView19 is bindings[19].
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Public entry point. mapBindings walks root once and fills an array of 57 slots, one for each
     * tagged or id-listed view, which the private constructor then consumes.
     */
    public ActivityOrderInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Splits the slot array: views that have a field in the base class are passed up in that
     * constructor's parameter order, and the rest go to the mboundView fields.
     */
    private ActivityOrderInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers zero local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.LinearLayout) bindings[31]
            , (com.zd.common.widget.shadow.MaskViewGroup) bindings[38]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[49]
            , (com.zd.common.widget.shadow.MaskViewGroup) bindings[35]
            , (com.zd.common.widget.shadow.MaskViewGroup) bindings[47]
            , (com.zd.common.widget.shadow.MaskViewGroup) bindings[42]
            , (com.amap.api.maps.MapView) bindings[30]
            , (android.widget.ScrollView) bindings[34]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[56]
            );
        // The root FrameLayout sits in slot 0. Like every bound view, its tag is cleared once
        // mapping has found it, so the view tag is free for other use.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Named views that receive bound values were also found by tag, so their tags are cleared
        // too. Views found only by id, in slots 30 to 56, are left as they are.
        this.tvCallRiderXiadanTime.setTag(null);
        this.tvNoStartXiadanTime.setTag(null);
        this.tvNoStartYuyueTime.setTag(null);
        this.tvOrderStopRiderDis.setTag(null);
        this.tvOrderStopRiderName.setTag(null);
        this.tvOrderStopTime.setTag(null);
        this.tvQuAddress.setTag(null);
        this.tvQuName.setTag(null);
        this.tvQuPhone.setTag(null);
        this.tvRiderStartName.setTag(null);
        this.tvRiderStartTime.setTag(null);
        this.tvSongAddress.setTag(null);
        this.tvSongName.setTag(null);
        this.tvSongPhone.setTag(null);
        // Records this binding on the root view, so a later bind call on the same root can find
        // it.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings writes every view before any bean
        // is set. With no bean, every text becomes null and both visibility values are 0, which is
        // View.VISIBLE.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 instead of OR-ing it in. A pending 0x1 is dropped, but 0x2 alone
     * still passes the 0x3 mask in executeBindings, so no update is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending. For example, 0x1 after setInfo or 0x2 after invalidateAll
     * returns true until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by BR id that accepts only BR.info. Any other id returns false and
     * leaves the binding untouched. A non-null value that is not an OrderInfoBean makes the cast
     * throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((com.zd.order.bean.OrderInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.zd.order.bean.OrderInfoBean Info) {
        // The bean is stored before bit 0x1 is set, so the rebind triggered by that flag reads the
        // new value. Listeners for BR.info are told next, and then the rebind is requested.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    /**
     * Always returns false, because with no registered observable fields there is no local field
     * id to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Runs during the rebind pass: it snapshots the flags and the bean, reads every value, then
     * writes them all.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use. A setInfo that arrives
        // while views are being written therefore sets a fresh bit and causes another pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoYuSd = null;
        // Read once into a local so every getter below works on the same bean, even if setInfo
        // replaces mInfo in the meantime.
        com.zd.order.bean.OrderInfoBean info = mInfo;
        java.lang.String infoDis = null;
        java.lang.String infoReceiverAddress = null;
        java.lang.String infoGoodsInfo = null;
        // The visibility defaults are 0, which is View.VISIBLE, so with a null bean the rows
        // driven by these values stay shown.
        int infoSetMoneyVis = 0;
        java.lang.String infoReceiveOrderTime = null;
        java.lang.String infoJDT = null;
        java.lang.String infoReceiverName = null;
        java.lang.String infoRemark = null;
        int infoSetJieTimeVis = 0;
        java.lang.String infoSendAddress = null;
        java.lang.String infoOrderPr = null;
        java.lang.String infoYu = null;
        java.lang.String infoSt = null;
        java.lang.String infoReceiverPhone = null;
        java.lang.String infoPSSource = null;
        java.lang.String infoTipPr = null;
        java.lang.String infoCode = null;
        java.lang.String infoBTime = null;
        java.lang.String infoOrderNo = null;
        java.lang.String infoPsDis = null;
        java.lang.String infoOrderSourceNo = null;
        java.lang.String infoCTime = null;
        java.lang.String infoSendPhone = null;
        java.lang.String infoSendName = null;
        java.lang.String infoXDTime = null;
        java.lang.String infoPsName = null;

        // The mask 0x3 covers both the bean bit and the full-refresh bit, and either one triggers
        // a full read. For example, flags of 0x2 after construction give 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every local keeps its default, so every text below is set to
                // null.
                if (info != null) {
                    // read info.yuSd
                    infoYuSd = info.getYuSd();
                    // read info.dis
                    infoDis = info.getDis();
                    // read info.receiver_address
                    infoReceiverAddress = info.getReceiver_address();
                    // read info.goods_info
                    infoGoodsInfo = info.getGoods_info();
                    // read info.JDT
                    infoJDT = info.getJDT();
                    // read info.receive_order_time
                    infoReceiveOrderTime = info.getReceive_order_time();
                    // read info.receiver_name
                    infoReceiverName = info.getReceiver_name();
                    // read info.remark
                    infoRemark = info.getRemark();
                    // read info.send_address
                    infoSendAddress = info.getSend_address();
                    // read info.order_no
                    infoOrderNo = info.getOrder_no();
                    // read info.orderPr
                    infoOrderPr = info.getOrderPr();
                    // read info.YU
                    infoYu = info.getYU();
                    // read info.receiver_phone
                    infoReceiverPhone = info.getReceiver_phone();
                    // read info.tipPr
                    infoTipPr = info.getTipPr();
                    // read info.PSSource
                    infoPSSource = info.getPSSource();
                    // read info.BTime
                    infoBTime = info.getBTime();
                    // read info.psDis
                    infoPsDis = info.getPsDis();
                    // read info.setMoneyVis()
                    infoSetMoneyVis = info.setMoneyVis();
                    // read info.CTime
                    infoCTime = info.getCTime();
                    // read info.setJieTimeVis()
                    infoSetJieTimeVis = info.setJieTimeVis();
                    // read info.code
                    infoCode = info.getCode();
                    // read info.order_source_no
                    infoOrderSourceNo = info.getOrder_source_no();
                    // read info.send_name
                    infoSendName = info.getSend_name();
                    // read info.ps_name
                    infoPsName = info.getPs_name();
                    // read info.send_phone
                    infoSendPhone = info.getSend_phone();
                    // read info.St
                    infoSt = info.getSt();
                    // read info.XDTime
                    infoXDTime = info.getXDTime();
                }
        }
        // All writes happen after all reads, and they run under the same mask, so a pass either
        // refreshes every view or none.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so unchanged fields cause no redundant setText call.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, infoOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoOrderSourceNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, infoXDTime);
            // The int from setJieTimeVis() is applied directly as a View visibility value, with no
            // check.
            this.mboundView21.setVisibility(infoSetJieTimeVis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, infoReceiveOrderTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, infoRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, infoGoodsInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, infoDis);
            // The same setMoneyVis() result also drives mboundView28 below, so those two layouts
            // always share one visibility.
            this.mboundView26.setVisibility(infoSetMoneyVis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, infoOrderPr);
            this.mboundView28.setVisibility(infoSetMoneyVis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, infoTipPr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoSt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, infoPsDis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallRiderXiadanTime, infoBTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoStartXiadanTime, infoYuSd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoStartYuyueTime, infoYu);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStopRiderDis, infoPSSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStopRiderName, infoPsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStopTime, infoCTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuAddress, infoSendAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuName, infoSendName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuPhone, infoSendPhone);
            // ps_name is also written to tvOrderStopRiderName above, so both texts always match
            // after a pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRiderStartName, infoPsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRiderStartTime, infoJDT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSongAddress, infoReceiverAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSongName, infoReceiverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSongPhone, infoReceiverPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
    flag mapping end*/
}
