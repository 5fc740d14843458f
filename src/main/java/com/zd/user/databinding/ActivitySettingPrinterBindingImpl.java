/*
 * Concrete binding for activity_setting_printer that finds the layout's views once, hands them to
 * the abstract parent and keeps one dirty flag for the rebind cycle. The static table gives each
 * view with an id a slot in the array that mapBindings fills, with slot 0 holding the root
 * LinearLayout, and the private constructor casts those slots into the parent's fields. The layout
 * carries no variables or expressions, so invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear mDirtyFlags, and setVariable stores nothing.
 */
package com.zd.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zd.user.R;

public class ActivitySettingPrinterBindingImpl extends ActivitySettingPrinterBinding  {

    /**
     * Null, so mapBindings tracks no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the slots run from 1 to 26 and slot
        // 0 is left for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_set_pr1, 1);
        sViewsWithIds.put(R.id.rv_set_pr1, 2);
        sViewsWithIds.put(R.id.tv_set_pr2, 3);
        sViewsWithIds.put(R.id.tv_set_pr3, 4);
        sViewsWithIds.put(R.id.rv_set_pr3, 5);
        sViewsWithIds.put(R.id.tv_set_pr4, 6);
        sViewsWithIds.put(R.id.rv_set_pr4, 7);
        sViewsWithIds.put(R.id.tv_set_pr5, 8);
        sViewsWithIds.put(R.id.rv_set_pr5, 9);
        sViewsWithIds.put(R.id.tv_set_pr6, 10);
        sViewsWithIds.put(R.id.rv_set_pr6, 11);
        sViewsWithIds.put(R.id.tv_set_pr7, 12);
        sViewsWithIds.put(R.id.rv_set_pr7, 13);
        sViewsWithIds.put(R.id.tv_set_pr8, 14);
        sViewsWithIds.put(R.id.rv_set_pr8, 15);
        sViewsWithIds.put(R.id.tv_set_pr9, 16);
        sViewsWithIds.put(R.id.rv_set_pr9, 17);
        sViewsWithIds.put(R.id.tv_set_pr10, 18);
        sViewsWithIds.put(R.id.rv_set_pr10, 19);
        sViewsWithIds.put(R.id.tv_set_pr11, 20);
        sViewsWithIds.put(R.id.rv_set_pr11, 21);
        sViewsWithIds.put(R.id.tv_set_pr12, 22);
        sViewsWithIds.put(R.id.rv_set_pr12, 23);
        sViewsWithIds.put(R.id.tv_set_pr13, 24);
        sViewsWithIds.put(R.id.rv_set_pr13, 25);
        // tv_set_pr14 takes the highest slot, 26, which is why mapBindings is asked for 27
        // entries.
        sViewsWithIds.put(R.id.tv_set_pr14, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingPrinterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns 27 entries, the root at 0 plus
        // one per table slot; the count must exceed the highest slot or slot 26 would fall outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view class in the layout; a mismatch fails here with
     * ClassCastException.
     */
    private ActivitySettingPrinterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots are taken out of order, for
        // example rvSetPr10 from slot 19 and tvSetPr2 from slot 3; the 0 means the binding
        // observes no fields.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        // The root has no entry in the id table, so it is reachable only through this private
        // field at slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag read while mapping; setRootTag then stores this binding on root so a
        // later lookup on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the rebind it requests never sees an
        // unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All access to mDirtyFlags locks on this binding, as executeBindings does, so a set here
        // and a clear there cannot interleave.
        synchronized(this) {
                // 0x1 is the single flag in the mapping below; any nonzero value makes
                // hasPendingBindings return true until executeBindings clears it.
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
        // Accepts any variableId and returns true without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing observed, so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock; nothing reads dirtyFlags afterwards because
        // no view value depends on it.
        long dirtyFlags = 0;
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
