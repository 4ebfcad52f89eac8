// Stand-in for Android-PickerView's IPickerViewData (com.bigkoo.pickerview.model), which no registry
// serves: the text a picker item shows.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
