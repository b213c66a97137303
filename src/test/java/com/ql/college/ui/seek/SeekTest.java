/*
 * Tests the global search screen that opens from the main screen's search icon. @Before logs in,
 * opens the screen and waits for the first load, which has no keyword. Each test then searches
 * with a keyword through search, or switches category with ctv1, ctv2 or ctv3. Rows are reached by
 * adapter position through the shared seek and results fields, because a changed row may be
 * rebound into another view.
 */
package com.ql.college.ui.seek;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ql.college.AppTest;
import com.ql.college.R;
import com.ql.college.ui.classroom.course.CourseDetailsActivity;
import com.ql.college.ui.dataBank.library.adapter.ApDocument;
import com.ql.college.ui.jixia.PerpetualTopicActivity;
import com.ql.college.ui.jixia.adapter.ApJiXiaTopic;
import com.ql.college.ui.main.MainActivity;
import com.ql.college.ui.offline.ClassFunctionActivity;
import com.ql.college.ui.online.CurriculumDetailsActivity;
import com.ql.college.ui.train.TrainDetailsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class SeekTest extends AppTest {

    private SeekActivity seek;
    private RecyclerView results;

    @Before
    public void openSearch() {
        login("zhangsan", "123456");
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.img_seek).performClick();
        Intent intent = nextScreen(main);
        assertEquals(SeekActivity.class.getName(), intent.getComponent().getClassName());
        seek = open(SeekActivity.class, intent);
        results = (RecyclerView) seek.findViewById(R.id.recycler);
        // the first load searches trainings with no keyword: online ones, then offline ones
        waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() > 2);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Builds a list with one entry per adapter position. Example: a result holding one course row
     * and one topic row, queried with an id that only course rows contain, gives [title, null].
     */
    private List<String> titles(int id) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < results.getAdapter().getItemCount(); i++) {
            // rows of another category have no such view
            TextView title = (TextView) row(i).findViewById(id);
            // Adding null instead of skipping keeps index i tied to row i, so whole lists can be
            // compared in order.
            titles.add(title == null ? null : title.getText().toString());
        }
        return titles;
    }

    /** The row now bound at this position (a changed row is rebound in another view). */
    private View row(int position) {
        // The holder is null for a position that is not laid out. A fresh View has no id, so
        // findViewById on it returns null, and callers such as titles record null instead of
        // throwing while waitFor retries.
        RecyclerView.ViewHolder holder = results.findViewHolderForAdapterPosition(position);
        return holder == null ? new View(seek) : holder.itemView;
    }

    private void waitForTitles(int id, String... titles) {
        // The comparison is order-sensitive and needs an exact length, so an extra or reordered
        // row keeps the wait going.
        waitFor(() -> titles(id).equals(Arrays.asList(titles)));
    }

    private void search(String word) {
        EditText edit = (EditText) seek.findViewById(R.id.edit_seek);
        edit.setText(word);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Idling after the IME action lets the search request start before the caller begins
        // waiting for results.
        idle();
    }

    private Intent tap(int row) {
        row(row).performClick();
        return nextScreen(seek);
    }

    @Test
    public void searchTrainingsOpensEachKind() {
        search("安全生产");
        // The online training is listed before the offline one, and the second assertion checks
        // each row's category label.
        waitForTitles(R.id.tv_title, "2026年安全生产线上培训", "安全生产基础");
        assertEquals(Arrays.asList("线上培训", "线下培训"), titles(R.id.new_title));

        Intent online = tap(0);
        assertEquals(CurriculumDetailsActivity.class.getName(), online.getComponent().getClassName());
        assertEquals("ot1", online.getStringExtra("_ids"));
        // not joined: the training's details for signing up
        Intent offline = tap(1);
        assertEquals(TrainDetailsActivity.class.getName(), offline.getComponent().getClassName());
        assertEquals("1", offline.getStringExtra("_ids"));
        // The sign-up details of an offline training are opened with "_type" 1 and its id "1".
        assertEquals(1, offline.getIntExtra("_type", 0));

        search("巡检");
        waitForTitles(R.id.tv_title, "设备巡检规范");
        // joined: straight into the class, on its first course
        Intent joined = tap(0);
        assertEquals(ClassFunctionActivity.class.getName(), joined.getComponent().getClassName());
        // The joined course arrives as the Serializable extra "_object". Turning it into JSON with
        // Gson lets the test check trainingId "2" and id "201" without using its class.
        String course = new Gson().toJson(joined.getSerializableExtra("_object"));
        assertEquals(true, course.contains("\"trainingId\":\"2\"") && course.contains("\"id\":\"201\""));
    }

    @Test
    public void searchCategoriesClearKeywordAndOpenResults() {
        search("安全生产");
        waitForTitles(R.id.tv_title, "2026年安全生产线上培训", "安全生产基础");
        // ctv1 switches to courses and also empties the keyword field. The result list then
        // changes to the course titles, and tapping the second one opens course "4".
        click(seek, R.id.ctv1);
        assertEquals("", text(seek.getWindow().getDecorView(), R.id.edit_seek));
        waitForTitles(R.id.tv_title, "安全生产基础", "职业素养");
        Intent course = tap(1);
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("4", course.getStringExtra("_ids"));

        click(seek, R.id.ctv3);
        // ctv3 swaps in the ApJiXiaTopic adapter. The test waits for that adapter and some rows
        // before searching within the topics.
        waitFor(() -> results.getAdapter() instanceof ApJiXiaTopic && results.getChildCount() > 1);
        search("巡检");
        waitForTitles(R.id.tv_title, "巡检小技巧");
        Intent topic = tap(0);
        assertEquals(PerpetualTopicActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("2", topic.getStringExtra("_ids"));
    }

    @Test
    public void favouriteTrainingFromResults() {
        search("线上");
        waitForTitles(R.id.tv_title, "2026年安全生产线上培训", "岗位技能线上提升");
        // The two trainings start with opposite states, so each click below flips a known value.
        assertEquals(Arrays.asList("点击收藏", "已收藏"), titles(R.id.tv_collectState));

        row(0).findViewById(R.id.img_collect).performClick();
        // Each wait compares both rows, so a click must change only its own row and leave the
        // other one as it was.
        waitFor(() -> titles(R.id.tv_collectState).equals(Arrays.asList("已收藏", "已收藏")));
        row(1).findViewById(R.id.img_collect).performClick();
        waitFor(() -> titles(R.id.tv_collectState).equals(Arrays.asList("已收藏", "点击收藏")));
        // the server keeps both changes
        search("线上培训");
        // Narrower keywords return each training alone, so its state comes from a new server
        // search rather than from the rows already on screen.
        waitFor(() -> titles(R.id.tv_title).equals(Arrays.asList("2026年安全生产线上培训"))
                && titles(R.id.tv_collectState).equals(Arrays.asList("已收藏")));
        search("岗位技能");
        waitFor(() -> titles(R.id.tv_title).equals(Arrays.asList("岗位技能线上提升"))
                && titles(R.id.tv_collectState).equals(Arrays.asList("点击收藏")));
    }

    @Test
    public void downloadDocumentFromResults() {
        // ctv2 switches to documents, which are shown with the ApDocument adapter.
        click(seek, R.id.ctv2);
        waitFor(() -> results.getAdapter() instanceof ApDocument);
        search("手册");
        waitForTitles(R.id.text, "设备巡检操作手册");
        row(0).findViewById(R.id.tv_down).performClick();
        waitForToast("下载完成");
        // After the download succeeds, the same button changes to a view label. The second click
        // then starts an ACTION_VIEW Intent for the saved file, whose last path segment is the
        // file name.
        waitFor(() -> "查看".equals(text(row(0), R.id.tv_down)));

        row(0).findViewById(R.id.tv_down).performClick();
        Intent view = nextScreen(seek);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("inspection-manual.txt", view.getData().getLastPathSegment());
    }

    @Test
    public void failedDownloadLeavesDocumentToDownload() {
        // the file of this document is gone from the server
        click(seek, R.id.ctv2);
        waitFor(() -> results.getAdapter() instanceof ApDocument);
        search("记录表");
        waitForTitles(R.id.text, "设备维修记录表");
        row(0).findViewById(R.id.tv_down).performClick();
        waitForToast("下载失败");
        // After a failure the button keeps its download label; this is checked right after the
        // toast, with no wait.
        assertEquals("下载", text(row(0), R.id.tv_down));
    }
}
