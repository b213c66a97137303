/*
 * Shows one training topic, identified by the "_ids" extra, as a header plus a paged list of
 * replies. The "_type" extra picks the title: 0 for class interaction and 1 for brainstorming. The
 * bottom input row lets the user send a text reply, or pick up to nine images. The images are
 * uploaded by presenter.uploadFile, and each URL is then added as a reply. Header, list page,
 * upload and add results come back through httpSucceed and httpSucceedList, sorted by flag. Any
 * successful add reloads from page 1, except an image add that is not the last of its batch.
 */
package com.ql.college.ui.offline.helper;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ql.college.ui.offline.presenter.HelpPagePresenter;
import com.ql.college.util.CheckUtil;
import com.ql.college.util.IntentJumpUtil;

import java.util.ArrayList;
import java.util.List;

public class HelpPageActivity extends FxPresenterActivity<HelpPagePresenter> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.recycler)
    EmptyRecyclerView recycler;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.img_camera)
    ImageView imgCamera;
    @BindView(R.id.ll)
    LinearLayout ll;


    private String trainingTopicId;
    /**
     * Missing "_type" reads as 0; a value other than 0 or 1 leaves the title unset.
     */
    private int pageType;//0表示课堂互动 1表示头脑风暴
    private List<BeHelpItem> list = new ArrayList<>();
    private HelpAdapter adapter;
    private final int XC_IMG =1001;//相册
    private BeHelpInfo beHelpInfo;
    /**
     * The count of image adds still awaited; text adds also count it down.
     */
    private int picturesToAdd;//本批图片中还未添加成功的张数

    @Override
    protected void initView() {
        setContentView(R.layout.activity_help_page);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new HelpPagePresenter(context);
        onBack();
        trainingTopicId = getIntent().getStringExtra("_ids");
        pageType = getIntent().getIntExtra("_type", 0);
        if (pageType == 0) {
            setTitle("课堂互动");
        } else if (pageType == 1) {
            setTitle("头脑风暴");
        }
        // The input row is made visible here; ClassShowActivity uses the same layout and never
        // touches this row.
        ll.setVisibility(View.VISIBLE);
        initRefresh();
        adapter = new HelpAdapter(context, list);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);
        recycler.setEmptyView(tvNull);
        // The header and first-page requests go out together; their results land in different
        // callbacks, so order does not matter.
        presenter.httpGetTrainingTopic(trainingTopicId);
        httpData();
    }

    @Override
    public void httpData() {
        super.httpData();
        presenter.httpGetTrainingTopicDetailList(trainingTopicId, mPageNum);
    }

    @Override
    public void httpSucceedList(int mFlag, List baseArraylist, int maxPage) {
        super.httpSucceedList(mFlag, baseArraylist, maxPage);
        if (mFlag == presenter.FLAG.flag_list) {
            finishRefreshAndLoadMoer(maxPage);
            // A page-1 result replaces the list; later pages append.
            if (mPageNum == 1)
                list.clear();
            if (baseArraylist != null && baseArraylist.size() > 0) {
                list.addAll(baseArraylist);
                // The page number moves on only when items arrived, so an empty page is requested
                // again next time.
                mPageNum += 1;
            }
            adapter.notifyDataSetChanged();
        } else if (mFlag == presenter.FLAG.flag_code2) {
            List<BeUploadImg> filePathList = baseArraylist;
            // Set before any add is sent. With 3 URLs, results take it to 2, 1, then 0, and only
            // the third triggers a reload.
            picturesToAdd = filePathList.size();
            for (BeUploadImg path : filePathList) {
                // URL replies are added with 1 as the first argument, while text replies use 0.
                presenter.httpAddTrainingDetails(1, path.getFileUrl(), trainingTopicId);
            }
        }
    }

    @Override
    public void httpSucceed(int mFlag, Object object) {
        super.httpSucceed(mFlag, object);
        if (mFlag == presenter.FLAG.flag_code1) {
            beHelpInfo = (BeHelpInfo) object;
            tvTitle.setText(beHelpInfo.getCourseName());
            tvContent.setText(beHelpInfo.getName());
            tvNum.setText(beHelpInfo.getGroupNum());
        } else if (mFlag == presenter.FLAG.flag_code2) {
            // A successful text add, or the last add of a picture batch, resets to page 1 and
            // reloads the list.
            if (--picturesToAdd > 0) return;
            mPageNum = 1;
            httpData();
        }
    }

    @OnClick({R.id.tv_send, R.id.img_camera})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send://发送评论
                // When CheckUtil.checkEditText rejects the field, nothing is sent and the text
                // stays.
                if (!CheckUtil.checkEditText(context, etComment))
                    return;
                presenter.httpAddTrainingDetails(0, CheckUtil.getTextString(etComment), trainingTopicId);
                // The field is cleared as soon as the request is sent, before its result arrives.
                etComment.setText("");
                break;
            case R.id.img_camera://评论的选图
                ImagePicker.getInstance().setSelectLimit(9);
                // The selection returns through onActivityResult under XC_IMG.
                IntentJumpUtil.getInstance().startBaseActivityForResult(this, ImageGridActivity.class, null, XC_IMG);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1004 with a non-null Intent and request code XC_IMG leads to an upload;
        // anything else is ignored.
        if (resultCode == 1004) {
            if (data != null && requestCode == XC_IMG) {//相册
                // A missing "extra_result_items" extra means nothing is uploaded.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    ArrayList<String> filePathList = new ArrayList<>();
                    for (ImageItem imageItem : images) {
                        filePathList.add(imageItem.path);
                    }
                    presenter.uploadFile(filePathList, context);
                }
            }
        }
    }
}
