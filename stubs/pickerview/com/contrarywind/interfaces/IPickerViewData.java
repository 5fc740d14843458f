// Stand-in for Android-PickerView's IPickerViewData (served by no registry), written from the
// app's callers: an item that gives the text a picker shows for it.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
