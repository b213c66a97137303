/*
 * Runs the search screen, where four checkable tabs choose whether the keyword searches courses,
 * general courses, documents or topics. The presenter returns each page through httpSucceedList
 * with a flag that names the type. Each type keeps its own list and a lazily built adapter, and
 * the shared recycler shows whichever adapter last received data. Course rows can toggle a
 * favourite, and document rows either open a downloaded file or start a download once storage
 * permission is granted.
 */
package com.ql.college.ui.seek;

import android.Manifest;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.ql.college.base.FxActivity;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.customView.MyFlowLayout;
import com.ql.college.db.FileUrl;
import com.ql.college.presenter.DownloadPresenter;
import com.ql.college.refresh.EmptyRecyclerView;
import com.ql.college.ui.classroom.commonality.BeCommonality;
import com.ql.college.ui.classroom.commonality.adapter.CommonalityAdapter;
import com.ql.college.ui.classroom.course.CourseDetailsActivity;
import com.ql.college.ui.dataBank.library.adapter.ApDocument;
import com.ql.college.ui.dataBank.library.bean.BeDocItem;
import com.ql.college.ui.jixia.PerpetualTopicActivity;
import com.ql.college.ui.jixia.adapter.ApJiXiaTopic;
import com.ql.college.ui.jixia.adapter.BeTopicDetails;
import com.ql.college.ui.offline.ClassFunctionActivity;
import com.ql.college.ui.offline.bean.BeCourseItem;
import com.ql.college.ui.online.CurriculumDetailsActivity;
import com.ql.college.ui.seek.adapter.SeekCourseAdapter;
import com.ql.college.ui.seek.bean.BeSeekCourse;
import com.ql.college.ui.train.TrainDetailsActivity;
import com.ql.college.util.CheckUtil;
import com.ql.college.util.StringUtil;
import com.ql.college.util.file.OpenFileUtil;

import java.util.ArrayList;
import java.util.List;

import zlc.season.rxdownload.DownloadStatus;

/*
* 搜索
* */
public class SeekActivity extends FxPresenterActivity<SeekPresenter> {

    @BindView(R.id.recycler) EmptyRecyclerView recycler;
    @BindView(R.id.flowL)
    MyFlowLayout flowL;
    /**
     * Bound in the order ctv to ctv3; the click handler unchecks every tab and then checks the
     * tapped one, so after a tap only that tab is checked.
     */
    @BindViews({R.id.ctv, R.id.ctv1, R.id.ctv2,R.id.ctv3}) List<CheckedTextView> checkedTextViews;

    /**
     * Each search type has its own adapter, built on first use over the matching list below. The
     * lists are cleared and refilled but never reassigned, so each adapter keeps seeing the
     * current rows.
     */
    private SeekCourseAdapter adapter;
    private CommonalityAdapter adapter1;
    private ApDocument adapter2;
    private ApJiXiaTopic adapter3;

    private List<BeSeekCourse> list = new ArrayList<>();
    private List<BeCommonality> list1 = new ArrayList<>();
    private List<BeDocItem> list2 = new ArrayList<>();
    private List<BeTopicDetails> list3 = new ArrayList<>();

    private int searchType = 0; // 0-课程  1-通识课  2-资料  3-专题

