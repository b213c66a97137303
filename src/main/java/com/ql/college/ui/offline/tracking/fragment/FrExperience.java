/*
 * Shows the course header of one training item and lets the user write an experience text with
 * photos capped at maxPhoto (9), or shows an earlier submission read-only. Opening the view sends
 * two presenter requests keyed by the "_ids" bundle entry, and their results arrive in httpSucceed
 * under flag_code2 (course header) and flag_code3 (saved experience, null when there is none).
 * imgList is the very list the ApCotSelect grid shows, and while the form is editable its last
 * entry is an empty BeUploadImg that acts as the add cell. Adding photos runs through the image
 * picker, onActivityResult, presenter.uploadFile and then httpSucceedList, which appends the
 * uploaded files. Submitting sends their ids, and a flag_code4 success fetches the experience
 * again so the form is redrawn from what was saved.
 */
package com.ql.college.ui.offline.tracking.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.ql.college.R;
import com.ql.college.base.BeUploadImg;
import com.ql.college.base.FxFragment;
import com.ql.college.dialog.FxDialog;
import com.ql.college.ui.classroom.course.bean.BeCourseFileItem;
import com.ql.college.ui.offline.adapter.ApCotSelect;
import com.ql.college.ui.offline.bean.BeCourseDetails;
import com.ql.college.ui.offline.bean.BeTrainingInfo;
import com.ql.college.ui.offline.presenter.TrackingPresenter;
import com.ql.college.util.CheckUtil;
import com.ql.college.util.IntentJumpUtil;
import com.ql.college.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/*
 *心得体会 fragment
 * */
public class FrExperience extends FxFragment {
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Created in onViewCreated before any request, and read again in httpSucceed for its FLAG
     * codes.
     */
    TrackingPresenter presenter;
    /**
     * Training id taken from the "_ids" bundle entry; it keys the fetch, the refetch after submit
     * and the submit itself.
     */
    private String tainingId;
    private BeCourseDetails bean;
    /**
     * Null when the server has no saved experience, which selects the editable branch of
     * flag_code3.
     */
    private BeTrainingInfo beInfo;
    private ApCotSelect adapter;
    /**
     * Request code for the picker launch; onActivityResult reacts only to results that carry it.
     */
    private final int XC_IMG = 1002;// 相册
    /**
     * Passed by reference to the adapter, so edits made here appear in the grid once the adapter
     * is notified.
     */
    private List<BeUploadImg> imgList = new ArrayList<>();
    /**
     * Serves both as the picker's total cap and as the bound for putting the add cell back.
     */
    public int maxPhoto = 9;// 图片最大数量

    @Override
    protected View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fr_experience, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new TrackingPresenter(this);
        tainingId = bundle.getString("_ids");
        showfxDialog();
        presenter.httpGetCourseInfo(tainingId);
        presenter.httpGetExperience(tainingId);

