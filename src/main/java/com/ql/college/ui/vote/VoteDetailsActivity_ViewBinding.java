/*
 * Binds the six views of VoteDetailsActivity's layout into its fields and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, and the two-argument one
 * accepts any root view. Both run the base binding before filling the subclass fields.
 */
package com.ql.college.ui.vote;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;
import com.ql.college.refresh.EmptyRecyclerView;

public class VoteDetailsActivity_ViewBinding extends FxActivity_ViewBinding {
	private VoteDetailsActivity target;
	
	@UiThread
	public VoteDetailsActivity_ViewBinding(VoteDetailsActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public VoteDetailsActivity_ViewBinding(VoteDetailsActivity target, View source) {
		super(target, source);
		this.target = target;
		// Each lookup throws if the id is missing or the view has another type, so the layout must
		// contain all six ids.
		target.imgTop = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'imgTop'", ImageView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tvTpgz = Utils.findRequiredViewAsType(source, R.id.tv_tpgz, "field 'tvTpgz'", TextView.class);
		target.tvTpsj = Utils.findRequiredViewAsType(source, R.id.tv_tpsj, "field 'tvTpsj'", TextView.class);
		target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EmptyRecyclerView.class);
		target.llVessel = Utils.findRequiredViewAsType(source, R.id.ll_vessel, "field 'llVessel'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		VoteDetailsActivity target = this.target;
		// A second unbind throws here, because the first one set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.imgTop = null;
		target.tvTitle = null;
		target.tvTpgz = null;
		target.tvTpsj = null;
		target.recycler = null;
		target.llVessel = null;

		// The subclass fields are cleared before the base binding unbinds its own.
		super.unbind();
	}
}
