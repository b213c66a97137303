/*
 * Drives the exam flow through its screens: a training's exam list, the intro with its identity
 * photo, answering, hand-in, the time-up path, records, transcript and per-question review. Setup
 * logs in and keeps the session token. The handIn and paper helpers pass that token straight to
 * the app's own ApiService, so a test can put the server into a taken-exam state before it opens a
 * screen. Screens are opened with _ids and _type extras through the local intent helper. Camera
 * round trips are answered by writing a small PNG to the screen's chosen file and sending back
 * RESULT_OK.
 */
package com.ql.college.ui.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.ql.college.AppTest;
import com.ql.college.R;
import com.ql.college.base.PhotoActivity;
import com.ql.college.base.bean.BaseEntityList;
import com.ql.college.base.bean.test.BaseQuestions;
import com.ql.college.contants.UserInfo;
import com.ql.college.http.ApiService;
import com.ql.college.http.AppClient;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Exam list, intro and photo, answering, hand-in, records, transcript and review. */
public class ExamTest extends AppTest {

    /**
     * The logged-in user's token, read once per test after login; the API helpers need it because
     * they call the service outside any screen.
     */
    private String token;

    @Before
    public void logIn() throws Exception {
        login("zhangsan", "123456");
        token = UserInfo.getInstance().getToken();
    }

