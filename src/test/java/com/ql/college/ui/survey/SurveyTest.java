/*
 * Tests the survey flow: the list with unread marks, start-time checks and search, the start page,
 * answering and handing in, and the record list. @Before logs in and keeps the token so tests can
 * call AppClient directly, both to prepare state and to check what the server stored. join fetches
 * the question page list for survey "1" as this user.
 */
package com.ql.college.ui.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ql.college.AppTest;
import com.ql.college.R;
import com.ql.college.base.BaseModel;
import com.ql.college.base.bean.BaseEntityList;
import com.ql.college.base.bean.test.BaseQuestions;
import com.ql.college.contants.UserInfo;
import com.ql.college.http.AppClient;
import com.ql.college.ui.record.RecordActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Survey list, start page, answering and handing in, survey records. */
public class SurveyTest extends AppTest {

    private String token;

    @Before
    public void logIn() {
        login("zhangsan", "123456");
        token = UserInfo.getInstance().getToken();
    }

    @Test
    public void browseSurveysAndMarkThemRead() {
        SurveyListActivity list = open(SurveyListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler);
        waitFor(() -> rows.getChildCount() == 2);
        View first = rows.getChildAt(0);
        assertEquals("培训满意度调查", text(first, R.id.tv_title));
        assertEquals("未参与", text(first, R.id.tv_state));
        // view_DRAL is visible on a survey that has not been read. After the survey is opened, a
        // new list shows it as GONE, so the mark is kept by the server.
        assertEquals(View.VISIBLE, first.findViewById(R.id.view_DRAL).getVisibility());
        first.performClick();
        Intent next = nextScreen(list);
        assertEquals(SurveyStartActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("培训满意度调查", next.getStringExtra("_title"));
        // the read mark is kept by the server: a new list shows it too
        SurveyListActivity again = open(SurveyListActivity.class);
        RecyclerView rows2 = again.findViewById(R.id.recycler);
        waitFor(() -> rows2.getChildCount() == 2 && rows2.getChildAt(0).findViewById(R.id.view_DRAL).getVisibility() == View.GONE);
    }

    @Test
    public void surveyListChecksTimeAndSearches() {
        SurveyListActivity list = open(SurveyListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler);
        waitFor(() -> rows.getChildCount() == 2);
        rows.getChildAt(1).performClick();
        // The second survey has not started yet, so tapping it only shows a toast. The toast is
        // read at once because no request is involved.
        assertEquals("问卷调查未开始", lastToast());
        type(list, R.id.edit_seek, "需求");
        ((TextView) list.findViewById(R.id.edit_seek)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows.getChildCount() == 1 && "课程需求调研".equals(text(rows.getChildAt(0), R.id.tv_title)));
    }

    @Test
    public void openSurveyStartPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SurveyStartActivity.class)
                .putExtra("_ids", "1").putExtra("_title", "培训满意度调查");
        SurveyStartActivity start = open(SurveyStartActivity.class, intent);
        // The title is asserted without waiting because the start page reads it from the "_title"
        // extra and does not load it.
        assertEquals("培训满意度调查", text(start.getWindow().getDecorView(), R.id.tv_name));
        click(start, R.id.tv_start);
        Intent next = nextScreen(start);
        assertEquals(SurveyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("_ids"));
        // Starting the survey opens the answer screen with the same "_ids" and also closes the
        // start page.
        assertTrue(start.isFinishing());
    }

    @Test
    public void answerAndSubmitSurvey() {
        SurveyActivity survey = open(SurveyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SurveyActivity.class).putExtra("_ids", "1"));
        // Waits until the survey screen reports three questions before answering.
        waitFor(() -> survey.listSize == 3 && page(survey) != null);
        choose(survey, 0);
        click(survey, R.id.tv_submit);
        // The submit button sends the chosen answer. A new server read through join must show "0"
        // as the first question's answer before the answer sheet's own submit hands the survey in.
        waitFor(() -> "0".equals(join().getList().get(0).getMyAnswer()));
        survey.answerSheetDialog.findViewById(R.id.tv_submit).performClick();
        waitForToast("问卷调查提交成功");
        assertTrue(survey.isFinishing());
        // a survey is answered once
        BaseModel again = AppClient.createApi().httpGetSurveyPageList(token, "1").toBlocking().first();
        // After hand-in the same page request returns only a message, so a survey can be answered
        // just once.
        assertEquals("您已参加过该问卷调查", again.msg);
    }

    @Test
    public void seeSurveyRecords() {
        // The exam id from join is submitted through the API directly, which creates a record
        // without going through the answer screens.
        String myExamId = join().getExamId();
        AppClient.createApi().httpSubMitSurvey(token, myExamId).toBlocking().first();
        SurveyListActivity list = open(SurveyListActivity.class);
        click(list, R.id.tool_right);
        Intent next = nextScreen(list);
        // The records screen is opened from tool_right with "_type" 2, and it must show the one
        // submitted survey.
        assertEquals(2, next.getIntExtra("_type", 0));
        RecordActivity records = open(RecordActivity.class, next);
        RecyclerView rows = records.findViewById(R.id.recycler);
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("培训满意度调查", text(rows.getChildAt(0), R.id.tv_name));
    }

    /**
     * Blocks on the first emitted response of the page-list request for survey "1".
     */
    private BaseEntityList<BaseQuestions> join() {
        return AppClient.createApi().httpGetSurveyPageList(token, "1").toBlocking().first();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
