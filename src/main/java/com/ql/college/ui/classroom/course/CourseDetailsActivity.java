/*
 * Shows one online course. On creation it requests the course details using the id from the
 * intent; the reply fills the header and the video, audio and document lists, then triggers a
 * request for the chapter list. Four checkable tabs swap which adapter the single recycler shows.
 * Tapping a video fetches a play voucher for the embedded player, tapping audio plays it in the
 * mini music view, and document or audio downloads pass a storage-permission check and share the
 * fileUrl and downloadType fields. A rating panel collects seven whole-number scores, an anonymity
 * flag and text into one evaluation object, which a confirm dialog submits.
 */
package com.ql.college.ui.classroom.course;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.hrb.library.MiniMusicView;
import com.ql.college.R;
import com.ql.college.adapter.click.OnRecyclerOnItemClick;
import com.ql.college.base.FxActivity;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.base.bean.BeVideoAuth;
import com.ql.college.customView.MyMusicView;
import com.ql.college.customView.MyVideoView;
import com.ql.college.db.FileUrl;
import com.ql.college.dialog.FxDialog;
import com.ql.college.presenter.DownloadPresenter;
import com.ql.college.refresh.EmptyRecyclerView;
import com.ql.college.ui.classroom.course.adapter.DatumAdapter;
import com.ql.college.ui.classroom.course.bean.BeCourseEntity;
import com.ql.college.ui.classroom.course.bean.BeCourseFileItem;
import com.ql.college.ui.classroom.course.bean.BeCourseModel;
import com.ql.college.ui.classroom.course.bean.BeOnlinCoureseEvaluate;
import com.ql.college.ui.dataBank.course.CourseExerciseActivity;
import com.ql.college.ui.dataBank.course.adaoter.BeCourseItem;
import com.ql.college.ui.dataBank.course.adaoter.CourseListAdapter;
import com.ql.college.ui.dataBank.questions.TestQuestionsPresenter;
import com.ql.college.ui.dataBank.staff.TeacherDetailsActivity;
import com.ql.college.ui.down.BatchDownActivity;
import com.ql.college.util.CheckUtil;
import com.ql.college.util.IntentJumpUtil;
import com.ql.college.util.StringUtil;
import com.ql.college.util.file.OpenFileUtil;
import com.ql.college.util.image.PicassoUtil;

import java.util.ArrayList;
import java.util.List;

import zlc.season.rxdownload.DownloadStatus;

/**
 * 在线课程
 */
public class CourseDetailsActivity extends FxPresenterActivity<PostCoursePresenter> {

