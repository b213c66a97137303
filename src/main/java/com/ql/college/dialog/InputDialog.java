/*
 * Adds a single-line text input to FxDialog's content panel the first time it is shown. It then
 * clears the field on every show, and callers read the text through the public edit field.
 */
package com.ql.college.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.ql.college.R;

/**
 * 输入框dialog
 */
public abstract class InputDialog extends FxDialog {

	public EditText edit;
	private View inflate;
	private String maxValue;

	public InputDialog(Context context) {
		super(context);
	}

	public void showDialog() {
		// The input layout is inflated and added only while none exists and the panel holds
		// exactly one child. Later calls reuse the same EditText.
		if (inflate == null && this.getPanelView().getChildCount() == 1) {
			inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_input, null);
			edit = inflate.findViewById(R.id.back_number);
			addView(inflate);
		}
		edit.setText("");
		show();
	}

	public void setMaxValue(String value) {
		maxValue = value;
	}


}
