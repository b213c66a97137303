/*
 * Runs the screens reached from the FrMy tab against the test server, logged in as zhangsan before
 * each test. fromMy opens MainActivity, switches to the fifth bar entry, waits for the profile to
 * load, clicks a row and opens the screen after checking its class. The other helpers wait for a
 * recycler to show an exact row count, read row text, confirm the latest dialog and submit a
 * search. Tests that change data check the result through a fresh screen, a new login, the server
 * API or the LitePal database, so a write that only reaches the screen does not pass.
 */
package com.ql.college.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ql.college.AppTest;
import com.ql.college.R;
import com.ql.college.contants.UserInfo;
import com.ql.college.db.FileUrl;
import com.ql.college.http.AppClient;
import com.ql.college.refresh.MaterialRefreshLayout;
import com.ql.college.ui.classroom.course.CourseDetailsActivity;
import com.ql.college.ui.exam.ExamIntroduceActivity;
import com.ql.college.ui.jixia.PerpetualTopicActivity;
import com.ql.college.ui.main.MainActivity;
import com.ql.college.ui.main.fr.FrMy;
import com.ql.college.ui.mine.certificate.CertificateActivity;
import com.ql.college.ui.mine.collect.CollectListActivity;
import com.ql.college.ui.mine.down.DownListActivity;
import com.ql.college.ui.mine.errors.ErrorsActivity;
import com.ql.college.ui.mine.errors.ErrorsDetailsActivity;
import com.ql.college.ui.mine.file.StudyFileActivity;
import com.ql.college.ui.mine.file.StudyFileDetailsActivity;
import com.ql.college.ui.mine.friend.FriendListActivity;
import com.ql.college.ui.mine.help.HelpCenterActivity;
import com.ql.college.ui.mine.help.RecodeNoteActivity;
import com.ql.college.ui.mine.help.TextImageActivity;
import com.ql.college.ui.mine.integral.IntegralActivity;
import com.ql.college.ui.mine.integral.IntegralRuleActivity;
import com.ql.college.ui.mine.note.NoteActivity;
import com.ql.college.ui.mine.project.CourseExamActivity;
import com.ql.college.ui.mine.project.ProjectActivity;
import com.ql.college.ui.mine.transcript.TranscriptActivity;
import com.ql.college.ui.ranking.RankingActivity;
import com.ql.college.ui.train.TrainDetailsActivity;
import com.ql.college.ui.offline.TrainSummaryActivity;
import com.ql.college.server.CollegeServer;

import org.junit.Before;
import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/** The FrMy screens: profile, notes, wrong questions, favourites, points, records, plan, friends. */
@Config(qualifiers = "h1280dp")
public class MineTest extends AppTest {

    /**
     * Tests that need another account, such as careerPlanEmpty, log in again over this session.
     */
    @Before
    public void loginZhangsan() {
        login("zhangsan", "123456");
    }

