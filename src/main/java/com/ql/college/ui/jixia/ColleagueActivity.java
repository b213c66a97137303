/*
 * Lists colleagues with paged loading and a search filter, and lets the user tick single rows or
 * all rows. It returns a comma-separated id string and a count label as the activity result.
 * listSel rebuilds the selection state after every change: the id string, the count, the
 * select-all flag and the icon. Type 1 toggles one row, type 2 flips all rows, and type 3 only
 * recounts.
 */
package com.ql.college.ui.jixia;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.adapter.click.OnRecyclerOnItemClick;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.contants.UserInfo;
import com.ql.college.refresh.EmptyRecyclerView;
import com.ql.college.ui.jixia.adapter.ColleagueAdapter;
import com.ql.college.ui.jixia.bean.BeColleague;
import com.ql.college.ui.jixia.presenter.ColleaguePresenter;
import com.ql.college.util.CheckUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:同事
 */

public class ColleagueActivity extends FxPresenterActivity<ColleaguePresenter> {
    @BindView(R.id.recycler)
    EmptyRecyclerView recycler;
    @BindView(R.id.tv_sel)
    TextView tvSel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    private boolean isSelAll;
    /**
     * Null until listSel first runs; afterwards it always ends with the current user's id.
     */
    private StringBuffer ids;
    private List<BeColleague> list = new ArrayList<>();
    private ColleagueAdapter adapter;
    /**
     * Count of ticked rows only; it excludes the appended user id.
     */
    private int selTotalNum;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_colleague);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ColleaguePresenter(this);
        onBack();
        toolRight.setVisibility(View.VISIBLE);
        editSeek.setVisibility(View.VISIBLE);
        editSeek.setHint("请输入职位名称或部门名称进行筛选");
        editSeek.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // A search restarts at page 1 with the filter text from editSeek.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    showfxDialog();
                    mPageNum = 1;
                    httpData();
                    return true;
                }
                return false;
            }
        });
        initRefresh();
        adapter = new ColleagueAdapter(this, list);
        adapter.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View view, int position) {
                listSel(1, position);
            }
        });
        recycler.setEmptyView(tvNull);
        initRecycler(recycler, adapter);
        showfxDialog();
        httpData();
    }

    @Override
    public void httpData() {
        super.httpData();
        presenter.httpGetColleagueList(CheckUtil.getTextString(editSeek), mPageNum);
    }

    @Override
    public void httpSucceedList(int flag, List list, int total) {
        super.httpSucceedList(flag, list, total);
        if (flag == presenter.FLAG.flag_list) {
            finishRefreshAndLoadMoer(total);
            // Page 1 replaces the list. mPageNum advances only when a non-empty page arrives, so
            // an empty page asks for the same page next time.
            if (mPageNum == 1)
                this.list.clear();
            if (list != null && list.size() > 0) {
                this.list.addAll(list);
                mPageNum++;
            }
            // Recount after loading, since new unticked rows clear the select-all state.
            listSel(3, 0);
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.tv_sel, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sel:
                listSel(2, 0);
                break;
            case R.id.tv_sure:
                Intent intent = new Intent();
                // Makes sure ids exists even if no load or click has run yet.
                if (ids == null)
                    listSel(3, 0);
                intent.putExtra("_str", ids.toString());
                // The label uses selTotalNum, so two ticked rows give ids "a,b,<user>" but the
                // label reports 2.
                intent.putExtra("_size", "共选择" + selTotalNum + "个员工");
                setResult(RESULT_OK, intent);
                finishActivity();
                break;
        }
    }

    /**
     * type 1 toggles the row at position and redraws it; type 2 sets every row to the opposite of
     * isSelAll; type 3 changes nothing. All types then rebuild ids and the count.
     */
    private void listSel(int type, int position) {
        if (type == 1) {
            BeColleague tempDeptmentBean = list.get(position);
            tempDeptmentBean.setSel(!tempDeptmentBean.isSel());
            adapter.notifyItemChanged(position);
        }
        ids = new StringBuffer();
        int selCount = 0;
        for (BeColleague temp : list) {
            if (type == 2)
                temp.setSel(!isSelAll);
            if (temp.isSel()) {
                selCount++;
                if (ids.length() > 0)
                    ids.append("," + temp.getId());
                else
                    ids.append(temp.getId());
            }
        }
        String userId = UserInfo.getInstance().getUserId();
        // The user id is always appended, so with nothing ticked ids holds only the user id.
        if (ids.length() > 0)
            ids.append("," + userId);
        else
            ids.append(userId);
        this.selTotalNum = selCount;
        if (type == 2)
            adapter.notifyDataSetChanged();
        // An empty list also matches here (0 == 0), which shows the select-all icon as on.
        if (selCount == list.size()) {
            isSelAll = true;
            tvSel.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_sel_d_on, 0, 0, 0);
        } else {
            isSelAll = false;
            tvSel.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_sel_d, 0, 0, 0);
        }
    }
}
