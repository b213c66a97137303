/*
 * Exercises the data-bank screens after a login: the document library's download and view, the
 * question bank's course kinds and chapters, and the expert, lecturer, skill-star and
 * reserve-talent people lists with their detail screens. Small private helpers read view texts,
 * collect row titles or list names, type a search and drive picker dialogs. Each test therefore
 * only opens a screen, waits for the rows it expects and taps through to the intent of the next
 * screen. People lists are letter-grouped ListViews: names are read with the header rows skipped,
 * but taps address flat positions that count those headers.
 */
package com.ql.college.ui.dataBank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.ql.college.AppTest;
import com.ql.college.R;
import com.ql.college.db.FileUrl;
import com.ql.college.ui.classroom.course.CourseDetailsActivity;
import com.ql.college.ui.dataBank.course.CourseExerciseActivity;
import com.ql.college.ui.dataBank.course.CourseListActivity;
import com.ql.college.ui.dataBank.library.DocumentLibraryActivity;
import com.ql.college.ui.dataBank.questions.TestQuestionsActivity;
import com.ql.college.ui.dataBank.staff.ExpertListActivity;
import com.ql.college.ui.dataBank.staff.ReserveDetailsActivity;
import com.ql.college.ui.dataBank.staff.ReserveTalentsActivity;
import com.ql.college.ui.dataBank.staff.SkillStarDetailsActivity;
import com.ql.college.ui.dataBank.staff.SkillStarListActivity;
import com.ql.college.ui.dataBank.staff.StaffDetailsActivity;
import com.ql.college.ui.dataBank.staff.TeacherDetailsActivity;
import com.ql.college.ui.dataBank.staff.TeacherListActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class DataBankTest extends AppTest {

    /**
     * Runs before each test, so every screen opens already logged in.
     */
    @Before
    public void logIn() {
        login("zhangsan", "123456");
    }

    /**
     * Casts to TextView, so the id must name a TextView or a subclass under root; a missing id
     * makes findViewById return null and the call throws NullPointerException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Searches the whole decor view, so ids in the toolbar are found as well as ids in the content
     * layout.
     */
    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The tv_title texts of the rows the recycler shows. */
    private static List<String> titles(RecyclerView recycler, int id) {
        // Reads only the children the RecyclerView has laid out, so rows scrolled off screen are
        // missing; callers compare against the full expected list, which holds only while all rows
        // fit on screen.
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) titles.add(text(recycler.getChildAt(i), id));
        return titles;
    }

    /** The names in a letter-grouped people list, section headers left out. */
    private static List<String> names(Activity screen) {
        ListView list = (ListView) screen.findViewById(R.id.pin_listView);
        ListAdapter adapter = list.getAdapter();
        // A ListView with header or footer views wraps its adapter in HeaderViewListAdapter;
        // unwrapping it makes positions refer to the adapter's own items.
        if (adapter instanceof HeaderViewListAdapter) adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Builds each row fresh with a null convertView instead of reading on-screen children,
            // so every adapter item is inspected even if it is not laid out.
            View row = adapter.getView(i, null, list);
            // Rows without a tv_nickName view are the letter section headers and are skipped, so
            // for items "header, name, header, name" the result holds just the two names.
            if (row.findViewById(R.id.tv_nickName) != null) names.add(text(row, R.id.tv_nickName));
        }
        return names;
    }

    private static void waitForNames(Activity screen, String... names) {
        // Matches only when the names are equal and in the same order, so an extra row or a
        // different sort keeps the wait from ending.
        waitFor(() -> names(screen).equals(Arrays.asList(names)));
    }

    /** Taps the row at this flat position (headers count) of a people list. */
    private static Intent tapPerson(Activity screen, int position) {
        ListView list = (ListView) screen.findViewById(R.id.pin_listView);
        // performItemClick with a null view and id 0 still reaches the list's OnItemClickListener
        // with this position; in a list laid out as header, name, header, name, the second name is
        // position 3.
        list.performItemClick(null, position, 0);
        return nextScreen(screen);
    }

    private static Intent intent(Class<? extends Activity> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Extras are read as key, value pairs, so the count must be even; ("_ids", "1") adds one
        // string extra _ids with value 1.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return intent;
    }

    private static void search(Activity screen, String word) {
        EditText edit = (EditText) screen.findViewById(R.id.edit_seek);
        // The search box is made visible here so the test does not depend on how the screen
        // reveals it.
        edit.setVisibility(View.VISIBLE);
        edit.setText(word);
        // Fires the search IME action directly, which reaches the field's OnEditorActionListener
        // without a keyboard; idle() follows so the resulting reload can run before the caller
        // checks the list.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    @Test
    public void documentLibraryDownloadsThenOpensDocument() {
        DocumentLibraryActivity library = open(DocumentLibraryActivity.class);
        TabLayout tabs = (TabLayout) library.findViewById(R.id.tab_goods_list);
        // The tabs arrive after the category data loads, so their count is awaited before the
        // first tab's label is checked.
        waitFor(() -> tabs.getTabCount() == 2);
        assertEquals("规章制度", tabs.getTabAt(0).getText().toString());
        // The document list sits inside the view pager's page, so the recycler is looked up under
        // vp_goods_list rather than across the whole screen.
        RecyclerView docs = (RecyclerView) library.findViewById(R.id.vp_goods_list).findViewById(R.id.recycler);
        waitFor(() -> docs.getChildCount() == 2);
        assertEquals(Arrays.asList("安全生产管理规定", "员工考勤制度"), titles(docs, R.id.text));
        // a document without a url has nothing to download
        assertEquals(View.GONE, docs.getChildAt(1).findViewById(R.id.tv_down).getVisibility());
        assertEquals("下载", text(docs.getChildAt(0), R.id.tv_down));

        docs.getChildAt(0).findViewById(R.id.tv_down).performClick();
        // a second tap while it downloads starts no second download
        docs.getChildAt(0).findViewById(R.id.tv_down).performClick();
        assertEquals("有文件正在下载请稍后", lastToast());
        // Once the download finishes it is recorded in LitePal as a FileUrl row keyed by file
        // name; exactly one row and a non-empty file on disk show that the two taps produced a
        // single saved file.
        waitForToast("下载完成");
        List<FileUrl> saved = LitePal.where("fileName = ?", "safety-rules.txt").find(FileUrl.class);
        assertEquals(1, saved.size());
        assertTrue(new File(saved.get(0).getFileUrl()).length() > 0);
        // The row's label switches from download to view only after the adapter refreshes, so it
        // is awaited rather than asserted at once.
        waitFor(() -> "查看".equals(text(docs.getChildAt(0), R.id.tv_down)));

        // A tap on a downloaded document starts an ACTION_VIEW intent whose MIME type matches the
        // .txt file.
        docs.getChildAt(0).findViewById(R.id.tv_down).performClick();
        Intent view = nextScreen(library);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("text/plain", view.getType());
    }

    @Test
    public void questionBankListsCoursesByKind() {
        TestQuestionsActivity bank = open(TestQuestionsActivity.class);
        RecyclerView courses = (RecyclerView) bank.findViewById(R.id.recycler);
        waitFor(() -> titles(courses, R.id.tv_title).equals(Arrays.asList("设备巡检规范", "采油岗位操作")));
        assertEquals("岗位课程", text(bank, R.id.ctv1));
        // ctv1 is the kind selected at start; ctv3 switches to the other kind, and the search that
        // follows narrows within that kind, leaving one course at index 0.
        click(bank, R.id.ctv3);
        waitFor(() -> titles(courses, R.id.tv_title).equals(Arrays.asList("安全生产基础", "职业素养")));
        assertEquals("公共课程", text(bank, R.id.ctv3));
        search(bank, "职业");
        waitFor(() -> titles(courses, R.id.tv_title).equals(Arrays.asList("职业素养")));

        courses.getChildAt(0).performClick();
        Intent chapters = nextScreen(bank);
        assertEquals(CourseListActivity.class.getName(), chapters.getComponent().getClassName());
        // The course id travels to the chapter screen as the string extra _ids.
        assertEquals("4", chapters.getStringExtra("_ids"));
    }

    @Test
    public void courseChaptersOpenPractice() {
        CourseListActivity course = open(CourseListActivity.class, intent(CourseListActivity.class, "_ids", "1"));
        RecyclerView chapters = (RecyclerView) course.findViewById(R.id.recycler);
        waitFor(() -> chapters.getChildCount() == 2);
        assertEquals("第一章 安全生产责任制", text(chapters.getChildAt(0), R.id.tv_title));
        assertEquals("3道题", text(chapters.getChildAt(0), R.id.tv_num));

        chapters.getChildAt(1).performClick();
        Intent practice = nextScreen(course);
        assertEquals(CourseExerciseActivity.class.getName(), practice.getComponent().getClassName());
        // Chapter ids are strings such as ch2 and are passed on unchanged as _ids.
        assertEquals("ch2", practice.getStringExtra("_ids"));
    }

    @Test
    public void expertLibraryFiltersByTagAndLevel() {
        ExpertListActivity experts = open(ExpertListActivity.class);
        // the first level and the first tag are chosen at start
        waitForNames(experts, "李明", "孙建国");
        ViewGroup tabs = (ViewGroup) experts.findViewById(R.id.ll_tab);
        // The tag row is a plain ViewGroup of TextViews: child 1 is the second tag, and tapping it
        // narrows the list to the experts carrying that tag.
        assertEquals("设备", ((TextView) tabs.getChildAt(1)).getText().toString());
        tabs.getChildAt(1).performClick();
        waitForNames(experts, "孙建国");

        // tv_postTop opens the level chooser, a RecyclerView whose rows are awaited before the
        // second level is tapped.
        click(experts, R.id.tv_postTop);
        RecyclerView levels = (RecyclerView) experts.findViewById(R.id.ervPostList);
        waitFor(() -> levels.getChildCount() == 2);
        levels.getChildAt(1).performClick();
        waitForNames(experts, "周涛");

        // With one name under one letter header, flat position 1 is the only person row.
        Intent details = tapPerson(experts, 1);
        assertEquals(StaffDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("3", details.getStringExtra("_ids"));
    }

    @Test
    public void expertDetailsShowProfile() {
        StaffDetailsActivity expert = open(StaffDetailsActivity.class, intent(StaffDetailsActivity.class, "_ids", "1"));
        waitFor(() -> "孙建国".equals(text(expert, R.id.tv_name)));
        assertEquals("级别：  高级工程师  华北分公司", text(expert, R.id.tv_company));
        assertEquals("安全 设备", text(expert, R.id.tv_titleName));
        // the picture-and-text intro: one text, one picture
        assertEquals(2, ((ViewGroup) expert.findViewById(R.id.ll_vessel)).getChildCount());
    }

    @Test
    public void lecturersListedByTypeOpenDetails() {
        TeacherListActivity teachers = open(TeacherListActivity.class);
        waitForNames(teachers, "刘老师", "王老师");
        // ctv2 and ctv1 switch the lecturer type; switching back must bring back the first list,
        // so a filter left over from ctv2 would fail the last wait.
        click(teachers, R.id.ctv2);
        waitForNames(teachers, "陈老师");
        click(teachers, R.id.ctv1);
        waitForNames(teachers, "刘老师", "王老师");

        // The rows run header, name, header, name, so position 3 is the second name under its own
        // letter; both _ids and _id1 must reach the details screen.
        Intent details = tapPerson(teachers, 3);
        assertEquals(TeacherDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1", details.getStringExtra("_ids"));
        assertEquals("1", details.getStringExtra("_id1"));
    }

    @Test
    public void lecturerDetailsListCourses() {
        // Both _ids and _id1 are set here, the same extras the lecturer list sends for this
        // lecturer.
        TeacherDetailsActivity teacher = open(TeacherDetailsActivity.class,
                intent(TeacherDetailsActivity.class, "_ids", "1", "_id1", "1"));
        // ll_intro holds one TextView per course, so its child count is the number of courses.
        ViewGroup courses = (ViewGroup) teacher.findViewById(R.id.ll_intro);
        waitFor(() -> courses.getChildCount() == 2);
        assertEquals("王老师", text(teacher, R.id.tv_name));
        assertEquals("认证等级：一级", text(teacher, R.id.tv_company));
        assertEquals("内训师", text(teacher, R.id.tv_titleName));
        assertEquals("安全生产基础", ((TextView) courses.getChildAt(0)).getText().toString());
        assertEquals("采油岗位操作", ((TextView) courses.getChildAt(1)).getText().toString());
    }

    @Test
    public void courseTeacherOpensLecturerWithCourses() {
        CourseDetailsActivity course = open(CourseDetailsActivity.class, intent(CourseDetailsActivity.class, "_ids", "5"));
        waitFor(() -> "王老师".equals(text(course, R.id.tv_teacherName)));
        click(course, R.id.tv_teacherName);
        Intent lecturer = nextScreen(course);
        assertEquals(TeacherDetailsActivity.class.getName(), lecturer.getComponent().getClassName());
        // The intent captured from the course screen is opened as it is, so its extras alone must
        // select the lecturer.
        TeacherDetailsActivity teacher = open(TeacherDetailsActivity.class, lecturer);
        // only this lecturer's courses
        ViewGroup courses = (ViewGroup) teacher.findViewById(R.id.ll_intro);
        waitFor(() -> courses.getChildCount() == 2);
    }

    @Test
    public void skillStarsOfLastYearAndPickedYear() {
        SkillStarListActivity stars = open(SkillStarListActivity.class);
        // The year button shows its default year before the list has loaded.
        assertEquals("2025", text(stars, R.id.tool_right));
        waitForNames(stars, "钱锋", "赵强");
        search(stars, "赵");
        waitForNames(stars, "赵强");

        // An empty search clears the name filter before the year changes, so the later list
        // reflects the year alone.
        search(stars, "");
        click(stars, R.id.tool_right);
        // The year picker has a single column; after confirming, the toolbar label shows the
        // chosen year.
        pick(2024);
        waitForNames(stars, "吴磊");
        assertEquals("2024", text(stars, R.id.tool_right));

        Intent details = tapPerson(stars, 1);
        assertEquals(SkillStarDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("3", details.getStringExtra("_ids"));
    }

    /** Sets the open picker dialog's first columns to these values and confirms. */
    private static void pick(int... values) {
        // Takes the most recent AlertDialog Robolectric recorded, so it must be called right after
        // the tap that opened the picker.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's custom view is a ViewGroup whose children are NumberPickers, one per
        // column; values[i] goes to column i, and columns beyond values.length keep their current
        // value.
        ViewGroup columns = (ViewGroup) shadowOf(dialog).getView();
        for (int i = 0; i < values.length; i++) ((NumberPicker) columns.getChildAt(i)).setValue(values[i]);
        // The positive button applies the chosen values; idle() then lets the reload run.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void skillStarDetailsShowAward() {
        SkillStarDetailsActivity star = open(SkillStarDetailsActivity.class, intent(SkillStarDetailsActivity.class, "_ids", "1"));
        waitFor(() -> "赵强".equals(text(star, R.id.tv_name)));
        assertEquals("在技能大赛中获得一等奖。", text(star, R.id.tv_intro));
        assertEquals("年度技能之星", text(star, R.id.tv_titleName));
    }

    @Test
    public void reserveTalentsFilterByStation() {
        ReserveTalentsActivity talents = open(ReserveTalentsActivity.class);
        waitForNames(talents, "冯丽", "郑伟");
        // the stations come after the list: the filter has its second column once they are there
        waitFor(() -> {
            click(talents, R.id.tool_right);
            return ((ViewGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).getChildCount() == 2;
        });
        pick(1, 0); // 当前岗位 巡检岗
        waitForNames(talents, "冯丽");
        click(talents, R.id.tool_right);
        pick(2, 0); // 目标岗位 巡检岗
        waitForNames(talents, "郑伟");
        click(talents, R.id.tool_right);
        pick(0, 0); // 全部: either station is 巡检岗
        waitForNames(talents, "冯丽", "郑伟");

        // Two names under separate letters give flat positions header, name, header, name, so
        // position 3 is the second name.
        Intent details = tapPerson(talents, 3);
        assertEquals(ReserveDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1", details.getStringExtra("_ids"));
    }

    @Test
    public void reserveDetailsShowStations() {
        ReserveDetailsActivity talent = open(ReserveDetailsActivity.class, intent(ReserveDetailsActivity.class, "_ids", "2"));
        waitFor(() -> "冯丽".equals(text(talent, R.id.tv_name)));
        assertEquals("巡检岗", text(talent, R.id.tv_oldStationName));
        assertEquals("采油岗", text(talent, R.id.tv_advanceName));
        assertEquals("女", text(talent, R.id.tv_sex));
        assertEquals("集输站", text(talent, R.id.tv_deptName));
    }
}
