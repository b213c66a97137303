/*
 * Shows a menu of six tabs and opens a different screen for each tap, passing on the training id
 * and class id this screen received. Every target gets both ids under the same bundle keys. Three
 * tabs also add a type number, which picks the variant of a shared screen.
 */
package com.ql.college.ui.offline.helper;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.base.FxActivity;
import com.ql.college.ui.exam.ExamListActivity;
import com.ql.college.ui.mine.help.RecodeNoteActivity;
import com.ql.college.ui.vote.VoteListActivity;

public class HelperActivity extends FxActivity {


    private String trainingId,classId;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_helper);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the launching intent lacks either extra, that field stays null and the null is
        // forwarded to every tab.
        classId = getIntent().getStringExtra("_id1");
        trainingId = getIntent().getStringExtra("_ids");
        onBack();
        setTitle("学习助手");
    }


    @OnClick({R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4, R.id.tab5,R.id.tab6})
    public void onViewClicked(View view) {
        // A new bundle is built for each tap, so the type added for one tab never carries over to
        // the next.
        Bundle bundle = new Bundle();
        bundle.putString("_ids", trainingId);
        bundle.putString("_id1", classId);
        switch (view.getId()) {
            case R.id.tab1:
                // Tabs 1 and 5 open the same list screen and differ only by type, 0 here and 1 for
                // tab 5. That screen uses the type to pick its title and its query.
                bundle.putInt("_type", 0);
                goToPageActivity(HelperListActivity.class, bundle);
                break;
            case R.id.tab2:
                goToPageActivity(RecodeNoteActivity.class, bundle);
                break;
            case R.id.tab3:
                bundle.putInt("_type", 0);
                goToPageActivity(ExamListActivity.class, bundle);
                break;
            case R.id.tab4:
                goToPageActivity(ClassShowListActivity.class, bundle);
                break;
            case R.id.tab5:
                bundle.putInt("_type", 1);
                goToPageActivity(HelperListActivity.class, bundle);
                break;
            case R.id.tab6:
                goToPageActivity(VoteListActivity.class, bundle);
                break;
            default:
                break;
        }
    }
}
