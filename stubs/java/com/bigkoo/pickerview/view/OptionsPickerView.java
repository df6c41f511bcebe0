// Stand-in for Android-PickerView's OptionsPickerView (the library is not on Maven Central).
// One to three linked columns: the second lists the entries under the first's pick, the third
// those under the second's.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private NumberPicker wheel1, wheel2, wheel3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
        wheels.removeAllViews();
        wheel1 = addWheel(options.cyclic1);
        wheel2 = options2 == null ? null : addWheel(options.cyclic2);
        wheel3 = options3 == null ? null : addWheel(options.cyclic3);
        fill(wheel1, options1);
        wheel1.setOnValueChangedListener((p, o, n) -> linkColumns(true));
        if (wheel2 != null) wheel2.setOnValueChangedListener((p, o, n) -> linkColumns(false));
        linkColumns(true);
    }

    private void linkColumns(boolean fromFirst) {
        int i = wheel1.getValue();
        if (wheel2 != null) {
            // Moving the first column resets the second to its first entry in this stub; the
            // library by default keeps the second column's position and clamps it to the last
            // entry of the new list.
            if (fromFirst) fill(wheel2, i < options2.size() ? options2.get(i) : null);
            if (wheel3 != null) {
                List<List<T>> areas = i < options3.size() ? options3.get(i) : null;
                int j = wheel2.getValue();
                fill(wheel3, areas != null && j < areas.size() ? areas.get(j) : null);
            }
        }
    }

    private void fill(NumberPicker wheel, List<T> items) {
        int n = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(n, 1)];
        texts[0] = "";
        for (int k = 0; k < n; k++) texts[k] = String.valueOf(items.get(k));
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(0);
    }

    @Override
    protected void returnData(View v) {
        if (options.optionsSelectListener != null && wheel1 != null) {
            options.optionsSelectListener.onOptionsSelect(wheel1.getValue(),
                    wheel2 == null ? 0 : wheel2.getValue(), wheel3 == null ? 0 : wheel3.getValue(), v);
        }
    }
}
