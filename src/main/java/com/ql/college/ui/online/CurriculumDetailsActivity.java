/*
 * Shows the details of one online training. The training id comes from the "_ids" intent extra,
 * and the presenter is asked for a description that httpSucceed writes into tvContent. Below it, a
 * TabLayout is tied to a ViewPager with two tabs, a course list and an exam list, and both
 * fragments receive the same id. In onCreate, the id and request come before super.onCreate, and
 * addFragment must run before initPage, because initPage hands array and fragmentList to the
 * adapter.
 */
package com.ql.college.ui.online;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.ql.college.R;
import com.ql.college.base.FxFragment;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.base.adapter.BaseTabPagerAdapter;
import com.ql.college.ui.online.fragment.FrCourseList;
import com.ql.college.ui.online.fragment.FrExamList;
import com.ql.college.ui.online.presenter.CurriculumDetailsPresenter;
import com.ql.college.util.StringUtil;
import com.ql.college.util.TabLayoutUtil;

import java.util.ArrayList;
import java.util.List;

public class CurriculumDetailsActivity extends FxPresenterActivity<CurriculumDetailsPresenter> {
    /**
     * Stays empty until addFragment fills it. Each title's index must match the fragment at the
     * same index in fragmentList.
     */
    public String[] array = new String[]{};
    public List<FxFragment> fragmentList = new ArrayList<>();
    private String trainId;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_curriculum_details);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The id is read and the request is started before super.onCreate. The reply later writes
        // into tvContent, so that view has to be bound by the time the reply arrives.
        trainId = getIntent().getStringExtra("_ids");
        presenter = new CurriculumDetailsPresenter(this);
        presenter.httpGetOnlineCurriculumMessage(trainId);
        super.onCreate(savedInstanceState);
        onBack();
        setTitle(R.string.str_train_details);
        // Fills array and fragmentList. initPage right after depends on both.
        addFragment();
        initPage();
    }


    @BindView(R.id.tv_content)
    TextView tvContent;


    @Override
    public void httpSucceed(int flag, Object object) {
        super.httpSucceed(flag, object);
        // Every success payload is cast to String whatever its flag. A null or empty description
        // leaves the text view as laid out.
        String content = (String) object;
        if (!StringUtil.isEmpty(content)) {
            tvContent.setText(content);
        }
    }

    @BindView(R.id.scrollTitleBar)
    TabLayout scrollTitleBar;
    @BindView(R.id.content_pager)
    ViewPager contentPager;

    public void initPage() {
        scrollTitleBar.setupWithViewPager(contentPager);
        BaseTabPagerAdapter fmPager = new BaseTabPagerAdapter<>(getSupportFragmentManager(), fragmentList);
        // There are two titles for two fragments, in the same order: course first, then exam.
        fmPager.setTitles(array);
        contentPager.setAdapter(fmPager);
        TabLayoutUtil tab = new TabLayoutUtil();
        tab.reflex(scrollTitleBar, 20);
    }

    protected void addFragment() {
        array = new String[]{"课程", "考试"};

        // One Bundle instance is shared as the arguments of both fragments.
        Bundle bundle = new Bundle();
        bundle.putString("_ids", trainId);

        FrCourseList frCourse = new FrCourseList();
        frCourse.setArguments(bundle);
        FrExamList frExam = new FrExamList();
        frExam.setArguments(bundle);

        fragmentList.add(frCourse);
        fragmentList.add(frExam);
    }

}
