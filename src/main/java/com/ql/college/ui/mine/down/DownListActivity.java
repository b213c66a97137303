/*
 * Lists downloaded files kept in the local LitePal table for the current user, filtered by a file
 * type (2, 3 or 4) picked from three single-choice tabs. httpData reloads the list from the
 * database and refreshes the adapter, and a tab tap changes pageType and reloads. The toolbar's
 * right button toggles an edit mode in which row taps flip a selection flag instead of opening the
 * file. Pressing the button again with a selection asks for confirmation, then deletes each chosen
 * file from disk along with its database row, leaves edit mode and reloads.
 */
package com.ql.college.ui.mine.down;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.adapter.click.OnRecyclerOnItemClick;
import com.ql.college.base.FxActivity;
import com.ql.college.contants.UserInfo;
import com.ql.college.db.FileUrl;
import com.ql.college.dialog.FxDialog;
import com.ql.college.refresh.EmptyRecyclerView;
import com.ql.college.ui.mine.down.adapter.DownFileAdapter;
import com.ql.college.util.file.FileUtil;
import com.ql.college.util.file.OpenFileUtil;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class DownListActivity extends FxActivity {
    /**
     * False until the first toolbar tap; it decides whether row taps select or open, and what the
     * toolbar button does.
     */
    private boolean isInEditType;
    private int pageType;
    private String userId;
    private List<FileUrl> list = new ArrayList<>();
    /**
     * Snapshot of the selected items, taken when the delete button is pressed; the reused dialog
     * reads it on confirmation, so it is refilled before every show.
     */
    private List<FileUrl> selList = new ArrayList<>();
    private DownFileAdapter adapter;
    @BindView(R.id.recycler)
    EmptyRecyclerView recycler;
    @BindViews({R.id.ctv2, R.id.ctv3, R.id.ctv4})
    List<CheckedTextView> ctvList;
    /**
     * Created on the first delete request and reused afterwards.
     */
    private FxDialog dialog;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_down_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onBack();
        setTitle(R.string.str_title_MyDown);
        toolRight.setVisibility(View.VISIBLE);
        toolRight.setText(R.string.str_edit);
        userId = UserInfo.getInstance().getUserId();
        adapter = new DownFileAdapter(this,list);
        initRecyclerNoDivider(recycler,adapter);
        recycler.setEmptyView(tvNull);
        adapter.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View view, int pos) {
                // pos indexes list, which httpData refills in place.
                final FileUrl fileUrl = list.get(pos);
                if (isInEditType){
                    fileUrl.setSelItem(!fileUrl.isSelItem());
                    // Only this row is redrawn, since just its selection icon changed.
                    adapter.notifyItemChanged(pos);
                }else {
                    OpenFileUtil.openFileByPath(context,fileUrl.getFileUrl());
                }
            }
        });
        // Starts on type 2, the type bound to the first tab, ctv2.
        pageType = 2;
        httpData();
    }

    @Override
    public void httpData() {
        super.httpData();
        finishRefreshAndLoadMoer(1);
        // The type is turned into a string because the query arguments are strings; for example,
        // pageType 3 queries fileType = "3" for this user.
        List<FileUrl> find = LitePal.where("fileType = ? and userid = ?", "" + pageType,userId).find(FileUrl.class);
        // The list is cleared and refilled rather than replaced, which keeps the list object that
        // was handed to the adapter's constructor.
        list.clear();
        list.addAll(find);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.ctv2, R.id.ctv3, R.id.ctv4})
    public void onViewClicked(CheckedTextView view) {
        // Unchecking all three tabs and then checking the tapped one makes them act as a single
        // choice.
        for (CheckedTextView ctv : ctvList) {
            ctv.setChecked(false);
        }
        view.setChecked(true);

        switch (view.getId()) {
            case R.id.ctv2:
                pageType = 2;
                break;
            case R.id.ctv3:
                pageType = 3;
                break;
            case R.id.ctv4:
                pageType = 4;
                break;
        }
        // Edit mode is left as it is, so a tab change while editing shows the new type with
        // selectors still visible.
        httpData();
    }


    @OnClick(R.id.tool_right)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tool_right){
            if (isInEditType){
                // Counts and collects the selected rows; with none selected, pressing the button
                // only leaves edit mode.
                int selCount = 0;
                selList.clear();
                for (FileUrl fileUrl : list) {
                    if (fileUrl.isSelItem()){
                        selCount++;
                        selList.add(fileUrl);
                    }
                }
                if (selCount > 0){
                    if (dialog == null){
                        dialog = new FxDialog(context) {
                            @Override
                            public void onRightBtn(int src) {
                                super.onRightBtn(src);
                                for (FileUrl fileUrl : selList) {
                                    // Each item's flag is checked again at confirmation, so only
                                    // items still flagged are removed.
                                    if (fileUrl.isSelItem()){
                                        // The stored path is deleted from disk before the row is
                                        // removed from the table.
                                        FileUtil.getInstance().deleteAllFile(fileUrl.getFileUrl());
                                        fileUrl.delete();
                                    }
                                }
                                // leave edit mode once after all selected files are deleted
                                pageTypeChange();
                                httpData();
                            }
                        };
                        dialog.setTitle("温馨提示");
                        dialog.setMessage("是否删除选中文件？");
                    }
                    dialog.show();
                }else {
                    pageTypeChange();
                }
            }else {
                pageTypeChange();
            }
        }
    }

    /**
     * Toggles edit mode and the button label, e.g. switching from off to on shows str_delete. A
     * full refresh is needed because every row's selector visibility changes.
     */
    public void pageTypeChange() {
        isInEditType = !isInEditType;
        toolRight.setText(isInEditType ? R.string.str_delete : R.string.str_edit);
        adapter.setShowSelView(isInEditType);
        adapter.notifyDataSetChanged();
    }

}
