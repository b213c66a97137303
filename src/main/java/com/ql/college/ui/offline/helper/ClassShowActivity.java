/*
 * Shows one classroom-display entry, identified by the "_ids" extra, as a header plus a paged list
 * of posted items. onCreate starts two requests: the group header, answered through httpSucceed
 * with flag_code1, and page 1 of the items, answered through httpSucceedList with flag_list. The
 * toolbar's publish button opens an image picker. The chosen files go to presenter.uploadFile,
 * whose result returns through httpSucceedList with flag_code2, and each uploaded URL is then
 * added to the entry. Those adds report back through httpSucceed, also with flag_code2.
 * picturesToAdd counts the pending adds, so only the last one in a batch reloads the list from
 * page 1.
 */
package com.ql.college.ui.offline.helper;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.ql.college.R;
import com.ql.college.base.BeUploadImg;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.refresh.EmptyRecyclerView;
import com.ql.college.ui.offline.adapter.HelpAdapter;
import com.ql.college.ui.offline.bean.BeHelpInfo;
import com.ql.college.ui.offline.bean.BeHelpItem;
import com.ql.college.ui.offline.presenter.ClassShowPresenter;
import com.ql.college.util.IntentJumpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目：college
 * 介绍： 课堂展示详情
 */

public class ClassShowActivity extends FxPresenterActivity<ClassShowPresenter> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.recycler)
    EmptyRecyclerView recycler;

    private BeHelpInfo beHelpInfo;
    private String id;
    private List<BeHelpItem> list = new ArrayList<>();
    private HelpAdapter adapter;
    /**
     * Request code for the picker; onActivityResult handles only results that carry it.
     */
    private final int XC_IMG =1001;//相册
    private int picturesToAdd;//本批图片中还未添加成功的张数

    @Override
    protected void initView() {
        setContentView(R.layout.activity_help_page);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ClassShowPresenter(context);
        onBack();
        id = getIntent().getStringExtra("_ids");
        setTitle("课堂展示");

        toolRight.setVisibility(View.VISIBLE);
        toolRight.setText("发布");

        initRefresh();
        adapter = new HelpAdapter(context, list);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);
        recycler.setEmptyView(tvNull);
        // The header and first-page requests are sent together and may return in either order,
        // since each result goes to its own callback branch.
        presenter.httpGetTrainingCourseGroup(id);
        httpData();
    }

    @Override
    public void httpData() {
        super.httpData();
        // mPageNum is the page to fetch next; it is set back to 1 before a full reload, and
        // httpSucceedList advances it after each non-empty page.
        presenter.httpGetTrainingCourseDetailList(id, mPageNum);
    }

    @Override
    public void httpSucceedList(int mFlag, List baseArraylist, int maxPage) {
        super.httpSucceedList(mFlag, baseArraylist, maxPage);
        if (mFlag == presenter.FLAG.flag_list) {
            finishRefreshAndLoadMoer(maxPage);
            // Only a page-1 result replaces the list; later pages append to it.
            if (mPageNum == 1)
                list.clear();
            if (baseArraylist != null && baseArraylist.size() > 0) {
                list.addAll(baseArraylist);
                // The page number moves on only when items arrived, so an empty page is asked for
                // again on the next load.
                mPageNum += 1;
            }
            adapter.notifyDataSetChanged();
        } else if (mFlag == presenter.FLAG.flag_code2) {
            // In this branch the raw list holds upload results, so it is treated as BeUploadImg
            // without a runtime check.
            List<BeUploadImg> filePathList = baseArraylist;
            // The counter is set before any add is sent, so each add result can count down. With 3
            // images it goes 3, then 2, 1, 0, and only the third result reloads.
            picturesToAdd = filePathList.size();
            for (BeUploadImg path : filePathList) {
                presenter.httpAddTrainingCourseDetails(path.getFileUrl(),id);
            }
        }
    }

    @Override
    public void httpSucceed(int mFlag, Object object) {
        super.httpSucceed(mFlag, object);
        if (mFlag == presenter.FLAG.flag_code1) {
            beHelpInfo = (BeHelpInfo) object;
            tvTitle.setText(beHelpInfo.getCourseName());
            tvContent.setText(beHelpInfo.getTrainingName());
            tvNum.setText(beHelpInfo.getGroupNum());
        } else if (mFlag == presenter.FLAG.flag_code2) {
            // The last add of the picture batch resets to page 1 and reloads.
            if (--picturesToAdd > 0) return;
            mPageNum = 1;
            httpData();
        }
    }

    @OnClick({R.id.tool_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tool_right://头部 发布
                ImagePicker.getInstance().setSelectLimit(9);
                // At most nine images can be picked per batch; the selection returns through
                // onActivityResult under XC_IMG.
                IntentJumpUtil.getInstance().startBaseActivityForResult(this, ImageGridActivity.class, null, XC_IMG);
                break;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, a null Intent or another request code leaves the activity
        // unchanged.
        if (resultCode == 1004) {
            if (data != null && requestCode == XC_IMG) {//相册
                // The picker returns its selection under "extra_result_items"; a missing extra
                // means nothing is uploaded.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    ArrayList<String> filePathList = new ArrayList<>();
                    for (ImageItem imageItem : images) {
                        // Only each image's local path is passed on, in selection order, for
                        // presenter.uploadFile to upload.
                        filePathList.add(imageItem.path);
                    }
                    presenter.uploadFile(filePathList, context);
                }
            }
        }
    }
}
