/*
 * Checks the ranking screen for students and teachers, its search screen and its rules page, each
 * after the login in @Before. Podium names are read through three fixed slot layouts. Values that
 * belong to the activity layout, not to a row, are read from the window's decor view.
 */
package com.ql.college.ui.ranking;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ql.college.AppTest;
import com.ql.college.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The ranking podium, searching the ranking, and the ranking rules. */
public class RankingTest extends AppTest {

    @Before
    public void logIn() {
        login("zhangsan", "123456");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The name shown on the podium place (1 to 3). */
    private static String podium(Activity screen, int place) {
        // Place is 1-based, so place 1 maps to slots[0]; any place outside 1 to 3 throws
        // ArrayIndexOutOfBoundsException.
        int[] slots = {R.id.ic_grade1, R.id.ic_grade2, R.id.ic_grade3};
        // Each slot contains its own tv_name, so the lookup is limited to that slot's view; a
        // search over the whole screen would return only one of the three names.
        return text(screen.findViewById(slots[place - 1]), R.id.tv_name);
    }

    @Test
    public void studentAndTeacherRankingWithPodium() {
        RankingActivity screen = open(RankingActivity.class);
        // Only first place is waited for; the second and third names and the score come from the
        // same load, so they are asserted straight away.
        waitFor(() -> "张三".equals(podium(screen, 1)));
        assertEquals("王五", podium(screen, 2));
        assertEquals("李四", podium(screen, 3));
        assertEquals("120分", text(screen.getWindow().getDecorView(), R.id.tv_grade1));

        // The teacher tab reloads the podium. Waiting for a different first-place name makes sure
        // the student data is gone before the other slots are compared.
        click(screen, R.id.tv_teacherRanking);
        waitFor(() -> "刘老师".equals(podium(screen, 1)));
        assertEquals("920分", text(screen.getWindow().getDecorView(), R.id.tv_grade1));
        assertEquals("王老师", podium(screen, 2));
        assertEquals("陈老师", podium(screen, 3));

        // The search opened from the teacher tab carries "_type" 1, while searchRanking opens the
        // search screen directly with 0.
        click(screen, R.id.tool_right);
        Intent seek = nextScreen(screen);
        assertEquals(RankingSeekActivity.class.getName(), seek.getComponent().getClassName());
        assertEquals(1, seek.getIntExtra("_type", 0));
    }

    @Test
    public void searchRanking() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RankingSeekActivity.class).putExtra("_type", 0);
        RankingSeekActivity screen = open(RankingSeekActivity.class, intent);
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recycler);
        waitFor(() -> list.getChildCount() == 3);
        // The third row's position number must read "3", so numbering starts at 1.
        assertEquals("3", text(list.getChildAt(2), R.id.tv_num));

        // editSeek is read as a field of the activity. The IME search action, not a button, starts
        // the filtered query.
        screen.editSeek.setText("王");
        screen.editSeek.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The keyword must narrow the list to exactly one entry, both in the adapter and in the
        // laid-out rows.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals("王五", text(list.getChildAt(0), R.id.tv_name));
        assertEquals("30分", text(list.getChildAt(0), R.id.tv_integral));
    }

    @Test
    public void rankingRules() {
        RankingActivity ranking = open(RankingActivity.class);
        click(ranking, R.id.tv_explain);
        Intent intent = nextScreen(ranking);
        assertEquals(RankingExplainActivity.class.getName(), intent.getComponent().getClassName());
        RankingExplainActivity screen = open(RankingExplainActivity.class, intent);
        // The rules text is loaded after the screen opens, so it is awaited; the title is then
        // asserted at once.
        waitFor(() -> text(screen.getWindow().getDecorView(), R.id.text).startsWith("学员按学习积分排行"));
        assertEquals("学员排行说明", text(screen.getWindow().getDecorView(), R.id.tool_title));
    }
}
