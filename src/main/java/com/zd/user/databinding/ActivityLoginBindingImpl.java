/*
 * Fills ActivityLoginBinding from an inflated activity_login tree whose root is a FrameLayout.
 * mapBindings gathers the root and nineteen id-tagged views into a 20-slot array, and the private
 * constructor casts each slot into its field. A flag word guarded by the instance lock then marks
 * whether a rebind is pending, changing only in invalidateAll and executeBindings.
 */
package com.zd.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zd.user.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow insertion order here, from surface_view at 1 to ll_login_service at 19;
        // slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.surface_view, 1);
        sViewsWithIds.put(R.id.ll_type_one, 2);
        sViewsWithIds.put(R.id.et_phone_one, 3);
        sViewsWithIds.put(R.id.iv_delete_one, 4);
        sViewsWithIds.put(R.id.tv_toast_one, 5);
        sViewsWithIds.put(R.id.rv_phone_one, 6);
        sViewsWithIds.put(R.id.et_pwd_one, 7);
        sViewsWithIds.put(R.id.iv_pwd_open, 8);
        sViewsWithIds.put(R.id.login_type_one, 9);
        sViewsWithIds.put(R.id.ll_type_two, 10);
        sViewsWithIds.put(R.id.et_phone_two, 11);
        sViewsWithIds.put(R.id.iv_delete_two, 12);
        sViewsWithIds.put(R.id.tv_toast_two, 13);
        sViewsWithIds.put(R.id.rv_phone_two, 14);
        sViewsWithIds.put(R.id.login_type_two, 15);
        sViewsWithIds.put(R.id.tv_type, 16);
        sViewsWithIds.put(R.id.tv_register, 17);
        sViewsWithIds.put(R.id.tv_forger_pwd, 18);
        sViewsWithIds.put(R.id.ll_login_service, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 20 is the nineteen mapped slots plus the root slot, so it must stay one above the
        // highest slot in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments come in the parent's parameter order, not slot order. For example, etPhoneOne
        // reads slot 3, which is et_phone_one, surfaceView reads slot 1, and the last argument,
        // tvType, reads slot 16. A type that does not match its cast throws ClassCastException
        // during construction.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.view.SurfaceView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            );
        // The cast requires the layout's root to be a FrameLayout, unlike the LinearLayout roots
        // of the other layouts here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tree has already been read by mapBindings, so the root's tag is cleared before
        // setRootTag links this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 0x1; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value held before the
            // constructor's first invalidateAll.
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
        // Always returns false, as zero local fields were registered in the constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step keeps an invalidateAll on another
            // thread from being lost between the read and the clear.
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
