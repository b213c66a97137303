/*
 * Exercises the message list opened from the home screen's news icon, checking read marks, row
 * text and where each message leads. openNews logs in, opens the list and waits for its eight
 * rows. row scrolls a position into view before reading its holder, and tap clicks a view and
 * reports which screen it started, if any. unread asks the server for the unread count directly,
 * so a test can see a read recorded on the server as well as in the row. The tests pick messages
 * by fixed positions, so they depend on the list's order.
 */
package com.ql.college.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ql.college.AppTest;
import com.ql.college.R;
import com.ql.college.contants.UserInfo;
import com.ql.college.http.AppClient;
import com.ql.college.ui.audit.ApprovalDetailsActivity;
import com.ql.college.ui.live.LiveDetailsActivity;
import com.ql.college.ui.main.MainActivity;
import com.ql.college.ui.survey.SurveyStartActivity;
import com.ql.college.ui.train.TrainDetailsActivity;

import org.junit.Before;
import org.junit.Test;

/** Messages and the jump from a message to its item. */
public class NewsTest extends AppTest {

    /**
     * Set anew before each test by openNews and read by every helper.
     */
    private NewsActivity news;

    /** Home's news icon opens the message list. */
    @Before
    public void openNews() {
        login("zhangsan", "123456");
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.tv_news).performClick();
        news = open(NewsActivity.class, nextScreen(main));
        // The list fills after its data arrives, so the test waits for exactly eight rows before
        // any row is read.
        waitFor(() -> news.recycler.getAdapter().getItemCount() == 8);
    }

    /** The row of the message at this list position, scrolled into view. */
    private View row(int position) {
        // RecyclerView only binds holders for laid-out rows, so the holder lookup returns null
        // until the scroll has been laid out; the wait keeps the final lookup from failing.
        news.recycler.scrollToPosition(position);
        waitFor(() -> news.recycler.findViewHolderForAdapterPosition(position) != null);
        return news.recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The screen a tap on the view opens: its class name, or null when none opens. */
    private String tap(View view) {
        view.performClick();
        idle();
        // The shadow hands back the oldest started intent not yet taken, so an earlier start left
        // unread would be reported here instead.
        Intent next = shadowOf(news).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * toBlocking().first() waits for the API's first emitted value, so the count is read after the
     * server answers; it comes back as the server's string.
     */
    private static String unread() {
        return AppClient.createApi().httpGetNewsUnreadNum(UserInfo.getInstance().getToken()).toBlocking().first().unReadNum;
    }

    @Test
    public void readMessagesAndMarkRead() {
        // Row 0 starts unread, with its view_DRAL marker visible, while row 2 is already read.
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.view_DRAL).getVisibility());
        assertEquals(View.GONE, row(2).findViewById(R.id.view_DRAL).getVisibility());
        assertEquals("2", unread());
        tap(row(0));
        // The marker hides only once the read is handled, so the test waits for it, then expects
        // the server count to fall from 2 to 1.
        waitFor(() -> row(0).findViewById(R.id.view_DRAL).getVisibility() == View.GONE);
        assertEquals("1", unread());
        // a training's message shows its training's content and countdown
        assertTrue(shows(row(0), "安全法规与现场安全管理"));
        assertTrue(shows(row(0), "距离培训还有"));
        // No row may show a missing field as the literal text null.
        for (int i = 0; i < 8; i++) assertFalse(shows(row(i), "null"));
    }

    /** Whether a shown text in the view contains the word. */
    private static boolean shows(View view, String word) {
        // Only shown TextViews count, so hidden text never matches; a view that is neither text
        // nor group fails the loop test at once and yields false.
        if (view instanceof TextView && view.isShown()) return ((TextView) view).getText().toString().contains(word);
        boolean found = false;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) found |= shows(((ViewGroup) view).getChildAt(i), word);
        return found;
    }

    @Test
    public void jumpFromMessageToItem() {
        row(0).performClick();
        Intent training = nextScreen(news);
        assertEquals(TrainDetailsActivity.class.getName(), training.getComponent().getClassName());
        // A training message passes its id as the string "1" and type 1.
        assertEquals("1", training.getStringExtra("_ids"));
        assertEquals(1, training.getIntExtra("_type", 0));
        row(6).performClick();
        Intent approval = nextScreen(news);
        assertEquals(ApprovalDetailsActivity.class.getName(), approval.getComponent().getClassName());
        assertEquals("5", approval.getStringExtra("_ids"));
        row(3).performClick();
        Intent survey = nextScreen(news);
        assertEquals(SurveyStartActivity.class.getName(), survey.getComponent().getClassName());
        assertEquals("1", survey.getStringExtra("_ids"));
        assertEquals("培训满意度调查", survey.getStringExtra("_title"));
        // a live's message plays the live of its training
        row(7).findViewById(R.id.tv_playback).performClick();
        Intent live = nextScreen(news);
        assertEquals(LiveDetailsActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("501", live.getStringExtra("_ids"));
        assertEquals("http://127.0.0.1:8732/files/live-501.html", live.getStringExtra("_url"));
    }

    @Test
    public void messageJumpChecks() {
        // An exam row opens only from its start button, and only in the exam's time.
        assertNull(tap(row(5)));
        assertEquals("开始考试", ((TextView) row(5).findViewById(R.id.tv_startTest)).getText().toString());
        // Before the exam's time the button opens nothing and only shows a toast.
        assertNull(tap(row(5).findViewById(R.id.tv_startTest)));
        assertEquals("考试未开始", lastToast());
        // Row 1's exam is over, so its button shows the ended text.
        assertEquals("考试已结束", ((TextView) row(1).findViewById(R.id.tv_startTest)).getText().toString());
        // A survey that has ended opens nothing and toasts instead.
        assertNull(tap(row(4)));
        assertEquals("问卷调查已结束", lastToast());
    }
}
