/*
 * Shows one lecturer's details and course names using two chained requests. onCreate fetches the
 * details by the "_ids" extra. When they arrive with flag_code1, httpSucceed fills the views and
 * calls httpData. httpData then requests page 1 of courses by the separate "_id1" teacher id.
 * httpSucceedList (flag_list) rebuilds ll_intro with one TextView per course name, so courses are
 * requested only after the details succeed.
 */
package com.ql.college.ui.dataBank.staff;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ql.college.R;
import com.ql.college.base.BaseDefault;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.ui.dataBank.staff.bean.BeStaff;
import com.ql.college.ui.dataBank.staff.presenter.StaffDetailsPresenter;
import com.ql.college.util.image.PicassoUtil;

import java.util.List;

public class TeacherDetailsActivity extends FxPresenterActivity<StaffDetailsPresenter> {

    @BindView(R.id.img_pic)
    ImageView imgPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_companyName)
    TextView tvCompanyName;
    @BindView(R.id.tv_levelName)
    TextView tvLevelName;
    @BindView(R.id.ll_intro)
    LinearLayout ll_intro;

    /**
     * Record id used for the details request; TeacherListActivity supplies it as "_ids".
     */
    private String id;
    /**
     * Teacher id used only for the course-list request; TeacherListActivity supplies it as "_id1".
     */
    private String teacherId;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_teacher_details);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getIntent().getStringExtra("_ids");
        teacherId = getIntent().getStringExtra("_id1");
        presenter = new StaffDetailsPresenter(this);
        presenter.httpGetTeacherDetails(id);
        onBack();
        setTitle("讲师详情");
    }

    @Override
    public void httpSucceed(int flag, Object obj) {
        super.httpSucceed(flag, obj);
        if (flag == presenter.FLAG.flag_code1) {
            BeStaff beStaff = (BeStaff) obj;
            // On a null result the views keep their layout contents and the course list is never
            // requested.
            if (beStaff == null) return;
            PicassoUtil.showNoneImage(context, beStaff.getAvatorUrl(), imgPic, R.drawable.ico_wd_tx);
            tvName.setText(beStaff.getNickName());
            tvCompany.setText("认证等级：" + beStaff.getLevelName());
            tvTitleName.setText(beStaff.getTeacherStr());
            tvCompanyName.setText(beStaff.getCompanyName());
            tvLevelName.setText(beStaff.getTitleName());
            httpData();
        }
    }

    @Override
    public void httpData() {
        super.httpData();
        // Always requests page 1; no page counter is kept here.
        presenter.httpGetTeacherCourseList(teacherId, 1);
    }

    @Override
    public void httpSucceedList(int flag, List listT, int listNum) {
        super.httpSucceedList(flag, listT, listNum);
        if (flag == presenter.FLAG.flag_list) {
            // Clearing happens before the empty check, so a null or empty result leaves the
            // container empty rather than showing earlier names.
            ll_intro.removeAllViews();
            if (listT == null || listT.size() <= 0) return;
            // Unchecked assignment: every element is assumed to be a BaseDefault, and any other
            // type fails with a ClassCastException in the loop.
            List<BaseDefault> list = listT;
            for (BaseDefault baseDefault : list) {
                addTextView(baseDefault.name);
            }
        }
    }

    /**
     * 添加文字
     */
    public void addTextView(String txt) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // setMargins takes pixels, so each row gets 15 px of right and bottom spacing whatever the
        // screen density.
        lp.setMargins(0, 0, 15, 15);

        TextView textView = new TextView(context);
        textView.setLayoutParams(lp);
        textView.setText(txt);
        // The single-argument setTextSize uses sp units, so the text is 14 sp.
        textView.setTextSize(14);
        textView.setTextColor(context.getResources().getColor(R.color.col_6c));

        ll_intro.addView(textView);
    }
}
