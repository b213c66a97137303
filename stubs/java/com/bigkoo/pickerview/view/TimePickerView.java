// Stand-in for the PickerView library: a dialog with one NumberPicker for each shown field of
// year, month, day, hour, minute and second.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};

    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean cyclic;
    private final boolean[] type;
    private final Calendar startDate, endDate;
    private Calendar date;
    private Dialog dialog;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean cyclic, boolean[] type,
                          Calendar startDate, Calendar endDate) {
        this.context = context;
        this.listener = listener;
        this.cyclic = cyclic;
        this.type = type;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    /**
     * Opens on the set date (or now). Hidden fields keep that date's values; OK hands the chosen
     * date, kept inside the range, to the listener and makes it the date of the next show.
     */
    public void show() {
        final Calendar c = Calendar.getInstance();
        if (date != null) c.setTimeInMillis(date.getTimeInMillis());
        clamp(c);
        final NumberPicker[] pickers = new NumberPicker[6];
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            NumberPicker p = new NumberPicker(context);
            // Only the year column is held to startDate and endDate here. Months, days and times
            // outside the range can be picked and are pulled back to the bound on OK, whereas the
            // library's wheels also limit those columns at the ends of the range.
            p.setMinValue(i == 0 && startDate != null ? startDate.get(Calendar.YEAR) : MIN[i]);
            p.setMaxValue(i == 0 && endDate != null ? endDate.get(Calendar.YEAR)
                    : i == 2 ? c.getActualMaximum(Calendar.DAY_OF_MONTH) : MAX[i]);
            p.setValue(c.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            p.setWrapSelectorWheel(cyclic);
            pickers[i] = p;
            if (type[i]) layout.addView(p);
        }
        NumberPicker.OnValueChangeListener monthDays = (picker, oldVal, newVal) -> {
            Calendar month = Calendar.getInstance();
            month.clear();
            month.set(pickers[0].getValue(), pickers[1].getValue() - 1, 1);
            pickers[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
        };
        pickers[0].setOnValueChangedListener(monthDays);
        pickers[1].setOnValueChangedListener(monthDays);
        dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    for (int i = 0; i < 6; i++) c.set(FIELDS[i], pickers[i].getValue() - (i == 1 ? 1 : 0));
                    clamp(c);
                    date = c;
                    listener.onTimeSelect(c.getTime(), null);
                })
                .show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    private void clamp(Calendar c) {
        if (startDate != null && c.before(startDate)) c.setTimeInMillis(startDate.getTimeInMillis());
        if (endDate != null && c.after(endDate)) c.setTimeInMillis(endDate.getTimeInMillis());
    }
}
