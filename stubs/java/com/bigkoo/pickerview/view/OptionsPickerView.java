// Stand-in for the PickerView library: a dialog with one NumberPicker per non-empty list.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String title;
    private List<?>[] lists = new List<?>[3];

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title) {
        this.context = context;
        this.listener = listener;
        this.title = title;
    }

    /**
     * Three independent columns; a null list has no column.
     */
    public void setNPicker(List options1Items, List options2Items, List options3Items) {
        lists = new List<?>[]{options1Items, options2Items, options3Items};
    }

    /**
     * Opens on the first items; OK hands the chosen indexes to the listener (0 for a column
     * without items).
     */
    public void show() {
        final NumberPicker[] pickers = new NumberPicker[3];
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        for (int i = 0; i < 3; i++) {
            if (lists[i] == null || lists[i].isEmpty()) continue;
            String[] texts = new String[lists[i].size()];
            for (int j = 0; j < texts.length; j++) {
                Object item = lists[i].get(j);
                texts[j] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            }
            pickers[i] = new NumberPicker(context);
            pickers[i].setDisplayedValues(texts);
            pickers[i].setMaxValue(texts.length - 1);
            pickers[i].setWrapSelectorWheel(false);
            layout.addView(pickers[i]);
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) ->
                        listener.onOptionsSelect(value(pickers[0]), value(pickers[1]), value(pickers[2]), null))
                .show();
    }

    private static int value(NumberPicker picker) {
        return picker == null ? 0 : picker.getValue();
    }
}
