/*
 * Binds the tab bar and pager of VoteListActivity, wires the right toolbar button to its
 * onViewClicked, and undoes both on unbind. The button view is kept in a field so unbind can
 * detach its listener.
 */
package com.ql.college.ui.vote;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;

public class VoteListActivity_ViewBinding extends FxActivity_ViewBinding {
	private VoteListActivity target;
	private View toolRightView;
	
	@UiThread
	public VoteListActivity_ViewBinding(VoteListActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public VoteListActivity_ViewBinding(final VoteListActivity target, View source) {
		super(target, source);
		this.target = target;
		target.scrollTitleBar = Utils.findRequiredViewAsType(source, R.id.tab_goods_list, "field 'scrollTitleBar'", TabLayout.class);//顶部title滑动标签
		target.contentPager = Utils.findRequiredViewAsType(source, R.id.vp_goods_list, "field 'contentPager'", ViewPager.class);
		
		View view = Utils.findRequiredView(source, R.id.tool_right, "method 'onViewClicked'");
		toolRightView = view;
		// The debouncing listener ignores clicks that arrive in quick succession, so rapid taps
		// call onViewClicked only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
	}

	@Override
	public void unbind() {
		VoteListActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.scrollTitleBar = null;
		target.contentPager = null;

		// Removing the listener stops the button from holding the activity after unbind. The throw
		// above keeps a second unbind from reaching this line with a null field.
		toolRightView.setOnClickListener(null);
		toolRightView = null;

		super.unbind();
	}
}
