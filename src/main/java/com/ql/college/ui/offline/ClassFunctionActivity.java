/*
 * Shows the menu of functions for one training class and opens the chosen page. onCreate reads the
 * class bean from the intent, sets the title and keeps the class id and training id. Each click
 * builds one Bundle holding both ids, adds a "_type" value for some pages, and starts the target
 * activity.
 */
package com.ql.college.ui.offline;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.base.FxActivity;
import com.ql.college.ui.exam.ExamListActivity;
import com.ql.college.ui.offline.assess.AssessActivity;
import com.ql.college.ui.offline.bean.BeCourseItem;
import com.ql.college.ui.offline.helper.HelperActivity;
import com.ql.college.ui.offline.tracking.TrackingActivity;
import com.ql.college.ui.train.TrainDetailsActivity;
import com.ql.college.util.StringUtil;

public class ClassFunctionActivity extends FxActivity {


    private BeCourseItem bean;
    private String classId,trainingId;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_class_function);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onBack();
        // The launching intent must carry a BeCourseItem under "_object"; the bean is used on the
        // next line without a null check.
        bean=(BeCourseItem) getIntent().getSerializableExtra("_object");

        String title = bean.getTitle();
        // An empty title falls back to a string resource, so the toolbar is never blank.
        if (StringUtil.isEmpty(title)){
            setTitle(R.string.str_trainingFunction);
        }else {
            setTitle(title);
        }


        classId=bean.getId();
        trainingId=bean.getTrainingId();
    }

    @OnClick({R.id.tv_trainNotice, R.id.tv_safetyPlan, R.id.tv_teamMessage, R.id.ll1, R.id.ll2, R.id.ll3, R.id.ll4, R.id.ll5, R.id.ll6})
    public void onViewClicked(View view) {

        // Every page opened from here gets the training id as "_ids" and the class id as "_id1",
        // whichever view was tapped.
        Bundle bundle=new Bundle();
        bundle.putString("_ids",trainingId);
        bundle.putString("_id1",classId);
        switch (view.getId()) {
            case R.id.tv_trainNotice://培训通知
                // Notice and safety plan both open OfflineTextImageActivity and differ only in
                // "_type", 1 versus 2.
                bundle.putInt("_type",1);
                goToPageActivity(OfflineTextImageActivity.class,bundle);
                break;
            case R.id.tv_safetyPlan://安全预案
                bundle.putInt("_type",2);
                goToPageActivity(OfflineTextImageActivity.class,bundle);
                break;
            case R.id.tv_teamMessage://团队信息
                // Unlike the other cases, "_type" is put as a String holding the join type, so
                // TeamMessageActivity must read it with getString and not getInt.
                bundle.putString("_type",bean.getJoinType());
                goToPageActivity(TeamMessageActivity.class,bundle);
                break;

            // Attendance receives the two ids only, with no "_type".
            case R.id.ll1:
                goToPageActivity(TrainCheckingActivity.class,bundle);
                break;
            case R.id.ll2://课程资料
                bundle.putInt("_type",1);
                goToPageActivity(TrainDetailsActivity.class,bundle);
                break;
            case R.id.ll3://互动讨论
                goToPageActivity(HelperActivity.class,bundle);
                break;
            case R.id.ll4://考试
                // Course material and exams both pass int "_type" 1 to their own activity classes.
                bundle.putInt("_type",1);
                goToPageActivity(ExamListActivity.class,bundle);
                break;
            case R.id.ll5://评估
                goToPageActivity(AssessActivity.class,bundle);
                break;
            case R.id.ll6://溯源
                goToPageActivity(TrackingActivity.class,bundle);
                break;
        }
    }
}
