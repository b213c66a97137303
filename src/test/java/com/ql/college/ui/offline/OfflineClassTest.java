/*
 * Tests the offline-class screens end to end: the class list with its join state and favourite
 * toggle, training details with sign-up and cancel, course materials, and the class function menu
 * with the screens it opens. The static helpers do the shared work. row scrolls through a recycler
 * until a row's text matches, details and classMenu open the two usual entry points, and joinState
 * reads the stored state from a freshly opened list. Tests that change state on the server confirm
 * it through a new screen, not the one they acted on. The fixed ids are part of what the
 * assertions assume: training 2 is joined, 1 is open, 3 is past its deadline and 99 is unknown.
 */
package com.ql.college.ui.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ql.college.AppTest;
import com.ql.college.R;
import com.ql.college.dialog.FxDialog;
import com.ql.college.ui.exam.ExamListActivity;
import com.ql.college.ui.mine.help.RecodeNoteActivity;
import com.ql.college.ui.offline.assess.AssessActivity;
import com.ql.college.ui.offline.bean.BeCourseItem;
import com.ql.college.ui.offline.helper.ClassShowListActivity;
import com.ql.college.ui.offline.helper.HelperActivity;
import com.ql.college.ui.offline.helper.HelperListActivity;
import com.ql.college.ui.offline.tracking.TrackingActivity;
import com.ql.college.ui.record.RecordActivity;
import com.ql.college.ui.train.OfflineDownFileActivity;
import com.ql.college.ui.train.TrainDetailsActivity;
import com.ql.college.ui.train.dialog.ConfirmDialog;
import com.ql.college.ui.video.VideoPlayActivity;
import com.ql.college.ui.vote.VoteListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Offline classes: list, favourite, details, sign-up, materials and the class function menu. */
public class OfflineClassTest extends AppTest {

    @Before
    public void loginFirst() {
        // Every test needs a session, so this login runs before each one.
        login("zhangsan", "123456");
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        // Searches from the window's decor view, so any view in the screen's tree can be found by
        // id.
        return text(screen.getWindow().getDecorView(), id);
    }

    static View row(Activity screen, String title) {
        return row(screen, title, R.id.tv_title);
    }

    /** The row of the screen's list whose view id reads name, once the server's list is shown. */
    static View row(Activity screen, String name, int id) {
        RecyclerView recycler = (RecyclerView) screen.findViewById(R.id.recycler);
        View[] found = new View[1];
        // Each poll walks every adapter position, scrolling to it and idling so its holder is
        // bound before it is read; a row off screen would have no holder to read.
        waitFor(() -> {
            // The loop stops at the first match, so when names repeat the lowest position wins.
            for (int i = 0; i < recycler.getAdapter().getItemCount() && found[0] == null; i++) {
                recycler.scrollToPosition(i);
                idle();
                View row = recycler.findViewHolderForAdapterPosition(i).itemView;
                if (name.equals(text(row, id))) found[0] = row;
            }
            // Stays false while the list is empty or not yet loaded, so waitFor keeps polling
            // until the server's rows appear.
            return found[0] != null;
        });
        return found[0];
    }

    static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    static TrainDetailsActivity details(String trainingId) {
        // _type 1 marks an offline class. A non-empty project name means the server's details have
        // been bound to the screen.
        TrainDetailsActivity details = open(TrainDetailsActivity.class,
                intent(TrainDetailsActivity.class).putExtra("_ids", trainingId).putExtra("_type", 1));
        waitFor(() -> text(details, R.id.tv_projectName).length() > 0);
        return details;
    }

    /** The class function menu as the list opens it for a joined class. */
    static ClassFunctionActivity classMenu(String title) {
        // Goes through the list, so the menu receives the intent a real tap builds, with a
        // serialized BeCourseItem under _object, rather than a hand-made one.
        OfflineCourseActivity list = open(OfflineCourseActivity.class);
        row(list, title).performClick();
        return open(ClassFunctionActivity.class, nextScreen(list));
    }

