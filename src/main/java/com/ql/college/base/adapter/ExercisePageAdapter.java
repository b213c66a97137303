/*
 * Pager adapter that builds one FrSurvey fragment per question and passes it, through arguments,
 * the question, the total count, its position, examId and type. Set examId and type before the
 * pages are created, because getItem reads them only when it builds each fragment.
 */
package com.ql.college.base.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.ql.college.base.FxFragment;
import com.ql.college.base.bean.test.BaseQuestions;
import com.ql.college.ui.survey.fragment.FrSurvey;

import java.util.List;

public class ExercisePageAdapter extends FragmentStatePagerAdapter {
    private List<BaseQuestions> list;
    public String examId;
    private int type;

    public ExercisePageAdapter(FragmentManager fm, List<BaseQuestions> list) {
        super(fm);
        this.list=list;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }
    public void setType(int type) {
        this.type = type;
    }
    @Override
    public Fragment getItem(int arg0) {
        // A new fragment is built on each call; for example, position 2 of 10 questions gets
        // _index 2 and _size 10.
        FxFragment fragment = new FrSurvey();
        Bundle args = new Bundle();
        args.putSerializable("_object", list.get(arg0));
        args.putInt("_size", list.size());
        args.putInt("_index", arg0);
        args.putString("_ids", examId);
        args.putInt("_type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Because super is not called, pages that scroll away stay added to the fragment manager, and
     * their state is neither saved nor cleared.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // pages are intentionally not destroyed
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
