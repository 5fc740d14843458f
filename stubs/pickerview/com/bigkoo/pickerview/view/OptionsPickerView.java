// Stand-in for Android-PickerView's OptionsPickerView (served by no registry), written from the
// app's callers: one wheel, or two linked wheels where the second lists the options under the
// first's pick; an item shows its getPickerViewText() if it has one, else its text. Callers hand in
// lists of a subtype of T, and second-level lists of other items (texts under beans), so both are
// taken as such.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel1, wheel2;
    private List<? extends List<?>> options2;

    public OptionsPickerView(Context context, float lineSpacingMultiplier, OnOptionsSelectListener listener) {
        super(context, lineSpacingMultiplier);
        this.listener = listener;
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel2.setVisibility(View.GONE);
        wheel1.setOnValueChangedListener((p, oldVal, newVal) -> showSecond(newVal));
    }

    public void setPicker(List<? extends T> options1Items) {
        setPicker(options1Items, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<?>> options2Items) {
        options2 = options2Items;
        setValues(wheel1, texts(options1Items));
        wheel1.setValue(0);
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        showSecond(0);
    }

    private void showSecond(int index) {
        if (options2 == null) return;
        setValues(wheel2, texts(index < options2.size() ? options2.get(index) : null));
        wheel2.setValue(0);
    }

    private static String[] texts(List<?> items) {
        int n = items == null ? 0 : items.size();
        String[] out = new String[n];
        for (int i = 0; i < n; i++) {
            Object o = items.get(i);
            out[i] = o instanceof IPickerViewData ? ((IPickerViewData) o).getPickerViewText() : String.valueOf(o);
        }
        return out;
    }

    @Override
    void onSubmit(View v) {
        // The third index is always 0 here, since this stub has no third wheel; the library can
        // show one and reports its pick.
        listener.onOptionsSelect(wheel1.getValue(), options2 == null ? 0 : wheel2.getValue(), 0, v);
    }
}