    static void assertOpens(Class<? extends Activity> screen, Intent next) {
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    static String joinState(String title) {
        // Opens a new list on each call, so the state comes from the server and not from a screen
        // already on display.
        return text(row(open(OfflineCourseActivity.class), title), R.id.tv_state);
    }

    @Test
    public void browseOfflineClasses() {
        OfflineCourseActivity list = open(OfflineCourseActivity.class);
        View joined = row(list, "设备巡检规范");
        // Training 2 shows as joined, mandatory and in progress, while training 1 below is still
        // open for sign-up.
        assertEquals("已报名", text(joined, R.id.tv_state));
        assertEquals("强制培训", text(joined, R.id.new_title));
        assertEquals("培训中", text(joined, R.id.tv_abortDay));
        View open = row(list, "安全生产基础");
        assertEquals("待报名", text(open, R.id.tv_state));
        assertEquals("刘老师", text(joined, R.id.tvTeacherNames));

        // A joined row opens the function menu and passes the item under _object. An open row
        // opens the details instead, with _ids and _type 1.
        joined.performClick();
        Intent menu = nextScreen(list);
        assertOpens(ClassFunctionActivity.class, menu);
        assertEquals("2", ((BeCourseItem) menu.getSerializableExtra("_object")).getTrainingId());
        open.performClick();
        Intent details = nextScreen(list);
        assertOpens(TrainDetailsActivity.class, details);
        assertEquals("1", details.getStringExtra("_ids"));
        assertEquals(1, details.getIntExtra("_type", 0));
        // The toolbar's right button opens the records screen in mode 3.
        click(list, R.id.tool_right);
        Intent records = nextScreen(list);
        assertOpens(RecordActivity.class, records);
        assertEquals(3, records.getIntExtra("_type", 0));
    }

    @Test
    public void favouriteOfflineClass() {
        OfflineCourseActivity list = open(OfflineCourseActivity.class);
        // Tapping the state text toggles the favourite. The row is looked up again on each poll
        // because the adapter may bind the row to a different view after the change.
        row(list, "安全生产基础").findViewById(R.id.tv_collectState).performClick();
        waitFor(() -> "已收藏".equals(text(row(list, "安全生产基础"), R.id.tv_collectState)));
        // The server keeps it: a fresh list shows it, and a second tap takes it back.
        OfflineCourseActivity again = open(OfflineCourseActivity.class);
        assertEquals("已收藏", text(row(again, "安全生产基础"), R.id.tv_collectState));
        // The second toggle taps the image rather than the text, so both touch targets are
        // covered.
        row(again, "安全生产基础").findViewById(R.id.img_collect).performClick();
        waitFor(() -> "点击收藏".equals(text(row(again, "安全生产基础"), R.id.tv_collectState)));
        // A third, fresh list confirms the removal was stored as well.
        assertEquals("点击收藏", text(row(open(OfflineCourseActivity.class), "安全生产基础"), R.id.tv_collectState));
    }

    @Test
    public void viewTrainingArrangementDetails() {
        TrainDetailsActivity details = details("1");
        assertEquals("安全生产基础", text(details, R.id.tv_projectName));
        assertEquals("华北分公司培训部", text(details, R.id.tv_sponsor));
        // The type label is split over two lines by a newline character.
        assertEquals("报名\n培训", text(details, R.id.tv_type));
        // For a training not yet joined, ll_5 and the operation bar are visible; the next test
        // shows both GONE for the joined class 2.
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_5).getVisibility());
        ViewGroup courses = (ViewGroup) details.findViewById(R.id.ll_courseArrangement);
        // Each course in the arrangement adds one child view, and training 1 has two courses.
        assertEquals(2, courses.getChildCount());
        assertEquals("课程名称：安全法规", text(courses.getChildAt(0), R.id.tv_courseName));
        assertEquals("讲师：王老师", text(courses.getChildAt(0), R.id.tv_teacherName));
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_operation).getVisibility());
        // Not joined: the class stays closed.
        click(details, R.id.rl);
        // The tap only raises this toast and starts no screen.
        assertEquals("报名后可查看课程详情", lastToast());
    }

    @Test
    public void joinedTrainingDetailsOpenTheClass() {
        TrainDetailsActivity details = details("2");
        assertEquals("强制\n培训", text(details, R.id.tv_type));
        assertEquals(View.GONE, details.findViewById(R.id.ll_5).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.ll_operation).getVisibility());
        // For a joined class the same tap opens the function menu, passing the item whose title is
        // checked below.
        click(details, R.id.rl);
        Intent menu = nextScreen(details);
        assertOpens(ClassFunctionActivity.class, menu);
        assertEquals("设备巡检规范", ((BeCourseItem) menu.getSerializableExtra("_object")).getTitle());
    }

    @Test
    public void unknownTrainingIgnoresCourseTap() {
        // an offline class (type 1) and a live (type 2) whose details the server does not know
        for (int type = 1; type <= 2; type++) {
            // Resets the toast record on each pass, so the count of 2 below counts only this
            // pass's toasts.
            ShadowToast.reset();
            TrainDetailsActivity details = open(TrainDetailsActivity.class,
                    intent(TrainDetailsActivity.class).putExtra("_ids", "99").putExtra("_type", type));
            // The server's refusal arrives as a toast, and the screen stays open with no data
            // bound.
            waitForToast("培训不存在");
            click(details, R.id.rl);
            // No screen starts, because the details needed to open the class never arrived.
            assertNull(shadowOf(details).getNextStartedActivity());
            // and the screen still answers taps: signing up is refused with a second toast
            click(details, R.id.tv_apply);
            // The apply request answers later, so this waits for a second toast; lastToast then
            // shows it carries the same refusal text.
            waitFor(() -> ShadowToast.shownToastCount() == 2);
            assertEquals("培训不存在", lastToast());
        }
    }

    @Test
    public void signUpForTraining() {
        TrainDetailsActivity details = details("1");
        click(details, R.id.tv_apply);
        // The confirm dialog may appear only after a server round trip, so this waits until the
        // latest dialog is a ConfirmDialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.img_affirm).performClick();
        // Confirming closes the details screen, and joinState then reads the new state from a
        // fresh list.
        assertTrue(details.isFinishing());
        assertEquals("已报名", joinState("安全生产基础"));
    }

    @Test
    public void signUpClosesAtTheDeadline() {
        // Training 3 is past its deadline: sign-up is refused, the screen stays open and the list
        // still shows the class as not joined.
        TrainDetailsActivity details = details("3");
        click(details, R.id.tv_apply);
        waitForToast("报名已截止");
        assertFalse(details.isFinishing());
        assertEquals("待报名", joinState("应急处置演练"));
    }

    @Test
    public void cancelSignUp() {
        TrainDetailsActivity details = details("1");
        assertEquals("取消", text(details, R.id.tv_cancel));
        click(details, R.id.tv_cancel);
        // The dialog is read straight away, with no wait; the cast fails if the latest dialog is
        // not an FxDialog.
        FxDialog dialog = (FxDialog) ShadowDialog.getLatestDialog();
        assertEquals("取消报名后将失去培训资格", dialog.getMessage().getText().toString());
        // The right button confirms the cancellation.
        dialog.getRightButton().performClick();
        waitForToast("报名取消");
        assertTrue(details.isFinishing());
        // A fresh list shows the cancelled state that the server now stores.
        assertEquals("已取消", joinState("安全生产基础"));
    }

    @Test
    public void downloadCourseMaterialsOrPlayVideo() {
        TrainDetailsActivity details = details("1");
        ViewGroup courses = (ViewGroup) details.findViewById(R.id.ll_courseArrangement);
        // The first course's download link opens the list of its files.
        courses.getChildAt(0).findViewById(R.id.tv_down).performClick();
        OfflineDownFileActivity files = open(OfflineDownFileActivity.class, nextScreen(details));
        View video = row(files, "安全法规视频", R.id.tv);
        // Video rows hide the download button; tapping the video image plays it by its id instead.
        assertEquals(View.GONE, video.findViewById(R.id.tv_down).getVisibility());
        video.findViewById(R.id.img_video).performClick();
        Intent play = nextScreen(files);
        assertOpens(VideoPlayActivity.class, play);
        assertEquals("video-101", play.getStringExtra("id"));

        View file = row(files, "安全法规讲义", R.id.tv);
        assertEquals("下载", text(file, R.id.tv_down));
        // After the download finishes, the button's label changes. The row is looked up again on
        // each poll because it may have been bound again.
        file.findViewById(R.id.tv_down).performClick();
        waitForToast("下载完成");
        waitFor(() -> "查看".equals(text(row(files, "安全法规讲义", R.id.tv), R.id.tv_down)));
    }

    @Test
    public void openClassFunctionMenu() {
        ClassFunctionActivity menu = classMenu("设备巡检规范");
        assertEquals("设备巡检规范", text(menu, R.id.tool_title));
        // controls and screens pair by index, so each control must open the activity at the same
        // position in screens.
        int[] controls = {R.id.tv_trainNotice, R.id.tv_safetyPlan, R.id.tv_teamMessage, R.id.ll1, R.id.ll2, R.id.ll3,
                R.id.ll4, R.id.ll5, R.id.ll6};
        Class[] screens = {OfflineTextImageActivity.class, OfflineTextImageActivity.class, TeamMessageActivity.class,
                TrainCheckingActivity.class, TrainDetailsActivity.class, HelperActivity.class, ExamListActivity.class,
                AssessActivity.class, TrackingActivity.class};
        for (int i = 0; i < controls.length; i++) {
            click(menu, controls[i]);
            Intent next = nextScreen(menu);
            assertOpens(screens[i], next);
            // Every screen receives both the training id and the class id, which are both 2 for
            // this class.
            assertEquals("2", next.getStringExtra("_ids"));
            assertEquals("2", next.getStringExtra("_id1"));
        }
    }

    @Test
    public void readTrainingNoticeAndSafetyPlan() {
        ClassFunctionActivity menu = classMenu("设备巡检规范");
        click(menu, R.id.tv_trainNotice);
        OfflineTextImageActivity notice = open(OfflineTextImageActivity.class, nextScreen(menu));
        ViewGroup ll = (ViewGroup) notice.findViewById(R.id.ll);
        // The notice body is built as child views of ll once it loads; this notice produces
        // exactly one TextView.
        waitFor(() -> ll.getChildCount() == 1);
        assertEquals("培训须知", text(notice, R.id.tool_title));
        assertEquals("巡检培训须穿戴工作服和安全帽。", ((TextView) ll.getChildAt(0)).getText().toString());

        // The same menu is tapped again for the safety plan, which opens the same text screen with
        // different content.
        click(menu, R.id.tv_safetyPlan);
        OfflineTextImageActivity plan = open(OfflineTextImageActivity.class, nextScreen(menu));
        ViewGroup planLl = (ViewGroup) plan.findViewById(R.id.ll);
        waitFor(() -> planLl.getChildCount() == 1);
        assertEquals("设备区内禁止单人作业。", ((TextView) planLl.getChildAt(0)).getText().toString());
    }

    @Test
    public void seeTeamInfo() {
        ClassFunctionActivity menu = classMenu("设备巡检规范");
        click(menu, R.id.tv_teamMessage);
        TeamMessageActivity team = open(TeamMessageActivity.class, nextScreen(menu));
        waitFor(() -> text(team, R.id.tv_teamName).length() > 0);
        assertEquals("设备巡检规范", text(team, R.id.tv_teamName));
        assertEquals("报名人数：3人", text(team, R.id.tv_applyNum));
        assertEquals("张三", text(team, R.id.tv_monitorName));
        // This class has groups, so the degree row is hidden and members are listed per group; the
        // first group has two members.
        assertEquals(View.GONE, team.findViewById(R.id.ll_degree).getVisibility());
        View group = row(team, "第一组", R.id.tv_groupName);
        RecyclerView members = (RecyclerView) group.findViewById(R.id.recycler);
        assertEquals(2, members.getAdapter().getItemCount());
    }

    @Test
    public void ungroupedClassShowsItsMembers() {
        // Opens team info directly for class 1. Here _type is the string "0", unlike the int
        // extras used elsewhere.
        TeamMessageActivity team = open(TeamMessageActivity.class, intent(TeamMessageActivity.class)
                .putExtra("_ids", "1").putExtra("_type", "0"));
        waitFor(() -> text(team, R.id.tv_applyNum).equals("报名人数：2人"));
        assertEquals("李四", text(team, R.id.tv_monitorName));
        assertEquals("王五", text(team, R.id.tv_degreeName));
        assertEquals("报名\n培训", text(team, R.id.tv_type));
        // The call itself is the check: row only returns once a row whose tv_name holds this
        // member's name appears.
        row(team, "李四", R.id.tv_name);
    }

    @Test
    public void openLearningHelperHub() {
        ClassFunctionActivity menu = classMenu("设备巡检规范");
        click(menu, R.id.ll3);
        HelperActivity hub = open(HelperActivity.class, nextScreen(menu));
        assertEquals("学习助手", text(hub, R.id.tool_title));
        int[] tabs = {R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4, R.id.tab5, R.id.tab6};
        Class[] screens = {HelperListActivity.class, RecodeNoteActivity.class, ExamListActivity.class,
                ClassShowListActivity.class, HelperListActivity.class, VoteListActivity.class};
        // types pairs with tabs by index. -1 is the default passed to getIntExtra, so those tabs
        // either pass no _type or pass -1.
        int[] types = {0, -1, 0, -1, 1, -1};
        for (int i = 0; i < tabs.length; i++) {
            click(hub, tabs[i]);
            Intent next = nextScreen(hub);
            assertOpens(screens[i], next);
            assertEquals("2", next.getStringExtra("_ids"));
            assertEquals(types[i], next.getIntExtra("_type", -1));
        }
    }
}
