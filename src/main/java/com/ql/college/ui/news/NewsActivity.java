/*
 * Shows a paged list of notifications and routes taps on them to approval, leave, exam, training,
 * live or survey screens according to each item's code. Requests go out through NewsPresenter, and
 * results return to httpSucceed and httpSucceedList, which update the shared list and refresh the
 * adapter. Every tap first reports the item as read. When that report succeeds, the row's read
 * flag is set so its unread marker disappears. Page 1 is reloaded on restart and on search, and a
 * page-1 response replaces the list while later pages append.
 */
package com.ql.college.ui.news;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;

import com.ql.college.R;
import com.ql.college.adapter.click.OnRecyclerOnItemClick;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.refresh.EmptyRecyclerView;
import com.ql.college.ui.audit.ApprovalDetailsActivity;
import com.ql.college.ui.audit.LeaveActivity;
import com.ql.college.ui.exam.ExamIntroduceActivity;
import com.ql.college.ui.live.LiveDetailsActivity;
import com.ql.college.ui.news.adapter.NewsAdapter;
import com.ql.college.ui.news.bean.BeNews;
import com.ql.college.ui.news.bean.BeNewsDetail;
import com.ql.college.ui.news.presenter.NewsPresenter;
import com.ql.college.ui.survey.SurveyStartActivity;
import com.ql.college.ui.train.TrainDetailsActivity;
import com.ql.college.util.ParseUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewsActivity extends FxPresenterActivity<NewsPresenter> {
    @BindView(R.id.recycler)
    EmptyRecyclerView recycler;

    /**
     * Backs the adapter and is indexed by click positions, so those positions match only the rows
     * currently held here.
     */
    private List<BeNews> list = new ArrayList<>();
    private NewsAdapter adapter;
    /**
     * selItem is the row most recently tapped, marked read when flag_code1 succeeds. clickPos is
     * the live row whose training id is needed once the live URL arrives, and it stays -1 until a
     * playback tap.
     */
    private int selItem, clickPos = -1;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_news);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the click and search listeners and the first httpData call, all of which
        // use it.
        presenter = new NewsPresenter(context);
        onBack();
        setTitle(R.string.str_news);
        initRefresh();
        adapter = new NewsAdapter(this, list);
        adapter.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View v, int position) {
                // One listener serves the whole row and its inner buttons, so v tells which one
                // was tapped.
                BeNews news = list.get(position);
                BeNewsDetail detail = news.getDetail();
                Bundle bundle = new Bundle();
                selItem = position;
                presenter.httpReadInform(list.get(position).getId());
                // The code must be non-null, because a switch on a null String throws
                // NullPointerException. Any unlisted code only sends the read report.
                switch (news.getCodeStr()) {
                    case "qjsq":
                        // The approval detail screen receives the detail id stored as a
                        // Serializable under _ids.
                        bundle.putSerializable("_ids", detail.getId());
                        goToPageActivity(ApprovalDetailsActivity.class, bundle);
                        break;

                    case "qjspjg":
                        bundle.putInt("_type", 2);
                        bundle.putString("_ids", detail.getTrainingId());
                        bundle.putString("_id1", detail.getId());
                        goToPageActivity(LeaveActivity.class, bundle);
                        break;

                    case "apks":
                    case "apkswbj":
                    case "apbk":
                        // Only the start-exam button opens the exam, and a plain row tap merely
                        // marks the item read. The button is refused before startTime or after
                        // endTime, both compared with Date.getTime() in epoch milliseconds.
                        if (v.getId() == R.id.tv_startTest) {
                            long time = new Date().getTime();
                            if (detail.getStartTime() > time) {
                                showToast("考试未开始");
                                return;
                            }
                            if (detail.getEndTime() < time) {
                                showToast("考试已结束");
                                return;
                            }
                            bundle.putString("_ids", detail.getReferenceId());
                            bundle.putString("_code", news.getCodeStr());
                            bundle.putInt("_type", 1);
                            goToPageActivity(ExamIntroduceActivity.class, bundle);
                        }
                        break;

                    case "fbpx":
                        if (v.getId() == R.id.tv_playback) {
                            // Saved because the live-path response carries only the URL, and
                            // httpSucceed needs this row's training id.
                            clickPos = position;
                            presenter.httpGetLivePath(detail.getTrainingId());
                        } else if (v.getId() != R.id.tv_playback) {
                            bundle.putString("_ids", detail.getReferenceId());
                            // The string training type is parsed to an int for the detail screen's
                            // _type.
                            bundle.putInt("_type", ParseUtil.parseInt(detail.getTrainingType()));
                            goToPageActivity(TrainDetailsActivity.class, bundle);
                        }
                        break;

                    case "fbwj":
                        long time = new Date().getTime();
                        if (detail.getStartTime() > time) {
                            showToast("问卷调查未开始");
                            return;
                        }
                        // Here the end bound is inclusive: with endTime equal to now the survey is
                        // refused, while the exam check above would still allow a start.
                        if (detail.getEndTime() <= time) {
                            showToast("问卷调查已结束");
                            return;
                        }
                        bundle.putString("_ids", detail.getReferenceId());
                        bundle.putString("_title", detail.getTitle());
                        goToPageActivity(SurveyStartActivity.class, bundle);
                        break;
                }
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);
        // tvNull is shown in place of the list whenever the adapter has no rows.
        recycler.setEmptyView(tvNull);
        editSeek.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search restarts at page 1, so its response replaces the list instead of
                // appending to it. Returning true consumes the action; other editor actions fall
                // through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mPageNum = 1;
                    showfxDialog();
                    httpData();
                    return true;
                }
                return false;
            }
        });
        // First load, shown with the progress dialog.
        showfxDialog();
        httpData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Each return to this screen reloads from page 1, so the list is rebuilt from a fresh
        // first page.
        mPageNum = 1;
        httpData();
    }

    @Override
    public void httpData() {
        super.httpData();
        presenter.httpGetNewsList(mPageNum);
    }

    @Override
    public void httpSucceed(int flag, Object o) {
        super.httpSucceed(flag, o);
        if (flag == presenter.FLAG.flag_code1) {
            // Setting "1" and rebinding only this row hides its unread marker without reloading
            // the list.
            list.get(selItem).setReadFlag("1");
            adapter.notifyItemChanged(selItem);

        } else if (flag == presenter.FLAG.flag_code2) {
            // This result is cast to String and used as the live URL, paired with the training id
            // of the row saved in clickPos.
            String url = (String) o;
            Bundle bundle = new Bundle();
            bundle.putString("_title", "在线直播");
            bundle.putString("_url", url);
            bundle.putString("_ids", list.get(clickPos).getDetail().getTrainingId());
            goToPageActivity(LiveDetailsActivity.class, bundle);
        }
    }

    @Override
    public void httpSucceedList(int flag, List list, int isLastPage) {
        super.httpSucceedList(flag, list, isLastPage);
        if (flag == presenter.FLAG.flag_list) {
            finishRefreshAndLoadMoer(isLastPage);
            // A page-1 response replaces the list and later pages append. A null or empty page
            // adds nothing, but the adapter is still refreshed.
            if (mPageNum == 1) this.list.clear();
            if (list != null && list.size() > 0) this.list.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }
}
