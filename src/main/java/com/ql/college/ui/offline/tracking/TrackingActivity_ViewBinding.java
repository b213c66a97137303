/*
 * Connects TrackingActivity's tab bar and pager fields to views in a given root, and routes clicks
 * on tool_right through a debouncing listener to onViewClicked. unbind reverses all of it and then
 * calls the parent's unbind.
 */
package com.ql.college.ui.offline.tracking;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;

public class TrackingActivity_ViewBinding extends FxActivity_ViewBinding {
	private TrackingActivity target;
	
	private View view7f090214;
	
	@UiThread
	public TrackingActivity_ViewBinding(TrackingActivity target) {
		// With no root given, the activity window's decor view is searched.
		this(target, target.getWindow().getDecorView());
	}
	
	@UiThread
	public TrackingActivity_ViewBinding(final TrackingActivity target, View source) {
		super(target, source);
		
		this.target = target;
		
		View view;
		// findRequiredViewAsType fails with the quoted field name if the id is absent or has the
		// wrong type.
		target.scrollTitleBar = Utils.findRequiredViewAsType(source, R.id.scrollTitleBar, "field 'scrollTitleBar'",
				TabLayout.class);
		target.contentPager = Utils.findRequiredViewAsType(source, R.id.content_pager, "field 'contentPager'",
				ViewPager.class);
		view = Utils.findRequiredView(source, R.id.tool_right, "method 'onViewClicked'");
		// The clicked view is kept so that unbind can remove its listener.
		view7f090214 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}
	
	@Override
	public void unbind() {
		TrackingActivity target = this.target;
		// A second unbind throws, because target was set to null by the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.scrollTitleBar = null;
		target.contentPager = null;
		
		view7f090214.setOnClickListener(null);
		view7f090214 = null;
		
		super.unbind();
	}
}
