/*
 * Looks up every view that StudyFileDetailsActivity reads or shows, assigns each one to its field
 * and sends taps on the play row to onViewClicked. unbind nulls each of those fields and removes
 * the listener.
 */
package com.ql.college.ui.mine.file;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;

public class StudyFileDetailsActivity_ViewBinding extends FxActivity_ViewBinding {

    private StudyFileDetailsActivity target;
    private View rlPlayView;

    @UiThread
    public StudyFileDetailsActivity_ViewBinding(StudyFileDetailsActivity target) {
        // The single-argument form binds against the activity window's decor view.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public StudyFileDetailsActivity_ViewBinding(final StudyFileDetailsActivity target, View sources) {
        super(target, sources);
        this.target=target;
        // Each required lookup throws an exception naming the field if the id is absent or belongs
        // to another view type, so the layout must contain all of these ids.
        target.tvTitle=Utils.findRequiredViewAsType(sources,R.id.tv_title,
                "field 'tvTitle'",TextView.class);
        target.tvStudyType=Utils.findRequiredViewAsType(sources,R.id.tv_studyType,
                "field 'tvStudyType'",TextView.class);
        target.tvTime=Utils.findRequiredViewAsType(sources,R.id.tv_time,
                "field 'tvTime'",TextView.class);
        target.tvAddress=Utils.findRequiredViewAsType(sources,R.id.tv_address,
                "field 'tvAddress'",TextView.class);
        target.idPlay=Utils.findRequiredViewAsType(sources,R.id.id_play,
                "field 'idPlay'",TextView.class);
        target.tvSingFla=Utils.findRequiredViewAsType(sources,R.id.tv_singFla,
                "field 'tvSingFla'",TextView.class);
        target.idGrade=Utils.findRequiredViewAsType(sources,R.id.id_grade,
                "field 'idGrade'",TextView.class);
        target.rlSingFlag=Utils.findRequiredViewAsType(sources,R.id.rl_singFlag,
                "field 'rlSingFlag'",RelativeLayout.class);
        target.rlTrainer=Utils.findRequiredViewAsType(sources,R.id.rl_trainer,
                "field 'rlTrainer'",RelativeLayout.class);
        target.rlAddress=Utils.findRequiredViewAsType(sources,R.id.rl_address,
                "field 'rlAddress'",RelativeLayout.class);
        View view;
        // rl_play is both a field and the only click target, so its view is also kept in
        // rlPlayView for unbind to detach the listener.
        view=Utils.findRequiredView(sources,R.id.rl_play,"field 'rlPlay' and method 'onViewClicked'");
        target.rlPlay=Utils.castView(view,R.id.rl_play,"field 'rlPlay'",RelativeLayout.class);
        rlPlayView=view;
        // The listener is debounced, so a quick repeated tap is ignored and a single tap opens
        // only one details screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTrainer=Utils.findRequiredViewAsType(sources,R.id.tv_trainer,
                "field 'tvTrainer'",TextView.class);
    }

    @Override
    public void unbind() {
        StudyFileDetailsActivity target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvTitle=null;
        target.tvStudyType=null;
        target.tvTime=null;
        target.tvAddress=null;
        target.idPlay=null;
        target.tvSingFla=null;
        target.idGrade=null;
        target.rlSingFlag=null;
        target.rlTrainer=null;
        target.rlAddress=null;
        target.rlPlay=null;
        target.tvTrainer=null;

        // The listener is removed before the reference is dropped, so the view no longer holds a
        // path to the activity.
        rlPlayView.setOnClickListener(null);
        rlPlayView=null;
        super.unbind();
    }

}