    @Test
    public void listExamsOfATraining() {
        // _ids is the training id and _type 1 asks for its formal exams; type 0, used below, lists
        // the class quiz instead.
        ExamListActivity list = open(ExamListActivity.class, intent(ExamListActivity.class, "1", 1));
        RecyclerView rows = list.findViewById(R.id.recycler);
        waitFor(() -> rows.getChildCount() == 3);
        assertEquals("安全生产结业考试", text(rows.getChildAt(0), R.id.tv_title));
        assertEquals("进行中", text(rows.getChildAt(0), R.id.tv_state));
        // The start button, not the row, leads to the intro, and the row's exam id travels there
        // as _ids.
        rows.getChildAt(0).findViewById(R.id.tv_startTest).performClick();
        Intent next = nextScreen(list);
        assertEquals(ExamIntroduceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("e1", next.getStringExtra("_ids"));
    }

    @Test
    public void examListChecksStartTimeAndAttemptLimit() {
        // Handing in e1 first uses up its single attempt, so its start button is hidden and a tap
        // on its row only shows a toast.
        handIn("e1", "1");
        ExamListActivity list = open(ExamListActivity.class, intent(ExamListActivity.class, "1", 1));
        RecyclerView rows = list.findViewById(R.id.recycler);
        waitFor(() -> rows.getChildCount() == 3);
        // Row 2 is an exam that has not opened yet, so its start button only shows a toast.
        rows.getChildAt(2).findViewById(R.id.tv_startTest).performClick();
        assertEquals("考试还未开始", lastToast());
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.tv_startTest).getVisibility());
        rows.getChildAt(0).performClick();
        assertEquals("您已参加过考试！", lastToast());
        // the class quiz list (type 0) holds only the quiz
        ExamListActivity quiz = open(ExamListActivity.class, intent(ExamListActivity.class, "1", 0));
        RecyclerView quizRows = quiz.findViewById(R.id.recycler);
        waitFor(() -> quizRows.getChildCount() == 1);
        // Quiz rows show their title in new_title rather than tv_title, so they use a different
        // row layout.
        assertEquals("随堂考", text(quizRows.getChildAt(0), R.id.new_title));
    }

    @Test
    public void refusedExamIgnoresSignTap() {
        handIn("e1", "1");
        // picId is passed empty because this test skips the intro's photo step.
        ExamActivity exam = open(ExamActivity.class, intent(ExamActivity.class, "e1", 1).putExtra("picId", ""));
        // The server refuses a second attempt, so the screen shows a toast instead of loading
        // questions.
        waitForToast("您已参加过考试！");
        // no questions came, so there is nothing to mark
        click(exam, R.id.img_sign);
        assertEquals(0, exam.listSize);
        // and the screen still answers taps: the answer sheet opens
        click(exam, R.id.img_answer);
        assertTrue(exam.answerSheetDialog.isShowing());
    }

    @Test
    public void readIntroAndTakeIdentityPhoto() throws Exception {
        ExamIntroduceActivity intro = open(ExamIntroduceActivity.class, intent(ExamIntroduceActivity.class, "e1", 1));
        waitFor(() -> "安全生产结业考试".equals(text(intro, R.id.tv_examName)));
        assertEquals("共4题，限时60分钟，只能参加一次。", text(intro, R.id.tv_remark));
        // Starting before a photo is taken only shows a toast; photo then answers the camera
        // intent the screen has started.
        click(intro, R.id.tv_start);
        assertEquals("拍照后方可考试", lastToast());
        photo(intro, shadowOf(intro).getNextStartedActivity());
        // The dialog raised after the photo result must close before tv_start is tapped a second
        // time.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(intro, R.id.tv_start);
        Intent next = nextScreen(intro);
        assertEquals(ExamActivity.class.getName(), next.getComponent().getClassName());
        // The exam screen gets a non-empty picId from the photo, and the intro finishes itself so
        // that back does not return to it.
        assertTrue(!next.getStringExtra("picId").isEmpty());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void answerAnExam() {
        ExamActivity exam = startExam("e1");
        assertEquals("第1/4题  (第1/1部分)", text(page(exam), R.id.tv_index));
        choose(exam, 1);
        click(exam, R.id.img_right);
        assertEquals("第2/4题  (第1/1部分)", text(page(exam), R.id.tv_index));
        // The back key goes straight to onKeyDown, and the screen answers with a warning dialog
        // instead of closing.
        exam.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("考试进行中，禁止退出！", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.title));
        // the answer of page 1 was saved: the exam taken up again shows it
        waitFor(() -> "1".equals(paper("e1").getList().get(0).getMyAnswer()));
        ExamActivity again = startExam("e1");
        // A chosen option stores Boolean true on its tv_A view under the id_type tag, so reading
        // that tag shows option 1 was restored as selected.
        assertTrue((Boolean) option(again, 1).findViewById(R.id.tv_A).getTag(R.id.id_type));
    }

    @Test
    public void handInExamWithPhoto() throws Exception {
        ExamActivity exam = startExam("e1");
        choose(exam, 1);
        click(exam, R.id.img_right);
        choose(exam, 0);
        click(exam, R.id.img_right);
        choose(exam, 0);
        // Three of the four questions have answers; tv_submit on the screen opens the answer sheet
        // instead of handing in.
        click(exam, R.id.tv_submit);
        Dialog sheet = exam.answerSheetDialog;
        assertTrue(sheet.isShowing());
        // Handing in from the sheet without the hand-in photo only shows a toast.
        tap(sheet.findViewById(R.id.tv_submit));
        assertEquals("请上传照片后进行提交", lastToast());
        // img_pic2 opens a chooser dialog whose dialog_two button starts the camera, which photo
        // then answers.
        tap(sheet.findViewById(R.id.img_pic2));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_two));
        photo(exam, shadowOf(exam).getNextStartedActivity());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        tap(sheet.findViewById(R.id.tv_submit));
        Intent next = nextScreen(exam);
        assertEquals("试卷提交成功", lastToast());
        assertEquals(ExamTranscriptActivity.class.getName(), next.getComponent().getClassName());
        // B right (40), A alone of A,C wrong, true right (30)
        ExamTranscriptActivity transcript = open(ExamTranscriptActivity.class, next);
        waitFor(() -> "70".equals(text(transcript, R.id.tv_score)));
    }

    @Test
    public void timeUpAsksForHandInPhoto() {
        ExamActivity exam = startExam("e4");
        // Idling the main looper for four seconds runs the countdown past e4's time limit without
        // real waiting; the screen then shows a toast, shows the answer sheet and starts the
        // camera for the hand-in photo.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("考试时间已到，请上传交卷照片", lastToast());
        assertTrue(exam.answerSheetDialog.isShowing());
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(exam).getNextStartedActivity().getAction());
    }

    @Test
    public void seeExamRecords() {
        // handIn returns the server's id for this attempt, which the record row must pass on as
        // _ids.
        String myExamId = handIn("e1", "1");
        ExamListActivity list = open(ExamListActivity.class, intent(ExamListActivity.class, "1", 1));
        // tool_right on the list opens the records screen, and the captured intent is opened
        // directly.
        click(list, R.id.tool_right);
        ExamRecodeActivity records = open(ExamRecodeActivity.class, nextScreen(list));
        RecyclerView rows = records.findViewById(R.id.recycler);
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("40分", text(rows.getChildAt(0), R.id.tv_score));
        rows.getChildAt(0).performClick();
        Intent next = nextScreen(records);
        assertEquals(ExamTranscriptActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(myExamId, next.getStringExtra("_ids"));
    }

    @Test
    public void seeExamTranscript() {
        // Only the first question of e2 is answered, with 0; the transcript then shows 50 of a 100
        // total, which appears as 50%.
        String myExamId = handIn("e2", "0");
        ExamTranscriptActivity transcript = open(ExamTranscriptActivity.class, intent(ExamTranscriptActivity.class, myExamId, 1));
        waitFor(() -> "50".equals(text(transcript, R.id.tv_score)));
        assertEquals("总分100分", text(transcript, R.id.tv_totalScore));
        assertEquals("50%", text(transcript, R.id.tv_ratio));
        // e2 may be redone
        assertEquals("重做", text(transcript, R.id.tool_right));
        // Redo leads back to the intro for the same exam id, not straight to the exam screen.
        click(transcript, R.id.tool_right);
        Intent next = nextScreen(transcript);
        assertEquals(ExamIntroduceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("e2", next.getStringExtra("_ids"));
    }

    @Test
    public void reviewAnswersQuestionByQuestion() {
        String myExamId = handIn("e2", "0");
        ExamTranscriptActivity transcript = open(ExamTranscriptActivity.class, intent(ExamTranscriptActivity.class, myExamId, 1));
        waitFor(() -> "50".equals(text(transcript, R.id.tv_score)));
        // tv_look opens the review; the pager is moved to the second question, and idle() lets its
        // page be built before page() reads it.
        click(transcript, R.id.tv_look);
        ExamReportActivity report = open(ExamReportActivity.class, nextScreen(transcript));
        report.viewPager.setCurrentItem(1);
        idle();
        View second = page(report);
        // handIn left the second question unanswered, so its analysis is shown with the correct
        // answer and the not-answered text, both formatted through the screen's string resources.
        assertEquals(View.VISIBLE, second.findViewById(R.id.ll_analysis).getVisibility());
        assertEquals(report.getString(R.string.fx_correctAnswer, "错误"), text(second, R.id.tv_correctAnswer));
        assertEquals(report.getString(R.string.fx_myAnswer, "未作答"), text(second, R.id.tv_myAnswer));
    }

    // ---------------------------------------------------------------- helpers

    private static Intent intent(Class<? extends Activity> screen, String ids, int type) {
        // The putExtra overloads fix the extra types: _ids is stored as a String and _type as an
        // int.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("_ids", ids).putExtra("_type", type);
    }

    /**
     * Casts to TextView; a missing id throws NullPointerException.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Joins the exam through the app's own ApiService, answers its first question and hands it in. */
    private String handIn(String examId, String firstAnswer) {
        // Each call blocks on the first emission, so the server state is in place before the test
        // opens any screen.
        ApiService api = AppClient.createApi();
        // The paper response also carries this attempt's exam id, which the answer and submit
        // calls need.
        BaseEntityList<BaseQuestions> paper = paper(examId);
        String myExamId = paper.getExamId();
        // Only the first question gets an answer, so the rest are handed in blank.
        api.httpDoQuestion(token, paper.getList().get(0).getId(), myExamId, firstAnswer).toBlocking().first();
        api.httpSubmitTestPaper(token, "", myExamId).toBlocking().first();
        return myExamId;
    }

    private BaseEntityList<BaseQuestions> paper(String examId) {
        // The result carries the questions, each with its saved answer, and the attempt's exam id,
        // which is how the callers read it.
        return AppClient.createApi().httpGetExamTestPaper(token, "", "1", examId, null).toBlocking().first();
    }

    private static ExamActivity startExam(String examId) {
        ExamActivity exam = open(ExamActivity.class, intent(ExamActivity.class, examId, 1).putExtra("picId", ""));
        // Waits until the questions have loaded and the current page view exists, so callers can
        // read or tap it at once.
        waitFor(() -> exam.listSize > 0 && page(exam) != null);
        return exam;
    }

    private static void tap(View view) {
        // Clicks and then idles, so work the click posts runs before the next assertion.
        view.performClick();
        idle();
    }

    /** Answers the camera intent with a picture written where the screen asked for it. */
    private static void photo(PhotoActivity<?> activity, Intent camera) throws Exception {
        // selectedFile is where the screen asked the camera to write, so a 40x20 PNG written there
        // takes the place of the shot.
        try (FileOutputStream out = new FileOutputStream(activity.selectedFile)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Sends RESULT_OK with no data for the camera intent, since the picture is already on
        // disk.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        idle();
    }
}
