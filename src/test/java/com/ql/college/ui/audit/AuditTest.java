/*
 * Drives the approval screens under Robolectric, logging in before each test, opening activities
 * with the extras they read and checking their views once the server has answered. Helpers build
 * launch intents from the "_type", "_ids" and "_id1" keys. Another helper selects a tab of the
 * two-page list screen and waits for its rows. A third reads the current user's own requests
 * straight through the app's ApiService with the same session token the screens use. One test
 * switches accounts mid-way, so that a leave request filed by one user is read back from the
 * approver's audit list.
 */
package com.ql.college.ui.audit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ql.college.AppTest;
import com.ql.college.R;
import com.ql.college.contants.UserInfo;
import com.ql.college.http.AppClient;
import com.ql.college.ui.audit.bean.BeApproval;
import com.ql.college.ui.train.TrainDetailsActivity;

import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The approvals hub, requests to approve, approving, my requests, applying for leave and its result. */
public class AuditTest extends AppTest {

    /**
     * Milliseconds in one day: 24 × 3600 is int arithmetic (86,400), and multiplying by 1000L
     * makes the product a long (86,400,000).
     */
    private static final long DAY = 24 * 3600 * 1000L;

    /**
     * Runs before every test, so each starts logged in as this account; a test that needs another
     * user logs in again itself.
     */
    @Before
    public void logIn() {
        login("zhangsan", "123456");
    }

    /**
     * Looks the id up below any root, so it serves list rows as well as whole screens; the cast
     * fails if the id is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The decor view holds the activity's whole layout, so any id on the screen is found.
     */
    private static String text(android.app.Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /**
     * Uses the same three keys the screens put when they launch each other, as the tests below
     * check on the intents they capture; null ids are still put as extras.
     */
    private static Intent intent(Class<?> screen, int type, String ids, String id1) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("_type", type).putExtra("_ids", ids).putExtra("_id1", id1);
    }

    /** The rows of the list tab (0 pending, 1 done) of an ApprovalListActivity of this type. */
    private static RecyclerView tab(ApprovalListActivity screen, int position, int count) {
        // Selects the page before its fragment's view is read; idle lets the switch settle first.
        screen.contentPager.setCurrentItem(position);
        idle();
        View page = screen.fragmentList.get(position).getView();
        RecyclerView list = (RecyclerView) page.findViewById(R.id.recycler);
        // Waits for both the adapter count and the laid-out children, so getChildAt works for
        // every expected row.
        waitFor(() -> list.getAdapter().getItemCount() == count && list.getChildCount() == count);
        return list;
    }

    /**
     * Fetches page 1, 15 per page, of the logged-in user's own requests with this status, blocking
     * on the Rx observable's first emission; the leave test passes "0" for the pending ones.
     */
    private static List<BeApproval> myRequests(String status) {
        return AppClient.createApi().httpGetApplyForList(UserInfo.getInstance().getToken(), status, 1, 15)
                .toBlocking().first().getItems();
    }

    @Test
    public void approvalsHubShowsPendingCounts() {
        ApprovalActivity hub = open(ApprovalActivity.class);
        // The counts arrive after the screen opens, so the first one is awaited and the third can
        // then be read directly.
        waitFor(() -> "2".equals(text(hub, R.id.tv_num1)));
        assertEquals("1", text(hub, R.id.tv_num3));
        // Tapping the second entry must launch the list screen with type 2.
        click(hub, R.id.rl2);
        Intent list = nextScreen(hub);
        assertEquals(ApprovalListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(2, list.getIntExtra("_type", 0));
    }

    @Test
    public void requestsToApprovePendingAndDone() {
        // Type 1 is the list of requests awaiting this user's approval: two pending, one done.
        ApprovalListActivity screen = open(ApprovalListActivity.class, intent(ApprovalListActivity.class, 1, null, null));
        RecyclerView pending = tab(screen, 0, 2);
        assertEquals("安全生产基础", text(pending.getChildAt(0), R.id.new_title));
        assertEquals("李四", text(pending.getChildAt(0), R.id.tv_name));
        assertEquals("待审批", text(pending.getChildAt(0), R.id.tv_state));
        assertEquals("审核通过", text(tab(screen, 1, 1).getChildAt(0), R.id.tv_state));

        // Back on tab 0, the first row must open the details screen with that request's id, put as
        // a serializable extra.
        tab(screen, 0, 2).getChildAt(0).performClick();
        Intent details = nextScreen(screen);
        assertEquals(ApprovalDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("5", details.getSerializableExtra("_ids"));
    }

    @Test
    public void rejectLeaveWithOpinion() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApprovalDetailsActivity.class).putExtra("_ids", "1");
        ApprovalDetailsActivity screen = open(ApprovalDetailsActivity.class, intent);
        waitFor(() -> "王五".equals(text(screen, R.id.tv_name)));
        assertEquals("家中有事", text(screen, R.id.tv_cause));
        // The submit button shows only while the request is still undecided.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_commit).getVisibility());

        // Choosing reject and submitting without an opinion is stopped by a toast; once an opinion
        // is typed, the submit succeeds, the state flips and the button hides.
        click(screen, R.id.tv_disagree);
        click(screen, R.id.tv_commit);
        assertEquals("请输入审批意见", lastToast());
        type(screen, R.id.et_content, "培训必须参加");
        click(screen, R.id.tv_commit);
        waitForToast("审批成功");
        waitFor(() -> "未通过".equals(text(screen, R.id.tv_state)));
        assertEquals(View.GONE, screen.findViewById(R.id.tv_commit).getVisibility());
    }