        etContent.setHint("请输入您的心得体会");
        // Seeds the add cell so the grid has something to tap before the flag_code3 result
        // replaces the list.
        imgList.add(new BeUploadImg());
        // Anonymous ApCotSelect subclass that closes over imgList and maxPhoto and handles delete
        // and tap events from the grid cells.
        adapter = new ApCotSelect(getContext(), imgList) {
            @Override
            public void deletePic(int position) {
                FxDialog fxDialog = new FxDialog(context) {
                    @Override
                    public void onRightBtn(int position) {
                        super.onRightBtn(position);
                        // 删除图片
                        BeUploadImg bean = imgList.get(position);
                        // The entry is removed by reference after it is looked up at the confirmed
                        // position.
                        imgList.remove(bean);
                        // 没有添加按钮则重新添加
                        if (!StringUtil.isEmpty(imgList.get(imgList.size() - 1).getFileUrl())) {
                            // A URL in the new last entry means the list had no add cell because
                            // it was full, so one is appended; for example, with nine photos,
                            // deleting one leaves eight and the add cell makes nine cells.
                            imgList.add(new BeUploadImg());
                        }

                        adapter.notifyDataSetChanged();
                    }
                };
                // Stores the tapped position on the dialog; the confirm handler above removes the
                // imgList entry at the position it is handed.
                fxDialog.setFlag(position);
                fxDialog.setTitle("是否要删除该图片？");
                fxDialog.show();
            }

            @Override
            public void onItemClick(int position) {
                if (imgList.size() > 0) {
                    if (StringUtil.isEmpty(imgList.get(position).getFileUrl())) {
                        // 设置可选择图片数量
                        ImagePicker.getInstance().setSelectLimit(maxPhoto - imgList.size() + 1);
                        // The add cell counts as one free slot: with three photos plus the add
                        // cell the size is 4, and 9 - 4 + 1 = 6 more photos brings the total to
                        // nine.
                        IntentJumpUtil.getInstance().startBaseActivityForResult(FrExperience.this, ImageGridActivity.class, null, XC_IMG);
                    } else {
                        // 打开大图,加载网络图片路径
                        ArrayList<String> list = new ArrayList<>();
                        for (BeUploadImg bean : imgList) {
                            // Entries with a null URL are left out of the preview list, and the
                            // tapped grid position is passed on unchanged.
                            if (bean.getFileUrl() == null)
                                continue;
                            list.add(bean.getFileUrl());
                        }
                        IntentJumpUtil.getInstance().startBrowesPhoto(context, list, position, 2);
                    }

                } else {
                    // An empty list gets its add cell back when tapped.
                    imgList.add(new BeUploadImg());
                    adapter.notifyDataSetChanged();
                }
            }
        };
        // Three-column photo grid.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void httpSucceed(int flag, Object obj) {
        super.httpSucceed(flag, obj);
        // Course header for the training item.
        if (flag == presenter.FLAG.flag_code2) {
            bean = (BeCourseDetails) obj;
            tvNum.setText(bean.getProjectNo());
            tvTitle.setText(bean.getTitle());
            tvName.setText(bean.getProjectName());
            tvTime.setText(bean.getScopeTime());
            tvAddress.setText(bean.getAddress());
        } else if (flag == presenter.FLAG.flag_code3) { //心得体会
            beInfo = (BeTrainingInfo) obj;
            if (beInfo != null) {
                // 已经提交了
                etContent.setText(beInfo.getEffect());
                // Already submitted: the text is locked, the list is rebuilt from the server's
                // files with no add cell, and setEditType(false) switches the adapter to view
                // mode.
                etContent.setEnabled(false);
                imgList.clear();
                for (BeCourseFileItem bean : beInfo.getFileMapList()) {
                    imgList.add(new BeUploadImg(bean.getFileUrl(), bean.getId()));
                }
                adapter.setEditType(false);
                adapter.notifyDataSetChanged();
                tvSubmit.setVisibility(View.GONE);
            } else {
                // 还可以提交
                etContent.setEnabled(true);
                // Nothing saved yet: any photos in imgList are dropped and the list goes back to a
                // single add cell.
                imgList.clear();
                imgList.add(new BeUploadImg());
                adapter.setEditType(true);
                adapter.notifyDataSetChanged();
                tvSubmit.setVisibility(View.VISIBLE);
            }
        } else if (flag == presenter.FLAG.flag_code4) { // 提交
            showToast("心得体会提交成功");
            // The refetch returns through the flag_code3 branch, which redraws the form from the
            // saved state.
            presenter.httpGetExperience(tainingId);
        }
    }

    @Override
    public void httpSucceedList(int flag, List list, int size) {
        super.httpSucceedList(flag, list, size);
        if (list != null && list.size() > 0) {
            // Each returned entry is copied with only its URL and id and appended;
            // onActivityResult removed the add cell first, so it belongs after them. Example: two
            // photos plus the add cell, four picked, gives 2 after removal, 6 after appending, and
            // 7 once the add cell is back because 6 is under 9.
            for (BeUploadImg bean : (List<BeUploadImg>) list) {
                BeUploadImg bt = new BeUploadImg();
                bt.setFileUrl(bean.getFileUrl());
                bt.setId(bean.getId());
                imgList.add(bt);
            }
            if (imgList.size() < maxPhoto)
                imgList.add(new BeUploadImg());
            adapter.notifyDataSetChanged();
        } else {
            // When no files come back, the add cell taken out before upload is restored if there
            // is room.
            if (imgList.size() < maxPhoto)
                imgList.add(new BeUploadImg());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the picker request code, with result code 1004 and a non-null data intent.
        if (resultCode == 1004 && data != null && requestCode == XC_IMG) {
            // The picked items are read from the "extra_result_items" extra as a serializable
            // list.
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (images != null) {
                // 把添加图标删除
                if (imgList.size() > 0)
                    imgList.remove(imgList.size() - 1);
                // While editing, the last entry is the add cell, so it is taken out before the
                // upload and httpSucceedList restores it after the uploaded files; only the local
                // paths go to uploadFile.
                ArrayList<String> list = new ArrayList<>();
                for (ImageItem bean : images) {
                    list.add(bean.path);
                }
                presenter.uploadFile(list, getContext());
            }
        }
    }

    @OnClick({R.id.tv_submit})
    public void onClick() {
        StringBuilder uploadImgUrl = new StringBuilder();// 上传的图片id
        // Stops early when CheckUtil rejects the text field.
        if (!CheckUtil.checkEditText(getContext(), etContent)) {
            return;
        }
        if (imgList != null && imgList.size() > 0) {
            // Joins the ids of the listed photos with commas and skips entries whose id is empty;
            // ids a and b give "a,b".
            for (BeUploadImg bean : imgList) {
                if (!StringUtil.isEmpty(bean.getId())) {
                    if (uploadImgUrl.length() > 0) {
                        uploadImgUrl.append("," + bean.getId());
                    } else {
                        uploadImgUrl.append(bean.getId());
                    }
                }
            }
        }
        // At least one photo with an id is needed before submitting.
        if (uploadImgUrl.length() <= 0) {
            showToast("请上传图片后提交");
            return;
        }
        // A successful submit is handled by the flag_code4 branch of httpSucceed.
        presenter.httpSubmitExperience(uploadImgUrl.toString(), tainingId, etContent.getText().toString());
    }
}