    /** Clicks the row of the FrMy tab and opens the screen it starts. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T fromMy(int rowId, Class<T> screen) {
        // Opens a new MainActivity on each call rather than reusing one.
        MainActivity main = open(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(4).performClick();
        // Runs the tab switch so that FrMy is attached before the fragments are scanned.
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Every other attached fragment is skipped; only FrMy gets the wait and the click.
            if (!(f instanceof FrMy)) continue;
            TextView name = f.getView().findViewById(R.id.tv_name);
            // Rows are clicked only once tv_name has text, that is, after the profile request has
            // answered.
            waitFor(() -> name.getText().length() > 0);
            f.getView().findViewById(rowId).performClick();
        }
        // The started Intent is read from MainActivity, which hosts the fragment.
        Intent next = nextScreen(main);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return open(screen, next);
    }

    /**
     * Makes the same class check as fromMy without opening the screen, for callers that only
     * inspect the extras or open the screen themselves.
     */
    public static Intent next(Activity activity, Class<?> screen) {
        Intent next = nextScreen(activity);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Shortcut for screens whose list has the id recycler.
     */
    static RecyclerView list(Activity activity, int count) {
        return list(activity, R.id.recycler, count);
    }

    /** The recycler once it shows count rows. */
    static RecyclerView list(Activity activity, int id, int count) {
        RecyclerView r = activity.findViewById(id);
        // an empty EmptyRecyclerView is hidden and keeps its old rows
        waitFor(() -> r.getAdapter().getItemCount() == count && (count == 0 || r.getChildCount() == count));
        // Callers can then index rows 0 to count - 1 with getChildAt, since every one of them is
        // laid out.
        return r;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(RecyclerView r, int row, int id) {
        // The row index is a child index among the laid-out views.
        return text(r.getChildAt(row), id);
    }

    static void confirm() {
        // dialog_two is the confirming button of the two-button dialog; idle lets its handler
        // finish before the caller asserts.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_two).performClick();
        idle();
    }

    static void search(Activity activity, String word) {
        EditText seek = activity.findViewById(R.id.edit_seek);
        seek.setText(word);
        // Fires the search as the keyboard's search key would, without focusing or typing.
        seek.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void profileEdit() {
        UserInfoActivity info = fromMy(R.id.ll_user, UserInfoActivity.class);
        // The profile is filled from the server, and tv_userName shows the account name.
        waitFor(() -> "zhangsan".equals(text(info.getWindow().getDecorView(), R.id.tv_userName)));
        assertEquals("男", text(info.getWindow().getDecorView(), R.id.tv_sex));
        type(info, R.id.et_nickName, "张老三");
        click(info, R.id.tool_right);
        waitForToast("修改成功");
        assertTrue(info.isFinishing());
        // A new login returns the saved nickname, which shows the change reached the server.
        assertEquals("张老三", login("zhangsan", "123456").getNickName());
        // The sex shown on screen is kept as tag "1" in the stored user after saving.
        assertEquals("1", UserInfo.getInstance().getUser().getSexTag());
    }

    @Test
    public void profileEditChecks() {
        UserInfoActivity info = open(UserInfoActivity.class);
        waitFor(() -> "张三".equals(text(info.getWindow().getDecorView(), R.id.et_nickName)));
        // An address with nothing after the @ is refused before any request.
        type(info, R.id.tv_email, "zhangsan@");
        click(info, R.id.tool_right);
        assertEquals("请输入合法的邮箱地址", lastToast());
        type(info, R.id.tv_email, "");
        type(info, R.id.et_nickName, "");
        click(info, R.id.tool_right);
        // An empty nickname is refused, with the field's own hint as the toast text.
        assertEquals(((TextView) info.findViewById(R.id.et_nickName)).getHint().toString(), lastToast());
        assertFalse(info.isFinishing());
    }

    @Test
    public void noteList() {
        NoteActivity notes = fromMy(R.id.tv_note, NoteActivity.class);
        // The first category lists one course note; ctv2 switches to live-class notes.
        assertEquals("安全生产基础", text(list(notes, 1), 0, R.id.tv_name));
        click(notes, R.id.ctv2);
        RecyclerView live = list(notes, 1);
        waitFor(() -> "安全生产直播课".equals(text(live, 0, R.id.tv_name)));
        live.getChildAt(0).performClick();
        // Opening a live-class note passes its live id in "_ids".
        assertEquals("501", next(notes, RecodeNoteActivity.class).getStringExtra("_ids"));
    }

    /** After a search, a pull to refresh keeps the filter, and one tap opens the box again. */
    @Test
    public void noteSearch() {
        NoteActivity notes = open(NoteActivity.class);
        RecyclerView rows = list(notes, 1);
        click(notes, R.id.tool_right);
        search(notes, "巡检");
        // The search word matches no note, so the list drops to zero rows.
        list(notes, 0);
        ((MaterialRefreshLayout) notes.findViewById(R.id.refresh)).autoRefresh();
        // The refresh counts as finished once the list's vertical translation is back to zero.
        waitFor(() -> rows.getTranslationY() == 0);
        // The refreshed list is still empty, so the reload used the search word.
        assertEquals(0, rows.getAdapter().getItemCount());
        click(notes, R.id.tool_right);
        assertEquals(View.VISIBLE, notes.findViewById(R.id.edit_seek).getVisibility());
    }

    static Intent intent(Class<?> screen) {
        // Builds an explicit Intent for screens opened directly with extras, without going through
        // FrMy.
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void recodeNote() {
        RecodeNoteActivity note = open(RecodeNoteActivity.class, intent(RecodeNoteActivity.class).putExtra("_ids", "1"));
        // Note "1" loads with its saved text before it is edited.
        waitFor(() -> "进入现场必须佩戴安全帽。".equals(text(note.getWindow().getDecorView(), R.id.et)));
        type(note, R.id.et, "进场戴安全帽，系好下颏带。");
        click(note, R.id.tool_right);
        waitForToast("笔记修改成功");
        // A second screen for the same id must load the edited text from the server.
        RecodeNoteActivity again = open(RecodeNoteActivity.class, intent(RecodeNoteActivity.class).putExtra("_ids", "1"));
        waitFor(() -> "进场戴安全帽，系好下颏带。".equals(text(again.getWindow().getDecorView(), R.id.et)));
    }

    /** An empty note is refused; the first note of a training adds it to the notes list. */
    @Test
    public void recodeNoteRules() {
        RecodeNoteActivity note = open(RecodeNoteActivity.class,
                intent(RecodeNoteActivity.class).putExtra("_ids", "2"));
        click(note, R.id.tool_right);
        // Saving an empty note shows the note field's hint as the toast.
        assertEquals(((TextView) note.findViewById(R.id.et)).getHint().toString(), lastToast());
        type(note, R.id.et, "巡检路线图");
        click(note, R.id.tool_right);
        waitForToast("笔记修改成功");
        // Training "2" had no note, so saving one raises the notes list from one row to two, with
        // the new note in second place.
        RecyclerView notes = list(open(NoteActivity.class), 2);
        assertEquals("设备巡检规范", text(notes, 1, R.id.tv_name));
    }

    @Test
    public void wrongQuestionBook() {
        ErrorsActivity errors = fromMy(R.id.tv_errors, ErrorsActivity.class);
        RecyclerView groups = list(errors, 1);
        assertEquals("安全生产基础考试", text(groups, 0, R.id.tv_title));
        // The count label reports how many wrong questions are grouped under that exam.
        assertEquals("2道错题", text(groups, 0, R.id.tv_num));
        click(errors, R.id.ctv2);
        waitFor(() -> "采油岗位操作".equals(text(list(errors, 1), 0, R.id.tv_title)));
        click(errors, R.id.ctv3);
        // The ctv3 category has no wrong questions.
        list(errors, 0);
        click(errors, R.id.ctv2);
        list(errors, 1).getChildAt(0).performClick();
        Intent details = next(errors, ErrorsDetailsActivity.class);
        // The second category's group opens details with "_type" 1; the default of -1 makes a
        // missing extra fail.
        assertEquals(1, details.getIntExtra("_type", -1));
        assertEquals("5", details.getStringExtra("_ids"));
        // its only question has nowhere to turn: both arrows are dimmed
        ErrorsDetailsActivity one = open(ErrorsDetailsActivity.class, details);
        ViewPager pager = one.findViewById(R.id.viewPager);
        waitFor(() -> pager.getAdapter().getCount() == 1);
        assertEquals(R.drawable.icon_left_no, iconOf(one, R.id.img_left));
        assertEquals(R.drawable.icon_right_no, iconOf(one, R.id.img_right));
    }

    static int iconOf(Activity activity, int id) {
        // Robolectric records which resource a drawable was created from, so the check is made on
        // the id and not on pixels.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void wrongQuestionDelete() {
        ErrorsDetailsActivity details = open(ErrorsDetailsActivity.class,
                intent(ErrorsDetailsActivity.class).putExtra("_type", 0).putExtra("_ids", "1"));
        ViewPager pager = details.findViewById(R.id.viewPager);
        // Group "1" of type 0 holds two questions.
        waitFor(() -> pager.getAdapter().getCount() == 2);
        click(details, R.id.tv_submit);
        assertEquals("删除后将不可恢复，是否删除？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
        confirm();
        // The page is removed locally right after confirming, going from two to one.
        assertEquals(1, pager.getAdapter().getCount());
        String token = UserInfo.getInstance().getToken();
        // Asks the server API directly, with the stored token, for the same type and group until
        // only one question remains, so the delete was also sent.
        waitFor(() -> AppClient.createApi().httpGetErrorTests(token, 0, "1").toBlocking().first().getList().size() == 1);
    }

    @Test
    public void favourites() {
        CollectListActivity collect = fromMy(R.id.tv_collect, CollectListActivity.class);
        // The first category holds one favourite training.
        assertEquals("岗位技能线上提升", text(list(collect, 1), 0, R.id.tv_title));
        click(collect, R.id.ctv2);
        RecyclerView courses = list(collect, 1);
        waitFor(() -> "采油岗位操作".equals(text(courses, 0, R.id.tv_title)));
        // The favourite is removed through the row's own tv_collect button; the row stays and its
        // label resets.
        courses.getChildAt(0).findViewById(R.id.tv_collect).performClick();
        waitForToast("操作成功");
        waitFor(() -> "收藏".equals(text(courses, 0, R.id.tv_collect)));
        CollectListActivity again = open(CollectListActivity.class);
        click(again, R.id.ctv2);
        // A fresh screen no longer lists the course under ctv2, so the removal was saved.
        list(again, 0);
    }

    @Test
    public void pointsHistory() {
        IntegralActivity points = fromMy(R.id.ll_integral, IntegralActivity.class);
        // The balance matches the one FrMy shows for this account.
        assertEquals("120", text(points.getWindow().getDecorView(), R.id.tv_integral));
        assertEquals("参加线下培训", text(list(points, 2), 1, R.id.tv_type));
        // Row 1 is an offline training worth +10.
        assertEquals("+10", text(list(points, 2), 1, R.id.tv_grade));
        click(points, R.id.tool_right);
        // tool_right opens the ranking, and tv_integralRule opens the rules list checked in
        // pointsRules.
        next(points, RankingActivity.class);
        click(points, R.id.tv_integralRule);
        next(points, IntegralRuleActivity.class);
    }

    @Test
    public void pointsRules() {
        RecyclerView rules = list(open(IntegralRuleActivity.class), 3);
        // Three rules, each numbered in its own text.
        assertEquals("1.完成一门在线课程学习得5分", text(rules, 0, R.id.tv));
    }

    @Test
    public void certificates() {
        CertificateActivity certs = fromMy(R.id.tv_certificate, CertificateActivity.class);
        list(certs, 2).getChildAt(0).performClick();
        // Tapping a certificate only shows a toast; no screen is started.
        assertEquals("我的证书", lastToast());
        click(certs, R.id.ctv2);
        // The ctv2 category holds one certificate.
        list(certs, 1);
    }

    @Test
    public void transcript() {
        RecyclerView scores = list(fromMy(R.id.tv_transcript, TranscriptActivity.class), 2);
        assertEquals("安全生产基础考试", text(scores, 0, R.id.tv_title));
        // Scores are shown with a unit suffix.
        assertEquals("92分", text(scores, 0, R.id.tv_score));
    }

    @Test
    public void studyArchive() {
        StudyFileActivity files = fromMy(R.id.tv_studyFile, StudyFileActivity.class);
        RecyclerView rows = list(files, 4);
        // Rows are of mixed kinds, and row 1 is an offline training.
        assertEquals("线下培训", text(rows, 1, R.id.new_title));
        rows.getChildAt(1).performClick();
        Intent details = next(files, StudyFileDetailsActivity.class);
        // Offline entries open StudyFileDetailsActivity with type 1 and their record id.
        assertEquals("2", details.getStringExtra("_ids"));
        assertEquals(1, details.getIntExtra("_type", -1));
        rows.getChildAt(3).performClick();
        // Row 3 opens TrainSummaryActivity with type 2 instead of the details screen.
        assertEquals(2, next(files, TrainSummaryActivity.class).getIntExtra("_type", -1));
        search(files, "直播");
        waitFor(() -> "安全生产直播课".equals(text(list(files, 1), 0, R.id.tv_title)));
        // a refresh keeps the search word
        ((MaterialRefreshLayout) files.findViewById(R.id.refresh)).autoRefresh();
        waitFor(() -> list(files, 1).getTranslationY() == 0);
        // rows is the same recycler that list(files, 1) returns, so one item left means the
        // refresh kept the filter.
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void studyArchiveMonthAfterNextPage() throws ReflectiveOperationException {
        // 30 more entries of 2026-02 give zhangsan's archive a second page
        Field store = CollegeServer.class.getDeclaredField("store");
        // store is a private static field, so it is read by reflection with a null instance, and
        // its list is added to in place.
        store.setAccessible(true);
        List<JsonObject> records = ((Map<String, List<JsonObject>>) store.get(null)).get("studyRecords");
        for (int i = 0; i < 30; i++) {
            // Each copy gets a distinct id, from p0 to p29.
            JsonObject copy = records.get(1).deepCopy();
            copy.addProperty("id", "p" + i);
            records.add(copy);
        }
        StudyFileActivity files = fromMy(R.id.tv_studyFile, StudyFileActivity.class);
        RecyclerView rows = files.findViewById(R.id.recycler);
        // Four original entries plus thirty copies make 34, and the first page shows 30 of them.
        waitFor(() -> rows.getAdapter().getItemCount() == 30);
        // drag up at the end of the list for the next page
        rows.scrollToPosition(29);
        idle();
        View refresh = files.findViewById(R.id.refresh);
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 900}, {MotionEvent.ACTION_MOVE, 800},
                {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}}) {
            // Each event is at x 200. The finger goes down at y 900, moves to 800 and then to 100,
            // and lifts there: an 800-pixel upward drag on the refresh layout.
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, step[0], 200, step[1], 0));
        }
        // The second page adds the remaining 4 entries: 30 + 4 = 34.
        waitFor(() -> rows.getAdapter().getItemCount() == 34);
        // a picked month starts again at its first page
        click(files, R.id.tv_screen);
        // The month dialog's custom view holds a container whose first two children are the year
        // and month pickers.
        ViewGroup fields = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.custom)).getChildAt(0);
        ((NumberPicker) fields.getChildAt(0)).setValue(2026);
        ((NumberPicker) fields.getChildAt(1)).setValue(1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only one entry falls in the picked month, and the list restarts with just that entry
        // instead of keeping the earlier pages.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // The label joins year and month with a hyphen and no zero padding, so month 1 gives "-1".
        assertEquals("2026-1", text(files.getWindow().getDecorView(), R.id.tv_screen));
    }

