/*
 * Drives the course screens under Robolectric: the library with its tabs, pickers and keyword
 * search; a course's details with media, documents, downloads, favourite, review and chapter
 * practice; and the three course lists reached from the data bank's course entry page. Each test
 * logs in first, opens a screen and then waits on rendered rows, since the lists fill
 * asynchronously. Where an action's effect only shows on the server, helpers read it back through
 * the app's own ApiService with the session token, blocking on the first emission. Picker dialogs
 * are located through Robolectric's latest-dialog shadow and confirmed with their positive button.
 */
package com.ql.college.ui.classroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ql.college.AppTest;
import com.ql.college.R;
import com.ql.college.base.bean.test.BaseQuestions;
import com.ql.college.contants.UserInfo;
import com.ql.college.dialog.FxDialog;
import com.ql.college.http.AppClient;
import com.ql.college.ui.classroom.authenticate.AuthenticateCourseActivity;
import com.ql.college.ui.classroom.commonality.CommonalityCourseActivity;
import com.ql.college.ui.classroom.course.CourseDetailsActivity;
import com.ql.college.ui.classroom.course.PostCourseActivity;
import com.ql.college.ui.classroom.course.bean.BeCourseEntity;
import com.ql.college.ui.dataBank.course.CourseExerciseActivity;
import com.ql.college.ui.down.BatchDownActivity;
import com.ql.college.ui.mine.down.DownListActivity;
import com.ql.college.ui.exam.ExamTranscriptActivity;
import com.ql.college.ui.main.MainActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Tests that change a course's state read it back through courseRead or practiceRead rather than
 * relying only on what the screen shows.
 */
public class ClassroomTest extends AppTest {

    /**
     * Every test starts under the same account.
     */
    @Before
    public void logIn() {
        login("zhangsan", "123456");
    }

    private static RecyclerView list(Activity activity, int id) {
        return (RecyclerView) activity.findViewById(id);
    }

