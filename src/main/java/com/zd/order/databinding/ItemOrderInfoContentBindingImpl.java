/*
 * Connects an OrderInfoBean to the views of item_order_info_content. The constructor locates 45
 * views, and setInfo stores the bean and marks it dirty. executeBindings then copies the bean's
 * getter results into 15 public and eight private TextViews and sets the visibility of two private
 * LinearLayouts. mDirtyFlags is the state these methods share: setInfo and invalidateAll set bits
 * under the object's lock, and requestRebind schedules a pass. executeBindings takes and clears
 * the bits under the same lock before it touches any view, and any set bit causes a full rewrite
 * of every bound view.
 */
package com.zd.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zd.order.BR;
import com.zd.order.R;

public class ItemOrderInfoContentBindingImpl extends ItemOrderInfoContentBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, for views that have an id but no binding
     * expression; slots 0 to 25 are filled instead from the tags mapBindings finds on the
     * expression views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: ll_order_no_start lands in slot 26, which the private constructor casts to
        // MaskViewGroup and passes as llOrderNoStart; a slot number changed here must change there
        // too.
        sViewsWithIds.put(R.id.ll_order_no_start, 26);
        sViewsWithIds.put(R.id.tv_no_start_order_cancel, 27);
        sViewsWithIds.put(R.id.tv_no_start_order_yes, 28);
        sViewsWithIds.put(R.id.ll_order_call_rider, 29);
        sViewsWithIds.put(R.id.tv_call_rider, 30);
        sViewsWithIds.put(R.id.tv_call_rider_order_cancel, 31);
        sViewsWithIds.put(R.id.ll_rider_start, 32);
        sViewsWithIds.put(R.id.tv_rider_start, 33);
        sViewsWithIds.put(R.id.iv_rider_icon, 34);
        sViewsWithIds.put(R.id.tv_rider_start_order_cancel, 35);
        sViewsWithIds.put(R.id.tv_rider_start_call, 36);
        sViewsWithIds.put(R.id.ll_order_stop, 37);
        sViewsWithIds.put(R.id.tv_order_stop, 38);
        sViewsWithIds.put(R.id.iv_order_stop_icon, 39);
        sViewsWithIds.put(R.id.iv_order_stop_rider_call, 40);
        sViewsWithIds.put(R.id.ll_order_info, 41);
        sViewsWithIds.put(R.id.tv_order_info_receipt, 42);
        sViewsWithIds.put(R.id.tv_qu, 43);
        sViewsWithIds.put(R.id.tv_song, 44);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The private views (slots 0, 7 and 17 to 25) carry expressions but are not exposed as public
     * fields, so only executeBindings reaches them.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks the view tree under root and fills a 45-slot array: 26 slots found by tag
     * and 19 by the id table above.
     */
    public ItemOrderInfoContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[n] is cast to the type the base constructor expects at that position; for
     * example slot 39 becomes ivOrderStopIcon and slot 4 becomes tvCallRiderPrice.
     */
    private ItemOrderInfoContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[34]
            , (com.zd.common.widget.shadow.MaskViewGroup) bindings[29]
            , (com.zd.common.widget.shadow.MaskViewGroup) bindings[41]
            , (com.zd.common.widget.shadow.MaskViewGroup) bindings[26]
            , (com.zd.common.widget.shadow.MaskViewGroup) bindings[37]
            , (com.zd.common.widget.shadow.MaskViewGroup) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 is the layout's root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the view for mapBindings, now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Same tag clearing for the public TextViews that executeBindings writes to; views without
        // expressions had no binding tag to clear.
        this.tvCallRiderPrice.setTag(null);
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
        // Stores this binding on the root view, so the view can later be mapped back to this
        // binding.
        setRootTag(root);
        // Marks everything dirty and schedules a first pass, so the views get null texts and
        // visibility 0 even if setInfo is never called.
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
        if (BR.info == variableId) {
            setInfo((com.zd.order.bean.OrderInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: setInfo(bean) ORs 0x1 into the flags; 0x1 & 0x3 is non-zero, so the scheduled pass
     * reads all getters of bean and rewrites every bound view.
     */
    public void setInfo(@Nullable com.zd.order.bean.OrderInfoBean Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Uses the same lock as executeBindings, so a bit set while a pass is running is not
            // lost and triggers another pass.
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding learn that info changed.
        notifyPropertyChanged(BR.info);
        // requestRebind schedules executeBindings; several setInfo calls made before it runs are
        // handled by one pass using the last bean.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them in one locked step, so bits set during the
        // view updates below survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mInfo once, so every view in this pass is filled from the same bean even if
        // setInfo runs meanwhile.
        com.zd.order.bean.OrderInfoBean info = mInfo;
        java.lang.String orderInfoDis = null;
        java.lang.String infoGoodsInfo = null;
        java.lang.String infoTipPr = null;
        java.lang.String infoDis = null;
        java.lang.String infoOrderTime = null;
        java.lang.String infoYUPr = null;
        java.lang.String infoRemark = null;
        java.lang.String infoBTime = null;
        java.lang.String infoPSSource = null;
        java.lang.String infoOrderPr = null;
        java.lang.String infoYU = null;
        java.lang.String infoPsName = null;
        // Default 0 equals View.VISIBLE, so with a null bean both LinearLayouts below are shown.
        int infoSetMoneyVis = 0;
        java.lang.String infoCTime = null;
        java.lang.String infoSendAddress = null;
        java.lang.String infoSendName = null;
        java.lang.String infoSendPhone = null;
        java.lang.String infoJDT = null;
        java.lang.String infoReceiverAddress = null;
        java.lang.String infoReceiverName = null;
        java.lang.String infoReceiverPhone = null;
        java.lang.String infoOrderNo = null;

        // 0x3 covers both the info bit (0x1) and the invalidateAll bit (0x2); either one leads to
        // every getter being read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean no getter is called and every local keeps its default: null
                // texts and visibility 0.
                if (info != null) {
                    // read info.getDis()
                    orderInfoDis = info.getDis();
                    // read info.getReceiver_address()
                    infoReceiverAddress = info.getReceiver_address();
                    // read info.getGoods_info()
                    infoGoodsInfo = info.getGoods_info();
                    // read info.getJDT()
                    infoJDT = info.getJDT();
                    // read info.getYUPr()
                    infoYUPr = info.getYUPr();
                    // read info.getOrder_time()
                    infoOrderTime = info.getOrder_time();
                    // read info.getReceiver_name()
                    infoReceiverName = info.getReceiver_name();
                    // read info.getRemark()
                    infoRemark = info.getRemark();
                    // read info.getSend_address()
                    infoSendAddress = info.getSend_address();
                    // read info.getOrder_no()
                    infoOrderNo = info.getOrder_no();
                    // read info.getOrderPr()
                    infoOrderPr = info.getOrderPr();
                    // read info.getYU()
                    infoYU = info.getYU();
                    // read info.getReceiver_phone()
                    infoReceiverPhone = info.getReceiver_phone();
                    // read info.getTipPr()
                    infoTipPr = info.getTipPr();
                    // read info.getPSSource()
                    infoPSSource = info.getPSSource();
                    // read info.getBTime()
                    infoBTime = info.getBTime();
                    // read info.getPsDis()
                    infoDis = info.getPsDis();
                    // read info.setMoneyVis()
                    infoSetMoneyVis = info.setMoneyVis();
                    // read info.getCTime()
                    infoCTime = info.getCTime();
                    // read info.getSend_name()
                    infoSendName = info.getSend_name();
                    // read info.getPs_name()
                    infoPsName = info.getPs_name();
                    // read info.getSend_phone()
                    infoSendPhone = info.getSend_phone();
                }
        }
        // Same mask as above, so values read there are always written here in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves a view untouched when its text already
            // matches, so rewriting all views on each pass does not redraw unchanged ones.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, infoOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, infoOrderTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, infoRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, infoGoodsInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, orderInfoDis);
            // The int returned by setMoneyVis() goes straight to setVisibility, so it must be
            // View.VISIBLE, INVISIBLE or GONE; mboundView22 and mboundView24 receive the same
            // value and always show or hide together.
            this.mboundView22.setVisibility(infoSetMoneyVis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, infoOrderPr);
            this.mboundView24.setVisibility(infoSetMoneyVis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, infoTipPr);
            // mboundView7 takes getPsDis(), while mboundView21 above takes getDis(); the two are
            // separate getters.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, infoDis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallRiderPrice, infoYUPr);
            // getBTime() feeds both this view and tvNoStartXiadanTime on the next line.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallRiderXiadanTime, infoBTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoStartXiadanTime, infoBTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoStartYuyueTime, infoYU);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStopRiderDis, infoPSSource);
            // getPs_name() feeds both this view and tvRiderStartName below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStopRiderName, infoPsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStopTime, infoCTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuAddress, infoSendAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuName, infoSendName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuPhone, infoSendPhone);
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
        flag 1 (0x2L): null
    flag mapping end*/
}
