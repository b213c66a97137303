/*
 * Lists lecturers grouped under letter keys in a pinned-header list with a side letter index.
 * httpData sends the trimmed search text and the current teacherType to the presenter. The two
 * checkable tabs set teacherType to "0" or "1". httpSucceedList replaces the contents of the
 * shared list in place and notifies the adapter, which holds that same list object. Touching a
 * letter scrolls to that group's header row, and tapping a row opens TeacherDetailsActivity with
 * the person's two ids. The toolbar button toggles the search box, and its tag records the state
 * as 0 or 1.
 */
package com.ql.college.ui.dataBank.staff;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.base.bean.BaseKeyList;
import com.ql.college.base.bean.BasePersonnel;
import com.ql.college.customView.MyLetterListView;
import com.ql.college.customView.PinnedHeaderListView;
import com.ql.college.ui.dataBank.staff.adapter.ApContact;
import com.ql.college.ui.dataBank.staff.presenter.TeacherListPresenter;
import com.ql.college.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class TeacherListActivity extends FxPresenterActivity<TeacherListPresenter> {

    @BindView(R.id.pin_listView)
    PinnedHeaderListView pinListview;
    @BindView(R.id.LetterListView)
    MyLetterListView LetterListView;
    @BindView(R.id.tv_letter_num)
    TextView tvLetterNum;
    @BindViews({R.id.ctv1, R.id.ctv2})
    List<CheckedTextView> ctvList;

    /**
     * The adapter is built on this instance, so it must be changed in place and never reassigned.
     */
    private List<BaseKeyList<BasePersonnel>> list = new ArrayList<>();
    private ApContact adapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_teacher);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new TeacherListPresenter(this);
        onBack();
        setTitle("讲师");
        initUI();
        httpData();
    }

    private void initUI() {
        initRefresh();
        editSeek.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Resets the inherited page counter so that a new search counts as the first
                    // page.
                    mPageNum = 1;
                    showfxDialog();
                    httpData();
                    // The query string has already been passed to the presenter, so clearing the
                    // box now does not change this request. Later tab switches will send an empty
                    // search text.
                    editSeek.setText("");
                    editSeek.setVisibility(View.GONE);
                    // Hiding the box and resetting the tag to 0 makes the next toolbar tap show
                    // the box again.
                    toolRight.setTag(0);
                    return true;
                }
                return false;
            }
        });
        toolRight.setVisibility(View.VISIBLE);
        // Tag 0 means the box is hidden. onSeekViewClicked casts the tag to int, so it must always
        // hold an Integer.
        toolRight.setTag(0);
        toolRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_seek_black, 0, 0, 0);
        LetterListView.setOnTouchingLetterChangedListener(onTouchLetter);
        LetterListView.setListenerView(tvLetterNum);
        pinListview.setEmptyView(tvNull);
        adapter = new ApContact(this, list);
        pinListview.setAdapter(adapter);
        pinListview.setOnItemClickListener(onItemClick);
    }

    @Override
    public void httpData() {
        super.httpData();
        // The search text is read at call time, so a tab switch reuses whatever is currently
        // typed.
        presenter.httpGetTeacherList(editSeek.getText().toString().trim(), teacherType);
    }

    /**
     * Starts as "0", the same value that tapping ctv1 selects.
     */
    private String teacherType = "0";

    /**
     * FUN ： 按方式分类
     */
    @OnClick({R.id.ctv1, R.id.ctv2})
    public void onViewClicked(CheckedTextView view) {
        // Unchecks every tab and then checks the tapped one, so exactly one tab is checked
        // afterwards.
        for (CheckedTextView ctView : ctvList) {
            ctView.setChecked(false);
        }
        view.setChecked(true);
        switch (view.getId()) {
            case R.id.ctv1:
                teacherType = "0";
                httpData();
                break;
            case R.id.ctv2:
                teacherType = "1";
                httpData();
                break;
        }
    }

    @Override
    public void httpSucceedList(int flag, List listT, int listNum) {
        super.httpSucceedList(flag, listT, listNum);
        // The refresh state is ended whatever the flag, so the refresh indicator stops even for
        // unrelated results.
        finishRefreshAndLoadMoer(1);
        if (flag == presenter.FLAG.flag_code2) {
            // Cleared even when the result is empty, so the list then shows its empty view,
            // tvNull.
            this.list.clear();
            if (listT != null && listT.size() > 0)
                this.list.addAll((List<BaseKeyList<BasePersonnel>>) listT);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * FUN ： 搜索点击事件
     */
    @OnClick(R.id.tool_right)
    public void onSeekViewClicked(TextView view) {
        switch (view.getId()) {
            case R.id.tool_right:
                // Tag 0 shows the box and stores 1; tag 1 hides it and stores 0. Each tap
                // therefore flips between the two states.
                editSeek.setVisibility((int) view.getTag() == 0 ? View.VISIBLE : View.GONE);
                toolRight.setTag((int) view.getTag() == 1 ? 0 : 1);
                break;
        }
    }

    private PinnedHeaderListView.OnItemClickListener onItemClick = new PinnedHeaderListView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int section, int position, long id) {
            // The adapter resolves the tapped person from the section index and the position
            // within that section.
            BasePersonnel personnel = adapter.getItem(section, position);
            Bundle bundle = new Bundle();
            // These keys match the extras that TeacherDetailsActivity reads.
            bundle.putString("_ids", personnel.getId());
            bundle.putString("_id1", personnel.getTeacherId());
            goToPageActivity(TeacherDetailsActivity.class, bundle);
        }

        @Override
        public void onSectionClick(AdapterView<?> parent, View view, int section, long id) {
        }
    };

    /**
     * 右侧字母导航点击事件
     */
    private MyLetterListView.OnTouchingLetterChangedListener onTouchLetter = new MyLetterListView.OnTouchingLetterChangedListener() {

        @SuppressLint("NewApi")
        @Override
        public void onTouchingLetterChanged(final String s) {
            tvLetterNum.setText(s);
            // The list scrolls only when a group with this key exists; otherwise the letter is
            // just displayed.
            for (BaseKeyList<BasePersonnel> letter : TeacherListActivity.this.list) {
                if (StringUtil.sameStr(letter.key, s)) {
                    // Places the group's header row 10 px below the top of the list.
                    pinListview.setSelectionFromTop(getCurrentIndex(s), 10);
                    return;
                }
            }
        }
    };

    /**
     * Returns the flat row index of the header for the group with key str. Each earlier group
     * counts as its items plus one header row. For groups A(3) and B(2), key "C" gives 3+1+2+1 =
     * 6. If no key matches, the result is the total row count.
     */
    public int getCurrentIndex(String str) {
        int length = 0;
        for (BaseKeyList<BasePersonnel> letter : this.list) {
            if (StringUtil.sameStr(letter.key, str)) {
                break;
            }
            length = length + letter.list.size() + 1;
        }
        return length;
    }
}
