/*
 * Fills ActivityDayReportBinding from an inflated activity_day_report tree. mapBindings gathers
 * the root LinearLayout and seventeen id-tagged views into an 18-slot array, and the private
 * constructor casts each slot into its field. A flag word guarded by the instance lock then
 * records whether a rebind is pending; it changes only in invalidateAll and executeBindings.
 */
package com.zd.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zd.user.R;

public class ActivityDayReportBindingImpl extends ActivityDayReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order the ids are put here, from ll_day_time_start at 1 to
        // tv_count6 at 17; slot 0 is kept for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_day_time_start, 1);
        sViewsWithIds.put(R.id.tv_day_time_start, 2);
        sViewsWithIds.put(R.id.ll_day_time_end, 3);
        sViewsWithIds.put(R.id.tv_day_time_end, 4);
        sViewsWithIds.put(R.id.ll_top, 5);
        sViewsWithIds.put(R.id.ll_day_report_top, 6);
        sViewsWithIds.put(R.id.tv_day_report_top, 7);
        sViewsWithIds.put(R.id.iv_day_report_top, 8);
        sViewsWithIds.put(R.id.ll_day_report_bottom, 9);
        sViewsWithIds.put(R.id.tv_day_report_bottom, 10);
        sViewsWithIds.put(R.id.iv_day_report_bottom, 11);
        sViewsWithIds.put(R.id.tv_count1, 12);
        sViewsWithIds.put(R.id.tv_count2, 13);
        sViewsWithIds.put(R.id.tv_count3, 14);
        sViewsWithIds.put(R.id.tv_count4, 15);
        sViewsWithIds.put(R.id.tv_count5, 16);
        sViewsWithIds.put(R.id.tv_count6, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDayReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 18 is the seventeen mapped slots plus the root, so it must stay one above the
        // highest slot number used in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDayReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent constructor's parameter order, not slot order. The first
        // argument, ivDayReportBottom, takes slot 11, which the map assigns to
        // iv_day_report_bottom, and the last, tvDayTimeStart, takes slot 2. A view whose type
        // differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already read the tree, so the root's tag is cleared; setRootTag then
        // links this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll until executeBindings zeroes the flags; reading
            // under the lock keeps the check consistent with both writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registered zero local fields, so no observed field
        // can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a concurrent invalidateAll
            // either lands before the clear or leaves its bit set for the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
