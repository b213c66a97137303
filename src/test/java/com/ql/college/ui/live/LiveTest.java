/*
 * Exercises the live-class list screen against the test server, logged in through the AppTest
 * helpers before each test. The setup opens LiveListActivity and waits until its recycler shows
 * two rows, and every test starts from that state. The tests filter by a picked day and clear the
 * filter, toggle a favourite that must survive a fresh screen, and follow a row into the live page
 * and from there to the exam list and the note screen. Each navigation is checked through the
 * Intent that nextScreen returns, by target class and by the "_ids" extra of the live class.
 */
package com.ql.college.ui.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.ql.college.AppTest;
import com.ql.college.R;
import com.ql.college.ui.exam.ExamListActivity;
import com.ql.college.ui.mine.help.RecodeNoteActivity;
import com.ql.college.ui.train.OfflineDownFileActivity;

import java.io.IOException;
import java.net.URL;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class LiveTest extends AppTest {

    /**
     * Shared by every test and opened anew by openLives before each one.
     */
    private LiveListActivity lives;
    private RecyclerView rows;

    @Before
    public void openLives() {
        login("zhangsan", "123456");
        lives = open(LiveListActivity.class);
        rows = (RecyclerView) lives.findViewById(R.id.recycler);
        // Later steps read rows by child index, so both live rows must be laid out before a test
        // starts.
        waitFor(() -> rows.getChildCount() == 2);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void liveListByDate() {
        assertEquals("安全生产直播课", text(rows.getChildAt(0), R.id.tv_title));
        assertEquals("讲师：王老师", text(rows.getChildAt(0), R.id.tv_teacherName));

        click(lives, R.id.tv_time);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup columns = (ViewGroup) shadowOf(picker).getView();
        int[] day = {2026, 12, 10};
        // The dialog's columns are NumberPickers in year, month, day order, and each one takes the
        // value at the same index of day.
        for (int i = 0; i < day.length; i++) ((NumberPicker) columns.getChildAt(i)).setValue(day[i]);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // One row is left after the date filter, so the wait ends only once the filtered list has
        // been drawn.
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("2026-12-10", text(lives.getWindow().getDecorView(), R.id.tv_time));
        // The tool_right action is shown once a day is set, and clicking it below brings back both
        // rows.
        assertEquals(View.VISIBLE, lives.findViewById(R.id.tool_right).getVisibility());

        // 全部 drops the date
        click(lives, R.id.tool_right);
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals("全部", text(lives.getWindow().getDecorView(), R.id.tv_time));

        // The second row's tv_down opens the material downloads for that live class, which is
        // carried as "_ids" 502.
        rows.getChildAt(1).findViewById(R.id.tv_down).performClick();
        Intent materials = nextScreen(lives);
        assertEquals(OfflineDownFileActivity.class.getName(), materials.getComponent().getClassName());
        assertEquals("502", materials.getStringExtra("_ids"));
    }

    @Test
    public void favouriteLiveClass() {
        assertEquals("点击收藏", text(rows.getChildAt(0), R.id.tv_collectState));
        rows.getChildAt(0).findViewById(R.id.tv_collectState).performClick();
        // The label changes only after the server answers, hence the wait instead of an immediate
        // check.
        waitFor(() -> "已收藏".equals(text(rows.getChildAt(0), R.id.tv_collectState)));

        // the favourite is kept: a fresh list shows it, and a second tap takes it back
        LiveListActivity again = open(LiveListActivity.class);
        RecyclerView rows2 = (RecyclerView) again.findViewById(R.id.recycler);
        waitFor(() -> rows2.getChildCount() == 2 && "已收藏".equals(text(rows2.getChildAt(0), R.id.tv_collectState)));
        // This tap goes to img_collect rather than to the label, so both views toggle the same
        // favourite.
        rows2.getChildAt(0).findViewById(R.id.img_collect).performClick();
        waitFor(() -> "点击收藏".equals(text(rows2.getChildAt(0), R.id.tv_collectState)));
    }

    @Test
    public void watchLiveThenNotesAndExams() throws IOException {
        rows.getChildAt(1).performClick();
        Intent watch = nextScreen(lives);
        assertEquals(LiveDetailsActivity.class.getName(), watch.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8732/files/live-502.html", watch.getStringExtra("_url"));
        // Fetches the page the live screen will load and checks that it is served as UTF-8 HTML.
        assertEquals("text/html;charset=UTF-8", new URL(watch.getStringExtra("_url")).openConnection().getContentType());
        assertEquals("502", watch.getStringExtra("_ids"));

        LiveDetailsActivity live = open(LiveDetailsActivity.class, watch);
        assertEquals("考试", text(live.getWindow().getDecorView(), R.id.tool_right1));
        click(live, R.id.tool_right1);
        Intent exams = nextScreen(live);
        assertEquals(ExamListActivity.class.getName(), exams.getComponent().getClassName());
        assertEquals("502", exams.getStringExtra("_ids"));
        // getIntExtra falls back to 0, so a missing "_type" fails the check instead of passing by
        // default.
        assertEquals(2, exams.getIntExtra("_type", 0));
        click(live, R.id.tool_right);
        Intent notes = nextScreen(live);
        assertEquals(RecodeNoteActivity.class.getName(), notes.getComponent().getClassName());
        assertEquals("502", notes.getStringExtra("_ids"));
    }
}
