/*
 * Lists the user's collected items by category, with paging, pull-to-refresh, a toolbar search box
 * and a toggle on each row. Four tabs set resType and kcType, and the search box sets seekKey;
 * each change resets mPageNum to 1 and calls httpData, which sends all three values with the page.
 * List pages come back under FLAG.flag_code1 and are merged in httpSucceedList. A row toggle
 * stores its index in selItem, and its result, under FLAG.flag_code2, flips that row's type flag
 * in httpSucceed.
 */
package com.ql.college.ui.mine.collect;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.adapter.click.OnRecyclerOnItemClick;
import com.ql.college.base.BaseDefault;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.refresh.EmptyRecyclerView;
import com.ql.college.ui.mine.collect.adapter.CollectAdapter;
import com.ql.college.util.CheckUtil;
import com.ql.college.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CollectListActivity extends FxPresenterActivity<CollectListPresenter> {

    @BindView(R.id.recycler)
    EmptyRecyclerView recycler;
    @BindViews({R.id.ctv1, R.id.ctv2, R.id.ctv3, R.id.ctv4})
    List<CheckedTextView> ctvList;

    private List<BaseDefault> list = new ArrayList<>();
    private CollectAdapter adapter;
    /**
     * Index of the row whose collect action is in flight; httpSucceed reads it back, so it must
     * still point at that row when the reply arrives.
     */
    private int selItem;
    private int resType;
    private int kcType;
    /**
     * Starts empty and is kept across tab switches, refreshes and load-more until the next search
     * replaces it.
     */
    private String seekKey = "";

    @Override
    protected void initView() {
        setContentView(R.layout.activity_collect_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new CollectListPresenter(context);
        onBack();
        setTitle(R.string.str_collect);
        toolRight.setVisibility(View.VISIBLE);
        //默认是显示搜索按钮，隐藏编辑框
        toolRight.setTag(0);
        toolRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_seek_black, 0, 0, 0);
        //键盘软键盘上的搜索事件
        editSeek.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mPageNum = 1;
                    // The text is captured before the box is cleared below, so the request uses
                    // what was typed.
                    seekKey = CheckUtil.getTextString(editSeek);
                    showfxDialog();
                    httpData();
                    //搜索框清空并隐藏
                    editSeek.setText("");
                    editSeek.setVisibility(View.GONE);
                    toolRight.setTag(0);
                    return true;
                }
                return false;
            }
        });
        initRefresh();
        adapter = new CollectAdapter(context, list);
        adapter.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View item, int position) {
                // Only clicks on the tv_collect child start a toggle; other clicks in the row do
                // nothing here.
                if (item.getId() == R.id.tv_collect) {
                    selItem = position;
                    // The current tab's resType is sent along with the row's id.
                    presenter.httpCollectOperate(resType, list.get(position).id);
                }
            }
        });
        initRecycler(recycler, adapter);
        recycler.setEmptyView(tvNull);
        showfxDialog();
        httpData();
    }

    @Override
    public void httpData() {
        super.httpData();
        // The search key saved at the last search is sent with each page request.
        presenter.httpGetCollectList(seekKey, resType, kcType, mPageNum);
    }

    @Override
    public void httpSucceed(int flag, Object succeed) {
        super.httpSucceed(flag, succeed);
        if (flag == presenter.FLAG.flag_code2) {
            // The row is toggled locally after success instead of reloading; for example, a row
            // whose type is true becomes false and only that row is redrawn.
            boolean selected = list.get(selItem).type;
            list.get(selItem).type = !selected;
            ToastUtil.showToast(context, "操作成功");
            adapter.notifyItemChanged(selItem);
        }
    }

    @Override
    public void httpSucceedList(int flag, List most, int nextpage) {
        super.httpSucceedList(flag, most, nextpage);
        if (flag == presenter.FLAG.flag_code1) {
            finishRefreshAndLoadMoer(nextpage);
            if (mPageNum == 1) {
                list.clear();
            }
            if (most != null && most.size() > 0) {
                list.addAll(most);
                // The page counter advances only when a page has items; for example, page 1 with
                // 10 rows makes mPageNum 2 for the next load-more, while an empty page leaves it
                // unchanged.
                mPageNum++;
            }
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.ctv1, R.id.ctv2, R.id.ctv3, R.id.ctv4})
    public void onViewClicked(CheckedTextView chtxt) {
        for (CheckedTextView ctv : ctvList) {
            ctv.setChecked(false);
        }
        chtxt.setChecked(true);
        // Mapping of tabs to resType and kcType: ctv1 gives 0 and 0, ctv2 gives 1 and 0, ctv3
        // gives 1 and 1, and ctv4 gives 1 and 2.
        switch (chtxt.getId()) {
            case R.id.ctv1:
                resType = 0;
                kcType = 0;
                break;
            case R.id.ctv2:
                resType = 1;
                kcType = 0;
                break;
            case R.id.ctv3:
                resType = 1;
                kcType = 1;
                break;
            case R.id.ctv4:
                resType = 1;
                kcType = 2;
                break;
        }
        mPageNum = 1;
        showfxDialog();
        httpData();
    }

    @OnClick(R.id.tool_right)
    public void onSeekViewClicked(TextView tvSeek) {
        //点击是搜索时
        if (tvSeek.getId() == R.id.tool_right) {
            // A tag of 0 shows the box and stores 1, and a tag of 1 hides it and stores 0. The int
            // cast relies on the Integer tag set in onCreate and on the search handler resetting
            // it to 0.
            editSeek.setVisibility((int) tvSeek.getTag() == 0 ? View.VISIBLE : View.GONE);
            //状态切换,0 显示搜索框时，1隐藏搜索框
            toolRight.setTag((int) tvSeek.getTag() == 1 ? 0 : 1);
        }
    }
}
