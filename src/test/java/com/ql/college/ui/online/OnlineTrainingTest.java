/*
 * Drives the online-training screens under Robolectric with a logged-in session. The tests go from
 * the main screen into the training list, toggle favourites and confirm them with a direct API
 * read, then open a training's details and its course and exam tabs. Each screen change is checked
 * through the Intent returned by the inherited nextScreen helper: its target class name and the
 * ids it carries as extras. The trainings helper is shared by two tests and only returns once the
 * list holds exactly two laid-out rows.
 */
package com.ql.college.ui.online;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ql.college.AppTest;
import com.ql.college.R;
import com.ql.college.contants.UserInfo;
import com.ql.college.http.AppClient;
import com.ql.college.ui.classroom.course.CourseDetailsActivity;
import com.ql.college.ui.exam.ExamIntroduceActivity;
import com.ql.college.ui.main.MainActivity;
import com.ql.college.ui.online.bean.BeOnlineItem;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class OnlineTrainingTest extends AppTest {

    /**
     * Runs before each test, so every screen and the direct API call in favouriteOnlineTraining
     * use this account's token.
     */
    @Before
    public void logIn() {
        login("zhangsan", "123456");
    }

    /**
     * Casts the found view to TextView, so an id that is missing from the row, or is not a
     * TextView, throws instead of returning text.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static RecyclerView trainings(OnlineClassroomActivity screen) {
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recycler);
        // Checks both counts because the adapter can already report 2 items before layout has
        // created the child views; getChildAt(1) would then return null.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        return list;
    }

    @Test
    public void browseOnlineTrainings() {
        MainActivity main = open(MainActivity.class);
        // The rl3 entry on the main screen must lead to the online classroom, which is checked by
        // the Intent's class name.
        main.findViewById(R.id.rl3).performClick();
        Intent intent = nextScreen(main);
        assertEquals(OnlineClassroomActivity.class.getName(), intent.getComponent().getClassName());

        // Opens the list with the exact Intent the main screen built, so any extras it set reach
        // the list screen.
        OnlineClassroomActivity screen = open(OnlineClassroomActivity.class, intent);
        View row = trainings(screen).getChildAt(0);
        assertEquals("2026年安全生产线上培训", text(row, R.id.tv_name));
        assertEquals("王老师、刘老师", text(row, R.id.tv_teacherName));
        assertEquals("点击收藏", text(row, R.id.tv_collectState));
        // Tapping a row passes that training's id as "_ids"; the first row is training "ot1".
        row.performClick();
        Intent details = nextScreen(screen);
        assertEquals(CurriculumDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("ot1", details.getStringExtra("_ids"));
    }

    @Test
    public void favouriteOnlineTraining() {
        OnlineClassroomActivity screen = open(OnlineClassroomActivity.class);
        RecyclerView list = trainings(screen);
        // The second row starts as favourited and the first does not, as browseOnlineTrainings
        // shows, so each toggle below flips a known state.
        assertEquals("已收藏", text(list.getChildAt(1), R.id.tv_collectState));
        // The two toggles use different targets, the image on the first row and the state text on
        // the second, so both click paths are covered.
        list.getChildAt(0).findViewById(R.id.img_collect).performClick();
        waitFor(() -> text(list.getChildAt(0), R.id.tv_collectState).equals("已收藏"));
        list.getChildAt(1).findViewById(R.id.tv_collectState).performClick();
        waitFor(() -> text(list.getChildAt(1), R.id.tv_collectState).equals("点击收藏"));

        // A later read keeps both toggles.
        List<BeOnlineItem> read = AppClient.createApi()
                .httpGetOnLineTrainingList(UserInfo.getInstance().getToken(), 1, 15).toBlocking().first().getItems();
        // Because this reads the server and not the screen, the flags show each row's stored
        // state: "1" for the first row, now favourited, and "0" for the second, now cleared.
        assertEquals("1", read.get(0).getFavoriteFlag());
        assertEquals("0", read.get(1).getFavoriteFlag());
    }

    @Test
    public void onlineTrainingDetailsCoursesAndExams() {
        // Builds the details Intent by hand with the same "_ids" value that a list row sends, so
        // the test needs no list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CurriculumDetailsActivity.class);
        intent.putExtra("_ids", "ot1");
        CurriculumDetailsActivity details = open(CurriculumDetailsActivity.class, intent);
        TextView content = (TextView) details.findViewById(R.id.tv_content);
        // Waiting for the loaded content text shows that the details request has finished before
        // the tab fragments are read.
        waitFor(() -> content.getText().toString().startsWith("本培训包含"));

        ViewPager pager = (ViewPager) details.findViewById(R.id.content_pager);
        // Fragment 0 holds the courses. Its list is looked up inside the fragment's view because
        // both tabs use R.id.recycler, and an activity-wide lookup would find only one of them.
        RecyclerView courses = (RecyclerView) details.getSupportFragmentManager().getFragments().get(0)
                .getView().findViewById(R.id.recycler);
        waitFor(() -> courses.getAdapter().getItemCount() == 2 && courses.getChildCount() == 2);
        assertEquals("设备巡检规范", text(courses.getChildAt(1), R.id.item_tv));
        courses.getChildAt(1).performClick();
        Intent course = nextScreen(details);
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        // The course Intent carries two ids: "_ids" is "2" and "_id1" is "tc2", both taken from
        // the second course row.
        assertEquals("2", course.getStringExtra("_ids"));
        assertEquals("tc2", course.getStringExtra("_id1"));

        // Selecting page 1 and then idling lets the exam fragment build its view; before that,
        // getView() on fragment 1 may be null.
        pager.setCurrentItem(1);
        idle();
        RecyclerView exams = (RecyclerView) details.getSupportFragmentManager().getFragments().get(1)
                .getView().findViewById(R.id.recycler);
        waitFor(() -> exams.getAdapter().getItemCount() == 1 && exams.getChildCount() == 1);
        assertEquals("安全生产线上培训结业考试", text(exams.getChildAt(0), R.id.tv_title));
        // Only the start-test button is clicked, not the whole row, which is what opens the exam
        // introduction.
        exams.getChildAt(0).findViewById(R.id.tv_startTest).performClick();
        Intent exam = nextScreen(details);
        assertEquals(ExamIntroduceActivity.class.getName(), exam.getComponent().getClassName());
        assertEquals("ex-ot1", exam.getStringExtra("_ids"));
        // getIntExtra falls back to 0, so reading 1 proves that "_type" was actually set.
        assertEquals(1, exam.getIntExtra("_type", 0));
    }
}