    /** Waits until the list shows this many rows and returns the text of the first row's view id. */
    private static String rows(RecyclerView list, int count, int textId) {
        // For a count of 0 only the empty adapter is awaited, since there is no row to read and
        // null is returned; otherwise at least one laid-out child must exist before row 0 is read.
        waitFor(() -> list.getAdapter().getItemCount() == count && (count == 0 || list.getChildCount() > 0));
        return count == 0 ? null : ((TextView) list.getChildAt(0).findViewById(textId)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the option picker through the view, once its items have come, and confirms the item at index. */
    private static void pick(Activity activity, int id, int index) {
        // A one-slot array lets the lambda hand the found picker out, since a lambda can only
        // capture effectively final locals.
        NumberPicker[] picker = new NumberPicker[1];
        waitFor(() -> {
            // Each poll taps the view and searches the newest dialog for a NumberPicker. A dialog
            // without one means the options have not come yet, so it is dismissed and the next
            // poll taps again.
            click(activity, id);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            picker[0] = findPicker(dialog.getWindow().getDecorView());
            if (picker[0] == null) dialog.dismiss();
            return picker[0] != null;
        });
        // setValue takes the item's index; the dialog's positive button then applies the choice.
        picker[0].setValue(index);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the reload started by the confirm begin before the caller waits on rows.
        idle();
    }

    /** Waits until the list's first row shows this text. */
    private static void first(RecyclerView list, int textId, String text) {
        // Unlike rows, this ignores the item count, so it suits lists whose content changes while
        // their size may not.
        waitFor(() -> list.getChildCount() > 0
                && text.equals(((TextView) list.getChildAt(0).findViewById(textId)).getText().toString()));
    }

    /**
     * Depth-first search of the view tree, returning the first NumberPicker met or null when the
     * tree has none.
     */
    private static NumberPicker findPicker(View view) {
        if (view instanceof NumberPicker) return (NumberPicker) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker p = findPicker(((ViewGroup) view).getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }

    private static void search(Activity activity, String word) {
        EditText seek = (EditText) activity.findViewById(R.id.edit_seek);
        seek.setText(word);
        // Fires the IME search action the screen listens for; an empty word clears the keyword,
        // which brings the library back to six rows.
        seek.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    /**
     * A filled title marks the course as loaded. For an unknown id it never fills, which is why
     * unknownCourseIgnoresFavouriteAndReview opens the screen directly.
     */
    private static CourseDetailsActivity details(String courseId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class);
        intent.putExtra("_ids", courseId);
        CourseDetailsActivity details = open(CourseDetailsActivity.class, intent);
        waitFor(() -> !text(details, R.id.tv_title).isEmpty());
        return details;
    }

    /** The data bank's 课程 tile opens the course entry page, whose tile opens this course list. */
    private static <T extends Activity> T fromCourseEntry(int tile, Class<T> screen) {
        MainActivity main = open(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(1).performClick();
        idle();
        // The entry page and the list are opened from the intents the taps produced, so they get
        // the extras the app itself sends.
        main.findViewById(R.id.tab4).performClick();
        ClassroomFunctionActivity entry = open(ClassroomFunctionActivity.class, nextScreen(main));
        click(entry, tile);
        return open(screen, nextScreen(entry));
    }

    /** The chapter's open practice, with the answers saved so far, through the app's own ApiService. */
    private static List<BaseQuestions> practiceRead(String chapterId) {
        // The returned questions carry the answers saved so far, which doChapterPractice counts to
        // know the submit reached the server.
        return AppClient.createApi().httpGetPracticeTests(UserInfo.getInstance().getToken(), chapterId)
                .toBlocking().first().getList();
    }

    /** A later read of the course through the app's own ApiService. */
    private static BeCourseEntity courseRead(String courseId) {
        // entity is a field of the response, read directly rather than through a getter.
        return AppClient.createApi().httpGetCourseDetails(UserInfo.getInstance().getToken(), courseId)
                .toBlocking().first().entity;
    }

    @Test
    public void browseFilterAndSearchCourseLibrary() {
        ClassroomActivity library = open(ClassroomActivity.class);
        RecyclerView courses = list(library, R.id.recycler);
        // The library opens showing all six courses.
        assertEquals("安全生产基础", rows(courses, 6, R.id.tv_title));

        // ctv1 narrows the list to two; picking index 2 on the first selector leaves one, which
        // opens details with id "4".
        click(library, R.id.ctv1);
        rows(courses, 2, R.id.tv_title);
        pick(library, R.id.tv_sel1, 2);
        assertEquals("管理", text(library, R.id.tv_sel1));
        assertEquals("职业素养", rows(courses, 1, R.id.tv_title));

        courses.getChildAt(0).performClick();
        Intent next = nextScreen(library);
        assertEquals(CourseDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4", next.getStringExtra("_ids"));
    }

    @Test
    public void libraryRulesWorkTypeLevelAndKeyword() {
        ClassroomActivity library = open(ClassroomActivity.class);
        RecyclerView courses = list(library, R.id.recycler);
        rows(courses, 6, R.id.tv_title);
        // The keyword is sent with every request, whatever the tab.
        search(library, "巡检");
        assertEquals("设备巡检规范", rows(courses, 1, R.id.tv_title));
        search(library, "");
        rows(courses, 6, R.id.tv_title);

        // On this tab the first selector picks the work type and the second the level.
        click(library, R.id.ctv3);
        rows(courses, 2, R.id.tv_title);
        pick(library, R.id.tv_sel1, 2);
        assertEquals("集输工中级技能", rows(courses, 1, R.id.tv_title));
        // The level narrows within the work type: 集输工 has no 初级 course.
        pick(library, R.id.tv_sel2, 0);
        rows(courses, 0, R.id.tv_title);
        // A tab switch clears every filter id.
        click(library, R.id.ctv);
        rows(courses, 6, R.id.tv_title);
        // A tab whose list has not come yet shows 全部, not the other tab's choice.
        click(library, R.id.ctv2);
        assertEquals("全部", text(library, R.id.tv_sel1));
        // Back on the work types, the level shows 全部 again too.
        click(library, R.id.ctv3);
        assertEquals("全部", text(library, R.id.tv_sel2));
    }

    @Test
    public void studyCourseVideoAudioAndDocuments() {
        CourseDetailsActivity details = details("1");
        assertEquals("安全生产基础", text(details, R.id.tv_title));
        assertEquals("王老师", text(details, R.id.tv_teacherName));
        assertEquals("3分", text(details, R.id.tv_score));
        RecyclerView files = list(details, R.id.recycler);
        assertEquals("第一讲 安全生产责任制", rows(files, 1, R.id.tv_title));

        // The first file is a video; playback is confirmed by the player's "snnVideo" log message,
        // not by the view alone.
        files.getChildAt(0).performClick();
        waitFor(() -> ShadowLog.getLogsForTag("snnVideo").stream().anyMatch(l -> l.msg.equals("准备完成触发")));
        assertEquals(View.VISIBLE, details.findViewById(R.id.rl_video).getVisibility());

        // An audio file shows the music player and hides the video area.
        click(details, R.id.ctv2);
        rows(files, 1, R.id.tv_title);
        files.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, details.findViewById(R.id.mmv_music).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.rl_video).getVisibility());

        // The first tap on a document downloads it; after idle, a second tap opens the saved file
        // through an ACTION_VIEW intent.
        click(details, R.id.ctv3);
        assertEquals("安全生产基础讲义", rows(files, 1, R.id.tv_title));
        files.getChildAt(0).performClick();
        waitForToast("下载完成");
        idle();
        files.getChildAt(0).performClick();
        Intent view = nextScreen(details);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getData().toString().endsWith("course-safety-notes.txt"));
    }

    @Test
    public void batchDownloadFromCourseDetails() {
        CourseDetailsActivity details = details("1");
        // The toolbar's right button is shown and offers the batch download.
        assertEquals(View.VISIBLE, details.findViewById(R.id.tool_right).getVisibility());
        assertEquals("批量下载", text(details, R.id.tool_right));
        click(details, R.id.tool_right);
        BatchDownActivity batch = open(BatchDownActivity.class, nextScreen(details));
        RecyclerView kinds = list(batch, R.id.recycler);
        // The course's video is played, never downloaded, so only its document and audio have rows.
        waitFor(() -> kinds.getAdapter().getItemCount() == 2 && kinds.getChildCount() == 2);
        // Each kind row nests its own list; one document and one audio file are ticked before the
        // download starts.
        RecyclerView docs = (RecyclerView) kinds.getChildAt(0).findViewById(R.id.recycler);
        assertEquals("安全生产基础讲义", rows(docs, 1, R.id.tv_title));
        docs.getChildAt(0).performClick();
        ((RecyclerView) kinds.getChildAt(1).findViewById(R.id.recycler)).getChildAt(0).performClick();
        click(batch, R.id.tv_down);
        waitForToast("下载完成");
        click(batch, R.id.tv_lookDown);
        // The download list opens on audio, and ctv3 switches it to documents.
        DownListActivity down = open(DownListActivity.class, nextScreen(batch));
        assertEquals("安全生产责任制（音频）", rows(list(down, R.id.recycler), 1, R.id.tv_title));
        click(down, R.id.ctv3);
        assertEquals("安全生产基础讲义", rows(list(down, R.id.recycler), 1, R.id.tv_title));
    }

    @Test
    public void downloadedAudioIsNotDownloadedAgain() {
        CourseDetailsActivity details = details("1");
        click(details, R.id.ctv2);
        RecyclerView files = list(details, R.id.recycler);
        rows(files, 1, R.id.tv_title);
        // The row's download icon starts the download, not a tap on the row itself.
        files.getChildAt(0).findViewById(R.id.img_down).performClick();
        waitForToast("下载完成");
        // Only the documents list refreshes after a download; the audio rows show it once rebound.
        click(details, R.id.ctv1);
        click(details, R.id.ctv2);
        // A second download of the same audio is refused with a toast.
        files.getChildAt(0).findViewById(R.id.img_down).performClick();
        assertEquals("文件已下载，", lastToast());
    }

    @Test
    public void favouriteOrUnfavouriteCourse() {
        CourseDetailsActivity details = details("2");
        // Each tap toggles the favourite on the server: the first sets the flag and a count of
        // "1", the second clears both.
        click(details, R.id.img_collect);
        waitFor(() -> courseRead("2").getFavoriteFlag());
        assertEquals("1", courseRead("2").getFavoriteNum());
        // A second tap toggles the favourite off again.
        click(details, R.id.img_collect);
        waitFor(() -> !courseRead("2").getFavoriteFlag());
        assertEquals("0", courseRead("2").getFavoriteNum());
    }

    @Test
    public void rateAndReviewCourse() {
        CourseDetailsActivity details = details("1");
        click(details, R.id.tv_evaluate);
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_evaluate).getVisibility());
        ((RatingBar) details.findViewById(R.id.rb_knowledgeScore)).setRating(1);
        type(details, R.id.et_content, "讲得清楚");
        // Submit first asks for confirmation in an FxDialog, and its dialog_two button sends the
        // review.
        click(details, R.id.tv_submit);
        FxDialog confirm = (FxDialog) ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialog_two).performClick();
        waitForToast("评价添加成功");
        // After success the form hides and the review list shows.
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_list).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.ll_evaluate).getVisibility());
        // Seeded 3s plus (1 + 6 x 5): the mean of 14 scores is 3.7, shown as 4.
        assertEquals("4", courseRead("1").getStar());
    }

    @Test
    public void reviewNeedsComment() {
        CourseDetailsActivity details = details("1");
        click(details, R.id.tv_evaluate);
        // With an empty comment the submit stops at a toast: no confirm dialog opens and the
        // course's star stays "3".
        click(details, R.id.tv_submit);
        assertEquals("请输入评价内容", lastToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof FxDialog);
        assertEquals("3", courseRead("1").getStar());
    }

    @Test
    public void unknownCourseIgnoresFavouriteAndReview() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class);
        intent.putExtra("_ids", "99");
        // Opened directly, because details() would wait for a title that never fills.
        CourseDetailsActivity details = open(CourseDetailsActivity.class, intent);
        waitForToast("课程不存在");
        // The course never loaded: the review form opens, but the favourite icon and the submit do nothing.
        click(details, R.id.img_collect);
        click(details, R.id.tv_evaluate);
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_evaluate).getVisibility());
        type(details, R.id.et_content, "讲得清楚");
        click(details, R.id.tv_submit);
        // No confirm dialog opens, so nothing is sent.
        assertFalse(ShadowDialog.getLatestDialog() instanceof FxDialog);
    }

    @Test
    public void courseChaptersStartPractice() {
        CourseDetailsActivity details = details("1");
        // ctv4 lists the chapters; each row shows its question count and opens practice with the
        // chapter id.
        click(details, R.id.ctv4);
        RecyclerView chapters = list(details, R.id.recycler);
        assertEquals("第一章 安全生产责任制", rows(chapters, 2, R.id.tv_title));
        assertEquals("3道题", ((TextView) chapters.getChildAt(0).findViewById(R.id.tv_num)).getText().toString());
        chapters.getChildAt(0).performClick();
        Intent next = nextScreen(details);
        assertEquals(CourseExerciseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ch1", next.getStringExtra("_ids"));
    }

    @Test
    public void doChapterPractice() {
        CourseDetailsActivity details = details("1");
        click(details, R.id.ctv4);
        RecyclerView chapters = list(details, R.id.recycler);
        rows(chapters, 2, R.id.tv_title);
        chapters.getChildAt(0).performClick();
        CourseExerciseActivity practice = open(CourseExerciseActivity.class, nextScreen(details));
        // Waiting on both listSize and a shown page ensures all three questions are loaded before
        // an answer is chosen.
        waitFor(() -> practice.listSize == 3 && page(practice) != null);
        // 主要负责人 is right, 责任人员 alone of 责任人员 and 责任范围 is wrong, the third is left unanswered
        choose(practice, 0);
        // img_right moves on to the next question; the third one is never reached.
        click(practice, R.id.img_right);
        choose(practice, 0);
        click(practice, R.id.tv_submit);
        // The server is polled until two of the chapter's questions carry a saved answer, and only
        // then does the answer sheet's submit open the report.
        waitFor(() -> practiceRead("ch1").stream().filter(q -> !q.getMyAnswer().isEmpty()).count() == 2);
        practice.answerSheetDialog.findViewById(R.id.tv_submit).performClick();
        ExamTranscriptActivity report = open(ExamTranscriptActivity.class, nextScreen(practice));
        // One right answer out of three questions is shown as 33%.
        waitFor(() -> "33%".equals(text(report, R.id.tv_score)));
    }

    @Test
    public void postCoursesByStation() {
        // The first tile opens the post courses. Choosing the second station reloads the list with
        // its course, which opens with id "5".
        PostCourseActivity post = fromCourseEntry(R.id.tv_tv1, PostCourseActivity.class);
        RecyclerView courses = list(post, R.id.recycler);
        assertEquals("设备巡检规范", rows(courses, 1, R.id.tv));
        click(post, R.id.tv_postTop);
        RecyclerView stations = list(post, R.id.ervPostList);
        rows(stations, 2, R.id.tv);
        stations.getChildAt(1).performClick();
        idle();
        first(courses, R.id.tv, "采油岗位操作");
        courses.getChildAt(0).performClick();
        assertEquals("5", nextScreen(post).getStringExtra("_ids"));
    }

    @Test
    public void authenticationCoursesByWorkTypeAndStation() {
        AuthenticateCourseActivity auth = fromCourseEntry(R.id.tv_tv2, AuthenticateCourseActivity.class);
        RecyclerView courses = list(auth, R.id.recycler);
        assertEquals("应急处置演练", rows(courses, 1, R.id.tv));
        ViewGroup tabs = (ViewGroup) auth.findViewById(R.id.ll_tab);
        // The work-type tabs are built only after their list arrives.
        waitFor(() -> tabs.getChildCount() == 2);
        // A search before any pick keeps the first work type and post that are shown.
        click(auth, R.id.tool_right);
        search(auth, "");
        // The search closes its dialog before the rows are checked.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("应急处置演练", rows(courses, 1, R.id.tv));
        // Another work type goes with the first level: 集输工 has no 初级 course.
        tabs.getChildAt(1).performClick();
        rows(courses, 0, R.id.tv);
        // Choosing the second post under this work type brings back 集输工中级技能.
        click(auth, R.id.tv_postTop);
        list(auth, R.id.ervPostList).getChildAt(1).performClick();
        first(courses, R.id.tv, "集输工中级技能");
    }

    @Test
    public void publicCoursesByCategory() {
        // The third tile opens the public courses; the third of three categories leaves a single
        // course.
        CommonalityCourseActivity common = fromCourseEntry(R.id.tv_tv3, CommonalityCourseActivity.class);
        RecyclerView courses = list(common, R.id.recycler);
        rows(courses, 2, R.id.tv_title);
        RecyclerView categories = list(common, R.id.rcv_left);
        rows(categories, 3, R.id.tv);
        categories.getChildAt(2).performClick();
        first(courses, R.id.tv_title, "职业素养");
        assertEquals(1, courses.getAdapter().getItemCount());
    }
}