    @Test
    public void myRequestsPendingAndDone() {
        // Type 4 lists this user's own requests, one pending and one decided.
        ApprovalListActivity screen = open(ApprovalListActivity.class, intent(ApprovalListActivity.class, 4, null, null));
        assertEquals("待审批", text(tab(screen, 0, 1).getChildAt(0), R.id.tv_state));
        RecyclerView done = tab(screen, 1, 1);
        assertEquals("未通过", text(done.getChildAt(0), R.id.tv_state));
        done.getChildAt(0).performClick();
        // A decided request opens the leave screen in type 2 with ids "2" and "4", the same extras
        // viewMyLeaveResult uses.
        Intent leave = nextScreen(screen);
        assertEquals(LeaveActivity.class.getName(), leave.getComponent().getClassName());
        assertEquals(2, leave.getIntExtra("_type", 0));
        assertEquals("2", leave.getStringExtra("_ids"));
        assertEquals("4", leave.getStringExtra("_id1"));
    }

    /** lisi stands in the compulsory training h1 (joinFlag 5): its details offer the leave. */
    @Test
    public void applyForLeaveFromTraining() {
        // Replaces the session set by logIn, so every call until the second login runs with this
        // account's token.
        login("lisi", "123456");
        TrainDetailsActivity details = open(TrainDetailsActivity.class, intent(TrainDetailsActivity.class, 1, "h1", null));
        // The operation bar becomes visible only after the training has loaded.
        waitFor(() -> details.findViewById(R.id.ll_operation).getVisibility() == View.VISIBLE);
        assertEquals("请假", text(details, R.id.tv_cancel));
        click(details, R.id.tv_cancel);
        LeaveActivity screen = open(LeaveActivity.class, nextScreen(details));
        waitFor(() -> "2026年班组长安全培训".equals(text(screen, R.id.tv_title)));
        // An empty form reports the missing reason first.
        click(screen, R.id.tv_commit);
        assertEquals("请输入请假事由", lastToast());

        // Start is two days ahead. The end is first set one day before it (start − 86,400,000 ms),
        // which must be refused and leave the end field empty. It is then set one hour after it
        // (start + 3,600,000 ms).
        long start = System.currentTimeMillis() + 2 * DAY;
        click(screen, R.id.tv_trainStartTime);
        // The same listener is invoked for both fields, each call following the tap on the field
        // it fills; the View argument is passed as null.
        screen.startListener.onTimeSelect(new Date(start), null);
        click(screen, R.id.tv_trainEndTime);
        screen.startListener.onTimeSelect(new Date(start - DAY), null);
        assertEquals("结束时间不能小于开始时间", lastToast());
        assertEquals("", text(screen, R.id.tv_trainEndTime));
        screen.startListener.onTimeSelect(new Date(start + 3600000), null);

        type(screen, R.id.ed_leaveCause, "外出开会");
        click(screen, R.id.tv_commit);
        waitForToast("请假成功");
        // A successful submit finishes the screen, and the user's pending list then holds two
        // requests with the new one first.
        assertTrue(screen.isFinishing());
        List<BeApproval> pending = myRequests("0");
        assertEquals(2, pending.size());
        assertEquals("2026年班组长安全培训", pending.get(0).getTitle());
        // the new request now waits for zhangsan, lisi's approver
        login("zhangsan", "123456");
        // The approver's audit list, page 1, shows the new request first with the typed reason as
        // its content.
        assertEquals("外出开会", AppClient.createApi().httpGetAuditList(UserInfo.getInstance().getToken(), 1)
                .toBlocking().first().getItems().get(0).getContent());
    }

    @Test
    public void viewMyLeaveResult() {
        // A decided request opens read-only: the result block shows the outcome and opinion, and
        // the reason field is disabled.
        LeaveActivity screen = open(LeaveActivity.class, intent(LeaveActivity.class, 2, "2", "4"));
        waitFor(() -> "王五".equals(text(screen, R.id.tv_managerName)));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_result).getVisibility());
        assertEquals("未通过", text(screen, R.id.tv_resule));
        assertEquals("培训重要，请按时参加", text(screen, R.id.ed_opinion));
        assertEquals("私事", text(screen, R.id.ed_leaveCause));
        assertEquals("2026-01-13 09:00:00", text(screen, R.id.tv_trainStartTime));
        assertEquals("2026-01-13 17:00:00", text(screen, R.id.tv_trainEndTime));
        assertFalse(screen.findViewById(R.id.ed_leaveCause).isEnabled());

        // Only "_id1" differs; that request is still undecided, so the result block stays gone.
        LeaveActivity pending = open(LeaveActivity.class, intent(LeaveActivity.class, 2, "2", "3"));
        waitFor(() -> "出差".equals(text(pending, R.id.ed_leaveCause)));
        assertEquals(View.GONE, pending.findViewById(R.id.ll_result).getVisibility());
    }
}
