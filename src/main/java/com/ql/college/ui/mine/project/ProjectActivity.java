/*
 * Career-planning screen where the user picks a path, then a post on that path, and sees the
 * matching project rows plus a list of courses. Results arrive through httpSucceedList by flag:
 * flag_code1 brings the paths and selects the first, flag_code2 brings the posts whose subjects
 * become list rows, and flag_code3 brings the courses drawn as tappable text. One picker serves
 * both choices, and dialogType says which list it shows. A course tap opens CourseExamActivity
 * with the course number and the current pathId and jobId.
 */
package com.ql.college.ui.mine.project;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ql.college.R;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.ui.mine.project.adapter.BeProject;
import com.ql.college.ui.mine.project.adapter.ProjectAdapter;
import com.ql.college.ui.mine.project.bean.BeDocument;
import com.ql.college.ui.mine.project.presenter.ProjectPresenter;

import java.util.ArrayList;
import java.util.List;

public class ProjectActivity extends FxPresenterActivity<ProjectPresenter> {
    @BindView(R.id.tv_url)
    TextView tvUrl;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.ll)
    LinearLayout ll;
    private ProjectAdapter adapter;
    /**
     * Set just before the picker opens and read back in the select callback to choose between
     * refreshPath and refreshPost.
     */
    private int dialogType; //1路径 2岗位

    private String pathId; //路径
    private String jobId;//岗位
    private OptionsPickerView pvOptions;
    private List<BeDocument> documentsList = new ArrayList<>();
    private List<BeDocument.BeJob> postList = new ArrayList<>();
    private List<BeDocument> courseList = new ArrayList<>();

    private List<BeProject> list = new ArrayList<>();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_project);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ProjectPresenter(context);
        onBack();
        setTitle("职业规划");
        adapter = new ProjectAdapter(context, list);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);
        recycler.setNestedScrollingEnabled(false);
        pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The index is checked against the list's current size before use, so an
                // out-of-range pick does nothing.
                if (dialogType == 1 && options1 < documentsList.size())
                    refreshPath(options1);
                else if (dialogType == 2 && options1 < postList.size())
                    refreshPost(options1);
            }
        })
                .setTitleText("选择路径")
                .isRestoreItem(true) //切换时是否还原，设置默认选中第一项。
                .build();
    }

    /**
     * Needs a non-empty promoteJobList on the chosen path, since post 0 is read at once.
     */
    public void refreshPath(int op1) {
        pathId = documentsList.get(op1).id;
        tvUrl.setText(documentsList.get(op1).getPickerViewText());
        // pathId is set before this request, and course taps read it later as well.
        presenter.httpGetProjectPath(pathId);
        // A copy is taken, so the postList.clear() on a flag_code2 result does not empty the
        // path's own promoteJobList.
        postList = new ArrayList<>(documentsList.get(op1).promoteJobList);
        tvPost.setText(postList.get(0).jobName);
        jobId = postList.get(0).jobId;

        // Sets post 0 again and sends the post request for the new path.
        refreshPost(0);
    }

    public void refreshPost(int op1) {
        tvPost.setText(postList.get(op1).jobName);
        jobId = postList.get(op1).jobId;
        // Sends both ids, so refreshPath must run before any post pick.
        presenter.httpGetPostList(pathId, jobId);
    }

    @Override
    public void httpSucceedList(int flag, List list, int isLastPage) {
        super.httpSucceedList(flag, list, isLastPage);
        if (flag == presenter.FLAG.flag_code1) {
            // With no paths the screen has nothing to show, so it warns and closes.
            if (list == null || list.size() <= 0){
                showToast("暂无职业规划，添加后再进行查看");
                finishActivity();
                return;
            }
            documentsList.clear();
            documentsList.addAll(list);
            refreshPath(0);
        } else if (flag == presenter.FLAG.flag_code2) {
            postList.clear();
            postList.addAll(list);
            this.list.clear();
            // Rows are flattened per post: its subjects come in order, then one type-2 row naming
            // the post, so a post with two subjects gives three rows.
            for (BeDocument.BeJob document : postList) {
                for (BeDocument.BeProjectData data : document.subjectList) {
                    this.list.add(new BeProject(data.doSubjectFlag, data.finishedTime, data.subjectName));
                }
                this.list.add(new BeProject(2, "", "岗位：" + document.jobName));
            }
            adapter.notifyDataSetChanged();
        } else if (flag == presenter.FLAG.flag_code3) {
            courseList.clear();
            courseList.addAll(list);
            // Cleared first so a repeated result does not add the courses twice.
            ll.removeAllViews();
            for (BeDocument document : courseList) {
                addText(document.courseName, document.courseNo);
            }
        }
    }

    public void addText(String name, String id) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels, and setTextSize(float) takes sp.
        params.setMargins(0, 0, 15, 15);
        TextView textView = new TextView(context);
        textView.setLayoutParams(params);
        textView.setText(name);
        textView.setTextSize(14);
        textView.setTextColor(context.getResources().getColor(R.color.col_ff));
        // The course number rides in the tag, while pathId and jobId are read at tap time, so they
        // follow the latest selection.
        textView.setTag(id);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("_ids", (String) v.getTag());
                bundle.putString("_b1", pathId);
                bundle.putString("_b2", jobId);
                goToPageActivity(CourseExamActivity.class, bundle);
            }
        });
        ll.addView(textView);
    }

    @OnClick({R.id.tv_url, R.id.tv_post})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_url:
                dialogType = 1;
                // Only the first picker level is filled.
                pvOptions.setNPicker(documentsList, null, null);
                pvOptions.show();
                break;
            case R.id.tv_post:
                dialogType = 2;
                pvOptions.setNPicker(postList, null, null);
                pvOptions.show();
                break;
            default:
                break;
        }
    }
}
