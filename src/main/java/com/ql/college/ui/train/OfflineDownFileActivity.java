/*
 * Lists the study files of one course and lets the user open a downloaded file, download a new one
 * or play its video. The list comes from TrainDetailsPresenter and arrives in httpSucceedList.
 * Downloads go through DownloadPresenter, but only after the storage write permission is granted.
 * The item click stores the chosen file in fileUrl, and the permission callback reads it later.
 * Download progress and outcome come back through httpSucceed, where they update downloadType;
 * while a download is in progress, that value blocks a new one from starting.
 */
package com.ql.college.ui.train;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.ql.college.R;
import com.ql.college.adapter.click.OnRecyclerOnItemClick;
import com.ql.college.base.FxActivity;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.base.bean.BeFileDetails;
import com.ql.college.db.FileUrl;
import com.ql.college.presenter.DownloadPresenter;
import com.ql.college.refresh.EmptyRecyclerView;
import com.ql.college.ui.train.adapter.CoursewareAdapter;
import com.ql.college.ui.train.presenter.TrainDetailsPresenter;
import com.ql.college.ui.video.VideoPlayActivity;
import com.ql.college.util.file.OpenFileUtil;

import java.util.ArrayList;
import java.util.List;

import zlc.season.rxdownload.DownloadStatus;

/**
 * 线上/直播课件下载列表
 * */
public class OfflineDownFileActivity extends FxPresenterActivity<TrainDetailsPresenter> {
	@BindView(R.id.recycler) EmptyRecyclerView recycler;
	private List<BeFileDetails> list = new ArrayList<>();
	private CoursewareAdapter adapter;
	private String id;
	private DownloadPresenter downloadPresenter;
	/**
	 * Set to 1 while progress arrives and to 2 on success or failure. A value of 1 makes the permission
	 * callback refuse to start a download.
	 */
	private int downloadType;
	private FileUrl fileUrl;

	@Override
	protected void initView() {
		setContentView(R.layout.activity_base_list);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		presenter = new TrainDetailsPresenter(context);
		downloadPresenter=new DownloadPresenter(this);
		// The course id that TrainDetailsActivity puts in the tag of a course row's download
		// button.
		id = getIntent().getStringExtra("_ids");
		onBack();
		setTitle("学习资料");
		initRefresh();
		adapter = new CoursewareAdapter(context,list);
		initRecycler(recycler,adapter);
		recycler.setEmptyView(tvNull);
		adapter.setOnItemClick(new OnRecyclerOnItemClick() {
			@Override
			protected void onItemClick(View view, int position) {
				BeFileDetails bean = list.get(position);
				if (view.getId() == R.id.tv_down) {
					// Items whose fileType is 2 do nothing on this button, whether or not they are
					// downloaded; only the video icon acts for them.
					if (bean.isDownType()) {
						if (bean.getFileType()!=2){
							String newPath = bean.getFilePath();
							OpenFileUtil.openFileByPath(context, newPath);
						}
					} else {
						//下载
						if (bean.getFileType()!=2){
							// fileType 0 maps to 3 and any other value except 2 maps to 2; for
							// example, fileType 1 maps to 2.
							fileUrl = new FileUrl(bean.getFileType() == 0 ? 3 : 2, bean.getName(), bean.getFileUrl());
							// The file is kept in a field because the permission result arrives
							// later. A second click before the grant replaces it.
							isOpenPermission();
						}
					}
				}else if (view.getId() == R.id.img_video){
					String videoId = bean.getVideoId();
					Bundle b=new Bundle();
					b.putString("id",videoId);
					goToPageActivity(VideoPlayActivity.class,b);
				}
			}
		});
		showfxDialog();
		httpData();
	}

	@Override
	public void httpData() {
		super.httpData();
		presenter.httpGetCoursewareList(id);
	}

	@Override
	public void httpSucceedList(int Flag, List objects, int rowCount) {
		super.httpSucceedList(Flag, objects, rowCount);
		if (Flag == presenter.FLAG.flag_list) {
			finishRefreshAndLoadMoer(1);
			// Page 1 means a fresh load, so old rows are dropped. Later pages append.
			if (mPageNum == 1) {
				list.clear();
			}
			// mPageNum advances only when a page brought rows, so an empty reply asks for the same
			// page next time.
			if (objects != null && objects.size() > 0) {
				list.addAll(objects);
				mPageNum++;
			}
			adapter.notifyDataSetChanged();
		}
	}


	/**
	 * 检测文件读写权限
	 */
	public void isOpenPermission() {
		permissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
				new FxActivity.PermissionsResultListener() {
					@Override
					public void onPermissionGranted() {
						// downloadType is 0 before any download and 2 after one ends, so both
						// allow a start; only 1, set while progress arrives, refuses.
						if (downloadType == 1) {
							showToast("有文件正在下载请稍后");
						} else {
							//开始下载
							downloadPresenter.downloadFile(fileUrl);
						}
					}
				});
	}


	/**
	 * 下载回调
	 */
	@Override
	public void httpSucceed(int Flag, Object object) {
		super.httpSucceed(Flag, object);
		if (Flag == presenter.FLAG.flag_succeed) {
			dismissfxDialog();
			showToast("下载完成");
			// Refreshes the rows so a finished item can show its downloaded state.
			adapter.notifyDataSetChanged();
			downloadType = 2;
		} else if (Flag == presenter.FLAG.flag_defeated) {
			dismissfxDialog();
			showToast("下载失败");
			downloadType = 2;
		} else if (Flag == presenter.FLAG.flag_being) {
			DownloadStatus downloadStatus = (DownloadStatus) object;
			// Each progress event marks a download as running and redraws the rows.
			downloadType = 1;
			adapter.notifyDataSetChanged();

		}
	}
}
