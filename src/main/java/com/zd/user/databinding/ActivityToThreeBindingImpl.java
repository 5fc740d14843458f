/*
 * Connects the fourteen id-marked views of the layout to the fields of ActivityToThreeBinding and
 * tracks one dirty flag. Among these views are a TabLayout from com.liang.tabs, a WebView, a
 * ScrollView, EditTexts and ImageViews. mapBindings gathers them with the root into a fifteen-slot
 * array. The private constructor casts each slot to the type the superclass expects, tags the root
 * and calls invalidateAll. executeBindings then clears the flag, and hasPendingBindings reads it.
 */
package com.zd.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zd.user.R;

public class ActivityToThreeBindingImpl extends ActivityToThreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 14 follow the order of these puts; slot 0 belongs to the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_to_shop_name, 1);
        sViewsWithIds.put(R.id.tab_to, 2);
        sViewsWithIds.put(R.id.web_mei_tuan, 3);
        sViewsWithIds.put(R.id.bind_yes, 4);
        sViewsWithIds.put(R.id.tv_bind_yes, 5);
        sViewsWithIds.put(R.id.ll_three_bind, 6);
        sViewsWithIds.put(R.id.iv_three_icon, 7);
        sViewsWithIds.put(R.id.et_three_shop_id, 8);
        sViewsWithIds.put(R.id.et_three_shop_id_two, 9);
        sViewsWithIds.put(R.id.tv_three_bind, 10);
        sViewsWithIds.put(R.id.web_elm, 11);
        sViewsWithIds.put(R.id.iv_icon_elm, 12);
        sViewsWithIds.put(R.id.iv_elm_ewm, 13);
        sViewsWithIds.put(R.id.tv_call_yssd, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityToThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is slot 14 (tv_call_yssd) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityToThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not slot order: bind_yes from slot 4
        // comes first and web_mei_tuan from slot 3 comes last. Each cast fixes the type the layout
        // must use for that id, so a mismatch throws ClassCastException while the binding is
        // built.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ScrollView) bindings[6]
            , (com.liang.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.webkit.WebView) bindings[3]
            );
        // Slot 0 is the root view itself; it keeps no id mapping and is held privately.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later lookup from that view returns it.
        setRootTag(root);
        // Runs last so the rebind request sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag bit and stands for the whole layout.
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
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a concurrent invalidateAll sets the flag
            // again instead of being lost.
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
