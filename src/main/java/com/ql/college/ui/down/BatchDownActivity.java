/*
 * Shows a course's downloadable files in groups, lets the user choose some or all of them, and
 * downloads the chosen files one after another. The course details reply fills list through
 * addFiles, and ApDownSelAdapter draws each group and flips the selection flag on each FileUrl.
 * The download button gathers the flagged files into downList. downNext starts one download at a
 * time and each success callback calls it again, so the queue drains in order, while a failure
 * empties it. The downloading flag stops the queue from being rebuilt while a download is running.
 */
package com.ql.college.ui.down;

import android.Manifest;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.base.FxActivity;
import com.ql.college.db.FileUrl;
import com.ql.college.presenter.DownloadPresenter;
import com.ql.college.ui.classroom.course.PostCoursePresenter;
import com.ql.college.ui.classroom.course.bean.BeCourseFileItem;
import com.ql.college.ui.classroom.course.bean.BeCourseModel;
import com.ql.college.ui.down.adapter.ApDownSelAdapter;
import com.ql.college.ui.mine.down.DownListActivity;

import java.util.ArrayList;
import java.util.List;

public class BatchDownActivity extends FxActivity {


    /**
     * One entry per kind of course file (documents, audio, video) that holds downloadable files.
     */
    private List<List<FileUrl>> list = new ArrayList<>();
    /**
     * Chosen files still to download; DownloadPresenter handles one file at a time.
     */
    private List<FileUrl> downList = new ArrayList<>();
    /**
     * True from the first downNext that starts a download until the queue empties or a download
     * fails; while it is true the download button does nothing.
     */
    private boolean downloading = false;
    private ApDownSelAdapter adapter;
    private PostCoursePresenter presenter;
    private DownloadPresenter downloadPresenter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_batch_down);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        onBack();
        setTitle(R.string.str_down);
        toolRight.setVisibility(View.VISIBLE);
        toolRight.setText(R.string.str_checkAll);

        // Built over the still-empty list; rows appear once the course details arrive and
        // notifyDataSetChanged runs.
        adapter = new ApDownSelAdapter(this,list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);

        // The course id comes from the "_ids" extra, and the reply arrives in httpSucceed under
        // flag_code3.
        presenter = new PostCoursePresenter(context);
        downloadPresenter = new DownloadPresenter(this);
        //课件详情
        presenter.httpGetCourseDetails(getIntent().getStringExtra("_ids"));
    }

    @Override
    public void httpSucceed(int flag, Object object) {
        super.httpSucceed(flag, object);
        // Groups are added in the order documents, mp3, mp4, and a group with no downloadable
        // files adds no row.
        if (flag == presenter.FLAG.flag_code3) {//课程详细信息
            BeCourseModel model = (BeCourseModel) object;
            addFiles(model.docList);
            addFiles(model.mp3List);
            addFiles(model.mp4List);
            adapter.notifyDataSetChanged();
        } else if (flag == presenter.FLAG.flag_succeed) {  //下载完, the next one starts
            downNext();
        } else if (flag == presenter.FLAG.flag_defeated) { //下载失败
            // A failed download drops every file still queued and clears downloading, so the next
            // tap on the download button rebuilds the queue from the current selection.
            downList.clear();
            downloading = false;
            showToast("下载失败");
        }
    }

    /**
     * Adds a row of the files that the details screen downloads, each as the FileUrl it makes.
     */
    private void addFiles(List<BeCourseFileItem> items) {
        List<FileUrl> files = new ArrayList<>();
        for (BeCourseFileItem entity : items) {
            // Items of file type 2 are skipped; type 0 becomes a FileUrl of kind 3 and any other
            // type becomes kind 2. For example, items of types 0, 1 and 2 give FileUrls of kinds 3
            // and 2, and the third item is dropped.
            if (entity.getFileType() != 2) {
                files.add(new FileUrl(entity.getFileType() == 0 ? 3 : 2, entity.getName(), entity.getFileUrl()));
            }
        }
        // Empty groups are not added, so each row of the outer list holds at least one file.
        if (!files.isEmpty()) {
            list.add(files);
        }
    }

    /**
     * Takes the head of downList and starts its download, or clears downloading and reports
     * completion once the queue is empty; with nothing chosen, the first call reports completion
     * at once.
     */
    private void downNext() {
        if (downList.isEmpty()) {
            downloading = false;
            showToast("下载完成");
        } else {
            downloading = true;
            downloadPresenter.downloadFile(downList.remove(0));
        }
    }

    @OnClick({R.id.tool_right, R.id.tv_down, R.id.tv_lookDown})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Select all only sets the flags and never clears them; each file's own row toggles
            // its flag back.
            case R.id.tool_right:
                for (List<FileUrl> files : list) {
                    for (FileUrl fileUrl : files) {
                        fileUrl.setSelItem(true);
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_down:
                // Ignored while a download is running, so the queue in progress is not replaced.
                if (downloading) {
                    break;
                }
                downList.clear();
                for (List<FileUrl> files : list) {
                    for (FileUrl fileUrl : files) {
                        if (fileUrl.isSelItem()) {
                            downList.add(fileUrl);
                        }
                    }
                }
                // Downloads start only after write storage permission is granted; if it is
                // refused, downList stays filled but nothing starts and downloading stays false.
                permissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new FxActivity.PermissionsResultListener() {
                    @Override
                    public void onPermissionGranted() {
                        downNext();
                    }
                });
                break;
            case R.id.tv_lookDown:
                goToPageActivity(DownListActivity.class);
                break;
        }
    }
}