    @BindView(R.id.img_pic)
    ImageView imgPic;
    @BindView(R.id.tv_title)
    TextView    tvTitle;
    @BindView(R.id.img_collect)
    ImageView   img_collect;
    @BindView(R.id.tv_teacherName)
    TextView    tvTeacherName;
    @BindView(R.id.tv_titleName)
    TextView    tvTitleName;
    @BindView(R.id.tv_score)
    TextView    tvScore;
    /**
     * Portrait container for the shared video player; rlVideo1 is the landscape container, and
     * setPageOrientation moves the same MyVideoView between them.
     */
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.rl_video1)
    RelativeLayout rlVideo1;
    /**
     * These act as one exclusive tab group: ctv1 to ctv3 select the video, audio and document
     * adapters, and ctv4 selects the chapter list adapter.
     */
    @BindViews({R.id.ctv1, R.id.ctv2, R.id.ctv3, R.id.ctv4})
    List<CheckedTextView> ctvList;
    @BindView(R.id.recycler)
    EmptyRecyclerView     recycler;
    @BindView(R.id.ll_list)
    View                  ll_list;
    @BindView(R.id.ll_evaluate)
    View                  llEvaluate;
    //在线课程
    private String        courseId;
    /**
     * Read from the "_id1" extra (courseId comes from "_ids"); it is only sent as part of an
     * evaluation.
     */
    private String        trainingCourseId;
    /**
     * Null until the details reply (flag_code3) arrives; click actions that need it return early
     * while it is null.
     */
    private BeCourseEntity entity;
    /**
     * Chapter list adapter over list; tapping a row opens the exercise page with that chapter's id
     * under "_ids".
     */
    private CourseListAdapter adapter;
    //课程资料等
    private DatumAdapter      adapter1;
    private DatumAdapter      adapter2;
    private DatumAdapter      adapter3;
    /**
     * Filled from the details model's mp4List, mp3List and docList; each list backs the
     * DatumAdapter with the matching number.
     */
    private List<BeCourseFileItem> list1 = new ArrayList<>();
    private List<BeCourseFileItem> list2 = new ArrayList<>();
    private List<BeCourseFileItem> list3 = new ArrayList<>();

    private List<BeCourseItem> list = new ArrayList<>();//课件列表
    @BindView(R.id.tv_grade)
    TextView      tv_grade;
    @BindView(R.id.tv_teacherName1)
    TextView tvTeacherName1;
    @BindView(R.id.mmv_music)
    MiniMusicView mmvMusic;
    /**
     * Wraps mmvMusic; its playing state is checked so audio can be paused before a video starts.
     */
    private MyMusicView myMusicView;
    @BindView(R.id.tv_evaluate)
    TextView    tv_evaluate;
    @BindView(R.id.switch_anonymousFlag)
    Switch      switch_anonymousFlag;
    @BindView(R.id.rb_attitudeScore)
    RatingBar   rb_attitudeScore;
    @BindView(R.id.rb_importantScore)
    RatingBar   rb_importantScore;
    @BindView(R.id.rb_interactiveScore)
    RatingBar   rb_interactiveScore;
    @BindView(R.id.rb_knowledgeScore)
    RatingBar   rb_knowledgeScore;
    @BindView(R.id.rb_languageScore)
    RatingBar   rb_languageScore;
    @BindView(R.id.rb_proficiencyScore)
    RatingBar   rb_proficiencyScore;
    @BindView(R.id.rb_teachScore)
    RatingBar   rb_teachScore;
    @BindView(R.id.et_content)
    EditText    et_content;
    /**
     * Rating listeners and the anonymity switch write into this as the user changes them;
     * submission adds the text and ids just before the dialog opens.
     */
    private BeOnlinCoureseEvaluate beOnlinCoureseEvaluate;
    /**
     * Built on the first submit and reused for later ones.
     */
    private FxDialog               dialog;
    @BindView(R.id.li_1)
    LinearLayout li_1;
    @BindView(R.id.lin_2)
    LinearLayout lin_2;
    private MyVideoView           myVideoView;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    private TestQuestionsPresenter testQuestionsPresenter;
    private DownloadPresenter      downloadPresenter;
    //下载资源的class
    private FileUrl fileUrl;
    /**
     * 1 为在下载，2为下载完成
     */
    private int downloadType;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_course_details);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras are read before any request, because the details call and a later evaluation
        // both use them.
        courseId = getIntent().getStringExtra("_ids");
        trainingCourseId = getIntent().getStringExtra("_id1");
        testQuestionsPresenter = new TestQuestionsPresenter(this);
        // Must be assigned before the details request below; httpSucceed compares reply flags
        // against this presenter's FLAG values.
        presenter = new PostCoursePresenter(context);
        downloadPresenter = new DownloadPresenter(this);
        //课件详情
        presenter.httpGetCourseDetails(courseId);
        onBack();
        setTitle(R.string.str_course_details);
        toolRight.setVisibility(View.VISIBLE);
        toolRight.setText("批量下载");
        // The music view and adapters are set up here, before any tap or reply can reach the
        // handlers that use them.
        myMusicView = new MyMusicView(context, mmvMusic);
        initAdapter();
        // Created before the rating and switch listeners are attached, because those listeners
        // write straight into it.
        beOnlinCoureseEvaluate = new BeOnlinCoureseEvaluate();
        initRatingBar(rb_knowledgeScore);
        initRatingBar(rb_attitudeScore);
        initRatingBar(rb_proficiencyScore);
        initRatingBar(rb_interactiveScore);
        initRatingBar(rb_teachScore);
        initRatingBar(rb_importantScore);
        initRatingBar(rb_languageScore);
        switch_anonymousFlag.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                beOnlinCoureseEvaluate.anonymousFlag = isChecked ? 1 : 0;
            }
        });
    }

    /**
     * 0 切换为竖屏，其他值切换为横屏全屏
     */
    public void setPageOrientation(int type) {
        // The toolbar and lin_2 show in portrait and hide in landscape.
        int chromeVisibility;
        // Portrait: clear full screen by masking the flag off the current window attributes, drop
        // no-limits layout, and move the player back into rlVideo.
        if (type == 0) {
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            chromeVisibility = View.VISIBLE;
            rlVideo1.setVisibility(View.GONE);
            rlVideo.setVisibility(View.VISIBLE);
            // The player is removed from one container before it is added to the other, because an
            // Android view can have only one parent.
            rlVideo1.removeView(myVideoView);
            rlVideo.addView(myVideoView);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            chromeVisibility = View.GONE;
            rlVideo1.setVisibility(View.VISIBLE);
            rlVideo.setVisibility(View.GONE);
            rlVideo.removeView(myVideoView);
            rlVideo1.addView(myVideoView);
        }
        toolbar.setVisibility(chromeVisibility);
        lin_2.setVisibility(chromeVisibility);
        // The player receives the same type value, so its own controls follow the page.
        myVideoView.setVideoOrientation(type);
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        myVideoView = new MyVideoView(context);
        rlVideo.addView(myVideoView);
        myVideoView.setDirectionOfSwitch(new MyVideoView.DirectionOfSwitch() {
            @Override
            public void directionOfSwitch(long surplusLong) {
                // getRequestedOrientation returns PORTRAIT (1) or LANDSCAPE (0), so this toggles
                // the page. From portrait it passes 1 and switches to landscape; from landscape it
                // passes 0 and switches to portrait. An unset value (-1) is non-zero, so it also
                // switches to landscape.
                setPageOrientation(getRequestedOrientation());
            }

            @Override
            public void videoBack() {
                setPageOrientation(0);
            }
        });
        initRefresh();
        adapter1 = new DatumAdapter(context, list1, 1);
        adapter2 = new DatumAdapter(context, list2, 2);
        adapter3 = new DatumAdapter(context, list3, 3);
        adapter = new CourseListAdapter(context, list);
        adapter.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("_ids", list.get(position).getId());//课件id
                goToPageActivity(CourseExerciseActivity.class, bundle);
            }
        });
        // The recycler starts on the video adapter with tvNull as its empty view; the tabs later
        // swap adapters on this same recycler.
        recycler.setEmptyView(tvNull);
        initRecycler(recycler, adapter1);
        finishRefreshAndLoadMoer(1);
        adapter1.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View view, int position) {
                // Starting a video shows the video container, hides the audio view and cover, and
                // pauses any playing audio.
                rlVideo.setVisibility(View.VISIBLE);
                mmvMusic.setVisibility(View.GONE);
                imgPic.setVisibility(View.GONE);
                if (myMusicView.mmvMusic.isPlaying()) {
                    myMusicView.mmvMusic.pausePlayMusic();
                }
                // The voucher reply arrives as flag_code5 in httpSucceed, which hands the id and
                // auth to the player.
                String videoId = list1.get(position).getVideoId();
                //视频凭证
                presenter.httpGetVideoPlayVoucher(videoId);
            }
        });
        adapter2.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View view, int position) {
                BeCourseFileItem entity = list2.get(position);
                // The download icon and the rest of the row report through this one callback and
                // are told apart by view id.
                switch (view.getId()) {
                    case R.id.img_down://下载
                        // A downloaded item only gets a toast, and file type 2 is skipped.
                        // Otherwise type 0 is passed to FileUrl as 3 and any other type as 2.
                        if (entity.isDownType()) {
                            showToast("文件已下载，");
                        } else if (entity.getFileType() != 2) {
                            // fileUrl is set here and read later by the permission callback, so it
                            // must be assigned before isOpenPermission is called.
                            fileUrl = new FileUrl(entity.getFileType() == 0 ? 3 : 2, //这里文件类型  需要改
                                                  entity.getName(),
                                                  entity.getFileUrl());
                            isOpenPermission();
                        }
                        break;
                    default://播放音频
                        // Audio playback hides the video and cover, sends operation 3 to the
                        // player, and loads the item's name and URL into the music view.
                        rlVideo.setVisibility(View.GONE);
                        mmvMusic.setVisibility(View.VISIBLE);
                        imgPic.setVisibility(View.GONE);
                        myVideoView.setVideoOperation(3);
                        myMusicView.setMusicPath(entity.getName(), entity.getFileUrl());
                        break;
                }
            }
        });
        adapter3.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View view, int position) {
                BeCourseFileItem entity = list3.get(position);
                // A document that is already downloaded opens from its local path; otherwise it
                // follows the same download route as the audio list.
                if (entity.isDownType()) {
                    String path = entity.getFilePath();
                    //调用系统自带的方法打开那文件
                    OpenFileUtil.openFileByPath(context, path);
                } else if (entity.getFileType() != 2) {
                    fileUrl = new FileUrl(entity.getFileType() == 0 ? 3 : 2, //这里文件类型  需要改
                                          entity.getName(),
                                          entity.getFileUrl());
                    isOpenPermission();
                }
            }
        });
    }

    public void initRatingBar(RatingBar ratingBar) {
        // A step of 1 keeps ratings whole, so the int cast below loses nothing; for example, 4.0
        // stars is stored as 4.
        ratingBar.setStepSize(1);//步长为1
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                int score = (int) rating;
                // One listener serves all seven bars and routes by view id; an id not listed
                // leaves the evaluation unchanged.
                switch (ratingBar.getId()) {
                    case R.id.rb_knowledgeScore:
                        beOnlinCoureseEvaluate.knowledgeScore = score;
                        break;
                    case R.id.rb_attitudeScore:
                        beOnlinCoureseEvaluate.attitudeScore = score;
                        break;
                    case R.id.rb_proficiencyScore:
                        beOnlinCoureseEvaluate.proficiencyScore = score;
                        break;
                    case R.id.rb_interactiveScore:
                        beOnlinCoureseEvaluate.interactiveScore = score;
                        break;
                    case R.id.rb_teachScore:
                        beOnlinCoureseEvaluate.teachScore = score;
                        break;
                    case R.id.rb_importantScore:
                        beOnlinCoureseEvaluate.importantScore = score;
                        break;
                    case R.id.rb_languageScore:
                        beOnlinCoureseEvaluate.languageScore = score;
                        break;
                }//分数
            }
        });
    }

    @Override
    public void httpSucceedList(int flag, List data, int typePage) {
        super.httpSucceedList(flag, data, typePage);
        // In list replies, flag_code2 replaces the chapter list wholesale.
        if (flag == presenter.FLAG.flag_code2) {
            list.clear();
            list.addAll(data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void httpSucceed(int flag, Object object) {
        super.httpSucceed(flag, object);
        // In object replies, flag_code2 is the favourite toggle; the flag is flipped locally, so
        // the icon follows each successful toggle.
        if (flag == presenter.FLAG.flag_code2) {//课程收藏
            entity.setFavoriteFlag(!entity.getFavoriteFlag());
            img_collect.setImageResource(entity.getFavoriteFlag() ? R.drawable.icon_collect_on : R.drawable.icon_collect);
        } else if (flag == presenter.FLAG.flag_code3) {//课程详细信息
            // The details reply stores the entity, fills the header, appends the three file lists,
            // shows the cover and the video list, and then requests the chapter list, which
            // arrives through httpSucceedList.
            BeCourseModel model = (BeCourseModel) object;
            entity = model.entity;
            initUI();
            list1.addAll(model.mp4List);
            list2.addAll(model.mp3List);
            list3.addAll(model.docList);
            imgPic.setVisibility(View.VISIBLE);
            PicassoUtil.showFilletImage(context, entity.getPicUrl(), imgPic, R.drawable.icon_default_square);
            // The recycler is reset to the video adapter whichever tab was selected.
            recycler.setAdapter(adapter1);
            adapter1.notifyDataSetChanged();
            //课件列表
            testQuestionsPresenter.httpGetCourseChapterList(courseId);
        } else if (flag == presenter.FLAG.flag_code4) {
            //评论添加成功
            showToast("评价添加成功");
            // After a successful submit the panel closes back to the lists, as the back key would
            // close it.
            isShowEva = false;
            ll_list.setVisibility(View.VISIBLE);
            llEvaluate.setVisibility(View.GONE);
        } else if (flag == presenter.FLAG.flag_succeed) {  //下载完
            dismissfxDialog();
            showToast("下载完成");
            adapter3.notifyDataSetChanged();
            // Success (2) and failure (0) both allow a new download; only 1 blocks one.
            downloadType = 2;
        } else if (flag == presenter.FLAG.flag_defeated) { //下载失败
            dismissfxDialog();
            showToast("下载失败");
            downloadType = 0;
        } else if (flag == presenter.FLAG.flag_being) {
            DownloadStatus status = (DownloadStatus) object;
            // Each progress event marks a download as running and redraws the audio and document
            // lists.
            downloadType = 1;
            adapter2.notifyDataSetChanged();
            adapter3.notifyDataSetChanged();
        } else if (flag == presenter.FLAG.flag_code5) {//视频凭证
            BeVideoAuth auth = (BeVideoAuth) object;
            myVideoView.setVideoIdAndAuth(auth.getVideoId(), auth.getPlayAuth());
        }
    }

    private void initUI() {
        tvTitle.setText(entity.getName());
        tvTeacherName.setText(entity.getTeacherName());
        tvTeacherName1.setText(entity.getTeacherName());
        // The title name row is hidden when empty, but its text is still set.
        tvTitleName.setVisibility(StringUtil.isEmpty(entity.getTitleName()) ? View.GONE : View.VISIBLE);
        tvTitleName.setText(entity.getTitleName());
        img_collect.setImageResource(entity.getFavoriteFlag() ? R.drawable.icon_collect_on : R.drawable.icon_collect);
        tvScore.setText(entity.getStarStr());
        tv_grade.setText(entity.getStarStr());
    }

    @OnClick({R.id.ctv1, R.id.ctv2, R.id.ctv3, R.id.ctv4})
    public void onViewClicked(CheckedTextView view) {
        // All four tabs are unchecked and then the tapped one is checked, so exactly one stays
        // checked.
        for (CheckedTextView v : ctvList) {
            v.setChecked(false);
        }
        view.setChecked(true);
        switch (view.getId()) {//ctv1  mp4    ctv2  MP3  ctv3  文档
            case R.id.ctv1:
                recycler.setAdapter(adapter1);
                adapter1.notifyDataSetChanged();
                break;
            case R.id.ctv2:
                recycler.setAdapter(adapter2);
                adapter2.notifyDataSetChanged();
                break;
            case R.id.ctv3:
                recycler.setAdapter(adapter3);
                adapter3.notifyDataSetChanged();
                break;
            case R.id.ctv4:
                recycler.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @OnClick({R.id.img_collect, R.id.tv_teacherName, R.id.tv_titleName, R.id.tv_evaluate, R.id.tv_submit,
              R.id.tool_right
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_collect:
                //课程收藏
                if (entity == null) {
                    return;
                }
                presenter.httpCollectOperate(entity.getId());
                break;
            case R.id.tv_teacherName:
            case R.id.tv_titleName:
                if (entity == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The teacher id is passed under both keys.
                bundle.putString("_ids", entity.getTeacherId());
                bundle.putString("_id1", entity.getTeacherId());
                goToPageActivity(TeacherDetailsActivity.class, bundle);
                break;
            case R.id.tv_evaluate://进入评论页面
                // Opening the panel hides the lists and sets isShowEva, so the back key closes the
                // panel first.
                ll_list.setVisibility(View.GONE);
                llEvaluate.setVisibility(View.VISIBLE);
                isShowEva = true;
                break;
            case R.id.tv_submit://提交评论
                // Submission stops if the details are missing or CheckUtil rejects the text field.
                if (entity == null || !CheckUtil.checkEditText(context, et_content)) {
                    return;
                }
                beOnlinCoureseEvaluate.content = CheckUtil.getTextString(et_content);
                beOnlinCoureseEvaluate.teacherId = entity.getTeacherId();
                beOnlinCoureseEvaluate.courseId = courseId;
                beOnlinCoureseEvaluate.trainingCourseId = trainingCourseId;
                // The confirm button submits whatever beOnlinCoureseEvaluate holds when it is
                // pressed, so the fields set above are current on every submit.
                if (dialog == null) {
                    dialog = new FxDialog(context) {
                        @Override
                        public void onRightBtn(int i) {
                            super.onRightBtn(i);
                            //在线课程添加评分
                            presenter.httpAddCourseGrade(beOnlinCoureseEvaluate);
                        }
                    };
                    dialog.setTitle("是否提交课程评价？");
                }
                dialog.show();
                break;
            case R.id.tool_right://右上角按钮
                bundle = new Bundle();
                bundle.putString("_ids", courseId);
                // Opens batch download for this course with request code 0.
                IntentJumpUtil.getInstance().startBaseActivity(this, BatchDownActivity.class, bundle, 0);
                break;
        }
    }

    public void isOpenPermission() {
        // The download starts only after write storage permission is granted.
        permissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new FxActivity.PermissionsResultListener() {
            @Override
            public void onPermissionGranted() {
                // While a download is running (downloadType 1), a new one is refused with a toast.
                if (downloadType == 1) {
                    showToast("有文件正在下载请稍后");
                    return;
                }
                downloadPresenter.downloadFile(fileUrl);
            }
        });
    }

    /**
     * True while the evaluation panel is visible; set when the panel opens and cleared on back or
     * after a successful submit.
     */
    private boolean isShowEva = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the panel is open, any key press closes it and is consumed.
        if (isShowEva) {//评价页面的隐藏
            isShowEva = false;
            ll_list.setVisibility(View.VISIBLE);
            llEvaluate.setVisibility(View.GONE);
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back in landscape returns to portrait through setPageOrientation, and back in
            // portrait finishes the activity. In any other orientation the key is consumed with no
            // action.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                setPageOrientation(0);
            } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                finish();
            }
            return true;
        }
        // Keys other than back go to the base class.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Adds nothing beyond the base class teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
