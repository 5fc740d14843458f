/*
 * Fills one printer row. The public constructor collects the row's views into an 11-slot array,
 * passes the views that have ids to the superclass, and keeps the root and three text views
 * without ids itself. setPrinter stores the bean, sets bit 0x1 of the dirty mask and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings then takes and clears the mask under
 * the object's lock. If either bit is set, it writes the printer's name, brand and serial number
 * into those three text views.
 */
package com.zd.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zd.user.bean.PrinterBean;
import com.zd.user.BR;
import com.zd.user.R;

public class ItemPrinterListBindingImpl extends ItemPrinterListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id names its slot in the bindings array, and the private constructor casts by slot.
        // So float_shop, in slot 7, becomes the QMUIFloatLayout. Slots 0 to 3 are the root and the
        // text views without ids.
        sViewsWithIds.put(R.id.switch_printer_status, 4);
        sViewsWithIds.put(R.id.iv_printer_status, 5);
        sViewsWithIds.put(R.id.tv_printer_status, 6);
        sViewsWithIds.put(R.id.float_shop, 7);
        sViewsWithIds.put(R.id.tv_printer_test, 8);
        sViewsWithIds.put(R.id.tv_printer_setting, 9);
        sViewsWithIds.put(R.id.tv_printer_delete, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemPrinterListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 sizes the array for slots 0 to 10, as listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemPrinterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.QMUIFloatLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Switch) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts from the full-rebind bit, so the first pass writes all three texts, as null if no
        // printer has been set yet.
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
        if (BR.printer == variableId) {
            // Only the printer id is handled; any other id returns false and changes nothing.
            setPrinter((PrinterBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrinter(@Nullable PrinterBean Printer) {
        this.mPrinter = Printer;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so a full rebind that was already requested is not
            // downgraded.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.printer);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so edits made inside the bean are not shown until setPrinter or
        // invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the mask inside one lock means a bit set by another thread
            // during the pass survives for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String text1 = null;
        java.lang.String text2 = null;
        java.lang.String text3 = null;
        com.zd.user.bean.PrinterBean printer = mPrinter;

        // 0x3 covers both bits. After setPrinter the mask is 0x1, and 0x1 & 0x3 = 1; after
        // invalidateAll it is 0x2. Either one triggers the update.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null printer the three strings stay null, so the old row's texts are
                // cleared.
                if (printer != null) {
                    text1 = printer.getPrinter_name();
                    text2 = printer.getBrand();
                    text3 = printer.getPrinter_sn_num();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, text2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, text3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): printer
        flag 1 (0x2L): null
    flag mapping end*/
}