    @Test
    public void studyArchiveEntry() {
        StudyFileDetailsActivity entry = open(StudyFileDetailsActivity.class,
                intent(StudyFileDetailsActivity.class).putExtra("_ids", "2").putExtra("_type", 1));
        View root = entry.getWindow().getDecorView();
        waitFor(() -> "设备巡检规范".equals(text(root, R.id.tv_title)));
        assertEquals("线下培训", text(root, R.id.tv_studyType));
        // Attendance and grade for record 2, as the server holds them.
        assertEquals("迟到", text(root, R.id.tv_singFla));
        assertEquals("85", text(root, R.id.id_grade));
        // an online entry plays on in its online training's details
        StudyFileDetailsActivity online = open(StudyFileDetailsActivity.class,
                intent(StudyFileDetailsActivity.class).putExtra("_ids", "ot1").putExtra("_type", 0));
        // Online entry "ot1", of type 0, shows rl_play only after loading.
        waitFor(() -> online.findViewById(R.id.rl_play).getVisibility() == View.VISIBLE);
        click(online, R.id.rl_play);
        TrainDetailsActivity details = open(TrainDetailsActivity.class, next(online, TrainDetailsActivity.class));
        // The details screen loads the online training that owns the entry.
        waitFor(() -> "2026年安全生产线上培训".equals(text(details.getWindow().getDecorView(), R.id.tv_projectName)));
    }

