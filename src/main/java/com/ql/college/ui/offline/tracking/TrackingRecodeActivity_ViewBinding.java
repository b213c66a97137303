/*
 * Binds TrackingRecodeActivity's recycler field to a view in the given root and sends debounced
 * clicks on tool_right to onSeekViewClicked. unbind clears the field and the listener, then calls
 * the parent's unbind.
 */
package com.ql.college.ui.offline.tracking;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;
import com.ql.college.refresh.EmptyRecyclerView;

public class TrackingRecodeActivity_ViewBinding extends FxActivity_ViewBinding {
	private TrackingRecodeActivity target;
	
	private View view7f090214;
	
	@UiThread
	public TrackingRecodeActivity_ViewBinding(TrackingRecodeActivity target) {
		// With no root given, the activity window's decor view is used.
		this(target, target.getWindow().getDecorView());
	}
	
	@UiThread
	public TrackingRecodeActivity_ViewBinding(final TrackingRecodeActivity target, View source) {
		super(target, source);
		
		this.target = target;
		
		View view;
		target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'",
				EmptyRecyclerView.class);
		view = Utils.findRequiredView(source, R.id.tool_right, "method 'onSeekViewClicked'");
		view7f090214 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// castParam casts the clicked view to TextView, because onSeekViewClicked takes a
				// TextView rather than a View.
				target.onSeekViewClicked(Utils.castParam(p0, "doClick", 0, "onSeekViewClicked", 0, TextView.class));
			}
		});
	}
	
	@Override
	public void unbind() {
		TrackingRecodeActivity target = this.target;
		// Calling unbind twice throws, since the first call clears target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.recycler = null;
		
		view7f090214.setOnClickListener(null);
		view7f090214 = null;
		
		super.unbind();
	}
}