    private DownloadPresenter downloadPresenter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_seek);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the first httpData call at the end of this method, which sends the query
        // through it.
        presenter = new SeekPresenter(this);
        onBack();

        editSeek.setVisibility(View.VISIBLE);

        initRefresh();

        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setEmptyView(tvNull);


        editSeek.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query; returning false for any other
                // action leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // A new keyword restarts at page 1, so the matching branch of httpSucceedList
                    // clears the old rows before it adds the new ones.
                    mPageNum = 1;
                    showfxDialog();
                    httpData();
                    return true;
                }
                return false;
            }
        });

        showfxDialog();
        httpData();
    }

    @Override
    public void httpData() {
        super.httpData();

        // searchType keeps the last tab chosen, so a typed keyword is searched within that tab.
        presenter.seekType(searchType, CheckUtil.getTextString(editSeek),mPageNum);

    }

    @Override
    public void httpSucceedList(int flag, List list, int lastPage) {
        super.httpSucceedList(flag, list, lastPage);
        // Runs for every answered page before the flag is checked, so the refresh and load-more
        // indicators stop whatever the type.
        finishRefreshAndLoadMoer(lastPage);

        // Each branch follows the same steps for its type: on page 1 drop the old rows, append the
        // page, advance mPageNum only if the page has items, build the adapter once, refresh it
        // and attach it. Example: 20 courses on page 1 leave list with 20 rows and mPageNum at 2,
        // and an empty next page leaves mPageNum at 2.
        if (flag == presenter.FLAG.flag_code0) {
            if (mPageNum == 1)
                this.list.clear();

            if (list!= null&& list.size()>0) {
                this.list.addAll(list);

                mPageNum++;
            }

            if (adapter == null)
                initAdapter();

            adapter.notifyDataSetChanged();
            // setAdapter runs when another type was shown, so the recycler shows the type that just
            // answered.
            if (recycler.getAdapter() != adapter) {
                recycler.setAdapter(adapter);
            }

        } else if (flag == presenter.FLAG.flag_code1) {
            if (mPageNum == 1)
                list1.clear();

            if (list!= null &&list.size()>0) {
                list1.addAll(list);

                mPageNum++;
            }

            if (adapter1 == null)
                initAdapter1();

            adapter1.notifyDataSetChanged();

            if (recycler.getAdapter() != adapter1) {
                recycler.setAdapter(adapter1);
            }

        } else if (flag == presenter.FLAG.flag_code2) {
            // adapter2 is also redrawn by the download callbacks in httpSucceed while a file
            // downloads.
            if (mPageNum == 1)
                list2.clear();

            if (list!= null &&list.size()>0) {
                list2.addAll(list);

                mPageNum++;
            }

            if (adapter2 == null)
                initAdapter2();

            adapter2.notifyDataSetChanged();

            if (recycler.getAdapter() != adapter2) {
                recycler.setAdapter(adapter2);
            }
        }else if (flag == presenter.FLAG.flag_code3) {

            if (mPageNum == 1)
                list3.clear();

            if (list!=null && list.size()>0) {
                list3.addAll(list);

                mPageNum++;
            }

            if (adapter3 == null)
                initAdapter3();

            adapter3.notifyDataSetChanged();
            if (recycler.getAdapter() != adapter3) {
                recycler.setAdapter(adapter3);
            }

        }
    }


    private void initAdapter3() {
        adapter3 = new ApJiXiaTopic(this, list3);
        adapter3.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View v, int position) {

                Bundle bundle = new Bundle();
                bundle.putString("_ids", list3.get(position).getId());
                goToPageActivity(PerpetualTopicActivity.class, bundle);
            }
        });
    }



    /**下载文档***/
    private FileUrl fileUrl;
    /**
     * A row marked as downloaded opens its local file at once. Any other row stores its name and
     * url in fileUrl for the permission callback to download. A later tap replaces fileUrl, so the
     * callback downloads the row tapped last.
     */
    private void initAdapter2() {
        adapter2 = new ApDocument(context, list2);
        adapter2.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View v, int position) {
                if (list2.get(position).isDownType()) {
                    String filePath = list2.get(position).getFilePath();

                    OpenFileUtil.openFileByPath(context, filePath);

                } else {

                    BeDocItem item = list2.get(position);
                    fileUrl = new FileUrl(4, item.getName(), item.getDocUrl());

                    isOpenPermission();

                }
            }
        });
    }

    /**
     * downloadType tracks the download as httpSucceed reports it: 0 before any download or after a
     * failure, 1 while progress arrives, 2 after success.
     */
    private int downloadType;
    public void isOpenPermission(){
        downloadPresenter = new DownloadPresenter(this);
        permissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new FxActivity.PermissionsResultListener() {
            @Override
            public void onPermissionGranted() {

                // Only a running download blocks a new one; after an earlier success or failure
                // the new file is requested.
                if (downloadType == 1)
                    showToast("有文件正在下载请稍后");
                else {
                    downloadPresenter.downloadFile(fileUrl);
                }
            }
        });
    }



    /***
     * 通识课选择
     */
    private void initAdapter1() {
        adapter1 = new CommonalityAdapter(this, list1);
        adapter1.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View v, int position) {

                Bundle bundle = new Bundle();
                bundle.putString("_ids", list1.get(position).getId());
                goToPageActivity(CourseDetailsActivity.class, bundle);
            }
        });

    }

    private void initAdapter() {
        // A tap on the collect icon toggles the favourite, and a tap anywhere else opens a screen
        // chosen by the course's training type.
        adapter = new SeekCourseAdapter(this, list);
        adapter.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View v, int position) {

                BeSeekCourse course = list.get(position);

                if (v.getId() == R.id.img_collect) {

                    // The success callback finds the course by the id sent here.
                    presenter.httpCollectOperate(course.getId());

                } else {
                    Bundle bundle = new Bundle();
                    // Type "0" opens the online course details. Type "1" opens the class screen if
                    // joinType is "1" and the training details with _type 1 otherwise. "2", "3"
                    // and any other value do nothing.
                    switch (course.getTrainingType()) {

                        case "0":   /****在线课程*/
                            bundle.putString("_ids", list.get(position).getId());

                            goToPageActivity(CurriculumDetailsActivity.class, bundle);

                            break;
                        case "1":   /*线下课程*/

                            if (StringUtil.sameStr("1", course.getJoinType())) {  //已加入进入课程

                                bundle.putSerializable("_object", new BeCourseItem(course.getId(), course.getReferenceId()));
                                goToPageActivity(ClassFunctionActivity.class, bundle);

                            } else {

                                bundle.putString("_ids", list.get(position).getId());
                                bundle.putInt("_type", 1);
                                goToPageActivity(TrainDetailsActivity.class, bundle);
                            }

                            break;

                        case "2":
                            break;
                        case "3":

                            break;
                    }
                }

            }
        });
    }



    @Override
    public void httpSucceed(int flag, Object obj) {
        super.httpSucceed(flag, obj);

        // Here flag_code1 is the collect reply from httpCollectOperate, carrying the course id;
        // the general-course list comes in through httpSucceedList instead.
        if(flag == presenter.FLAG.flag_code1){

            // The reply names the tapped course, whose row is found by its id.
            for (int i = 0; i < list.size(); i++) {
                BeSeekCourse beCurriculumItem = list.get(i);
                if (!StringUtil.sameStr(beCurriculumItem.getId(), (String) obj)) continue;
                // The flag is flipped locally without a new query: "1" becomes "0" and any other
                // value becomes "1".
                beCurriculumItem.setFavoriteFlag(StringUtil.sameStr(beCurriculumItem.getFavoriteFlag(),"1")?"0":"1");

                adapter.notifyItemChanged(i);
            }

        }else  if (flag == presenter.FLAG.flag_succeed) {
            // On download success the dialog closes, the document rows are redrawn to show the new
            // state, and downloadType 2 lets another download start.
            dismissfxDialog();
            showToast("下载完成");

            adapter2.notifyDataSetChanged();
            downloadType = 2;
        } else if (flag == presenter.FLAG.flag_defeated) {
            dismissfxDialog();
            showToast("下载失败");
            downloadType = 0;
        } else if (flag == presenter.FLAG.flag_being) {
            DownloadStatus downloadStatus = (DownloadStatus) obj;
            // Each progress report marks a download as running and redraws the document rows.
            // adapter2 already exists, because downloads from this screen start with a tap on its
            // rows.
            downloadType = 1;

            adapter2.notifyDataSetChanged();
        }

    }

    @OnClick({R.id.ctv, R.id.ctv1, R.id.ctv2, R.id.ctv3})
    public void onCheckedTextViewClicked(CheckedTextView ctv) {
        for (CheckedTextView checkedTextView : checkedTextViews) {
            checkedTextView.setChecked(false);
        }

        ctv.setChecked(true);

        // Changing tabs restarts at page 1, so the new type's list is replaced rather than added
        // to.
        mPageNum = 1;
        showfxDialog();
        // The keyword is cleared before httpData, so the first search in the new tab runs with
        // empty text.
        editSeek.setText("");

        switch (ctv.getId()) {
            case R.id.ctv:
                searchType = 0;
                break;
            case R.id.ctv1:
                searchType = 1;
                break;
            case R.id.ctv2:
                searchType = 2;
                break;
            case R.id.ctv3:
                searchType = 3;
                break;
        }

        httpData();
    }

}
