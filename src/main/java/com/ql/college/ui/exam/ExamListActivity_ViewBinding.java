/*
 * Connects ExamListActivity to its layout: the constructors find the required recycler view and
 * the tool_right view under a root view, store the recycler on the activity and send debounced
 * clicks on tool_right to its onClick method. unbind undoes this in reverse, clearing the
 * activity's field, detaching the click listener and then the base class bindings.
 */
package com.ql.college.ui.exam;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;
import com.ql.college.refresh.EmptyRecyclerView;

public class ExamListActivity_ViewBinding extends FxActivity_ViewBinding {
private ExamListActivity target;
private View toolRightView;

@UiThread
public ExamListActivity_ViewBinding(ExamListActivity target){
        // Without an explicit root, the window's decor view is searched, so the content view must
        // already be set.
        this(target,target.getWindow().getDecorView());
        }

@UiThread
public ExamListActivity_ViewBinding(final ExamListActivity target,View source){
        super(target,source);
        this.target=target;
        target.recycler=Utils.findRequiredViewAsType(source,R.id.recycler,"field 'recycler'",EmptyRecyclerView.class);
        View view;
        view=Utils.findRequiredView(source,R.id.tool_right,"method 'onClick'");
        toolRightView=view;
        view.setOnClickListener(new DebouncingOnClickListener(){
@Override
public void doClick(View p0){
        target.onClick();
        }
        });
        }

@Override
public void unbind(){
        ExamListActivity target=this.target;
        if(target==null)throw new IllegalStateException("Bindings already cleared.");
        this.target=null;

        target.recycler=null;

        toolRightView.setOnClickListener(null);
        toolRightView=null;

        super.unbind();
        }
        }
