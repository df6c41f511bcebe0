// Stand-in for Android-PickerView's TimePickerView (the library is not on Maven Central).
// Columns for the fields its type switches on (year, month, day, hour, minute, second), kept
// within the range; the picked moment goes to the listener as a Date.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final int[] values = new int[6];
    private final int[] start = new int[6];
    private final int[] end = new int[6];
    private final NumberPicker[] columns = new NumberPicker[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar from = options.startDate;
        if (from == null) {
            from = Calendar.getInstance();
            from.set(1900, 0, 1, 0, 0, 0);
        }
        Calendar to = options.endDate;
        if (to == null) {
            to = Calendar.getInstance();
            to.set(2100, 11, 31, 23, 59, 59);
        }
        Calendar date = options.date == null ? Calendar.getInstance() : options.date;
        for (int i = 0; i < 6; i++) {
            start[i] = field(from, i);
            end[i] = field(to, i);
            values[i] = field(date, i);
            if (i < options.type.length && options.type[i]) {
                final int index = i;
                // A null label shows nothing after the number in this stub, unlike the library,
                // which falls back to its own localized unit strings for each field.
                final String label = options.labels[i] == null ? "" : options.labels[i];
                columns[i] = addWheel(false);
                columns[i].setFormatter(value -> (index == 0 ? String.valueOf(value) : String.format("%02d", value)) + label);
                columns[i].setOnValueChangedListener((p, o, n) -> {
                    values[index] = n;
                    update();
                });
            }
        }
        update();
    }

    private static int field(Calendar c, int i) {
        return c.get(FIELDS[i]) + (i == 1 ? 1 : 0);
    }

    /** Narrows each column to what the range allows given the columns before it. */
    private void update() {
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < 6; i++) {
            int lo = i == 0 ? start[0] : (i == 1 || i == 2 ? 1 : 0);
            int hi = i == 0 ? end[0] : i == 1 ? 12 : i == 2 ? daysInMonth() : i == 3 ? 23 : 59;
            if (atStart) lo = Math.max(lo, start[i]);
            if (atEnd) hi = Math.min(hi, end[i]);
            values[i] = Math.max(lo, Math.min(hi, values[i]));
            atStart = atStart && values[i] == start[i];
            atEnd = atEnd && values[i] == end[i];
            if (columns[i] != null) {
                columns[i].setMinValue(lo);
                columns[i].setMaxValue(hi);
                columns[i].setValue(values[i]);
            }
        }
    }

    private int daysInMonth() {
        Calendar c = Calendar.getInstance();
        c.set(values[0], values[1] - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void returnData(View v) {
        if (options.timeSelectListener != null) {
            Calendar c = Calendar.getInstance();
            c.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
            c.set(Calendar.MILLISECOND, 0);
            options.timeSelectListener.onTimeSelect(c.getTime(), v);
        }
    }
}