    @Test
    public void downloads() {
        // Download records are saved straight into LitePal: two of file type 2 and one of type 3.
        new FileUrl(2, "安全规程", "http://127.0.0.1:8732/files/safety-rules.txt").save();
        new FileUrl(2, "巡检手册", "http://127.0.0.1:8732/files/inspection-manual.txt").save();
        new FileUrl(3, "课程笔记", "http://127.0.0.1:8732/files/course-safety-notes.txt").save();
        DownListActivity down = fromMy(R.id.tv_down, DownListActivity.class);
        // The default category lists the two type-2 files in saved order.
        RecyclerView rows = list(down, 2);
        assertEquals("安全规程", text(rows, 0, R.id.tv_title));
        // tool_right first enters selection mode, the row click selects the first file, and
        // tool_right again asks to delete the selection.
        click(down, R.id.tool_right);
        rows.getChildAt(0).performClick();
        click(down, R.id.tool_right);
        assertEquals("是否删除选中文件？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
        confirm();
        assertEquals("巡检手册", text(list(down, 1), 0, R.id.tv_title));
        // The database holds one type-2 record, so the delete reached storage as well as the list.
        assertEquals(1, LitePal.where("fileType = ?", "2").find(FileUrl.class).size());
        click(down, R.id.ctv3);
        // The type-3 file is still there in its own category.
        list(down, 1);
    }

    @Test
    public void helpCenter() {
        HelpCenterActivity help = fromMy(R.id.tv_help, HelpCenterActivity.class);
        RecyclerView rows = list(help, 2);
        assertEquals("1、如何修改密码", text(rows, 0, R.id.tv_title));
        rows.getChildAt(0).performClick();
        TextImageActivity page = open(TextImageActivity.class, next(help, TextImageActivity.class));
        // The page title drops the list's numbering prefix.
        assertEquals("如何修改密码", text(page.getWindow().getDecorView(), R.id.tvTitle));
        // For this entry the help page's ll holds two children.
        assertEquals(2, ((LinearLayout) page.findViewById(R.id.ll)).getChildCount());
    }

    @Test
    public void careerPlan() {
        ProjectActivity plan = fromMy(R.id.tv_project, ProjectActivity.class);
        View root = plan.getWindow().getDecorView();
        LinearLayout courses = plan.findViewById(R.id.ll);
        waitFor(() -> courses.getChildCount() == 1);
        assertEquals("采油工晋升路径", text(root, R.id.tv_url));
        assertEquals("采油工初级", text(root, R.id.tv_post));
        RecyclerView steps = list(plan, 4);
        // The first of four steps is marked as reached, and the last names the next post.
        assertEquals("已达成", text(steps, 0, R.id.tv_in));
        assertEquals("岗位：采油工中级", text(steps, 3, R.id.tv_post));
        courses.getChildAt(0).performClick();
        Intent exams = next(plan, CourseExamActivity.class);
        // A course row passes its course code, plus the two ids in "_b1" and "_b2" that
        // CourseExamActivity is opened with.
        assertEquals("KC-001", exams.getStringExtra("_ids"));
        assertEquals("p1", exams.getStringExtra("_b1"));
        assertEquals("st1", exams.getStringExtra("_b2"));
    }

    @Test
    public void careerPlanEmpty() {
        // Replaces the session from loginZhangsan with an account that has no career plan.
        login("wangwu", "123456");
        ProjectActivity plan = open(ProjectActivity.class);
        waitForToast("暂无职业规划，添加后再进行查看");
        // Without a plan, the screen toasts and closes itself.
        assertTrue(plan.isFinishing());
    }

    @Test
    public void promotionCoursesAndExams() {
        CourseExamActivity screen = open(CourseExamActivity.class, intent(CourseExamActivity.class)
                .putExtra("_ids", "KC-001").putExtra("_b1", "p1").putExtra("_b2", "st1"));
        // These extras give three exams in rcv2 and one course in rcv1.
        RecyclerView exams = list(screen, R.id.rcv2, 3);
        list(screen, R.id.rcv1, 1).getChildAt(0).performClick();
        // The course row opens CourseDetailsActivity with the course's own id, not the plan's
        // code.
        assertEquals("5", next(screen, CourseDetailsActivity.class).getStringExtra("_ids"));
        exams.getChildAt(2).findViewById(R.id.tv_startTest).performClick();
        // The third exam is open, so its start button leads to ExamIntroduceActivity with exam id
        // e3.
        assertEquals("e3", next(screen, ExamIntroduceActivity.class).getStringExtra("_ids"));
    }

    /** Not yet open: refused; join limit reached: no start button, and the row says so. */
    @Test
    public void promotionExamRules() {
        // Same extras as promotionCoursesAndExams.
        CourseExamActivity screen = open(CourseExamActivity.class, intent(CourseExamActivity.class)
                .putExtra("_ids", "KC-001").putExtra("_b1", "p1").putExtra("_b2", "st1"));
        RecyclerView exams = list(screen, R.id.rcv2, 3);
        exams.getChildAt(1).findViewById(R.id.tv_startTest).performClick();
        assertEquals("考试还未开始", lastToast());
        // Row 0's start button is hidden, so the row itself is clicked to get the refusal.
        assertEquals(View.GONE, exams.getChildAt(0).findViewById(R.id.tv_startTest).getVisibility());
        exams.getChildAt(0).performClick();
        assertEquals("您已参加过考试！", lastToast());
    }

    @Test
    public void friendsAndFollowedTopics() {
        FriendListActivity friends = fromMy(R.id.ll_gzNum, FriendListActivity.class);
        RecyclerView rows = list(friends, 1);
        assertEquals("王五", text(rows, 0, R.id.tv_name));
        // A mutual follow; tapping its label asks for confirmation before unfollowing.
        assertEquals("相互关注", text(rows, 0, R.id.tv_type));
        rows.getChildAt(0).findViewById(R.id.tv_type).performClick();
        confirm();
        // After confirming, the follow list is empty.
        list(friends, 0);
        click(friends, R.id.ctv2);
        RecyclerView fans = list(friends, 2);
        assertEquals("关注", text(fans, 0, R.id.tv_type));
        // Both followers show the follow-back label, since neither of them is followed.
        assertEquals("关注", text(fans, 1, R.id.tv_type));
        click(friends, R.id.ctv3);
        RecyclerView topics = list(friends, 1);
        // The ctv3 category lists followed topics, and a topic opens PerpetualTopicActivity with
        // its id.
        topics.getChildAt(0).performClick();
        assertEquals("1", next(friends, PerpetualTopicActivity.class).getStringExtra("_ids"));
    }
}
