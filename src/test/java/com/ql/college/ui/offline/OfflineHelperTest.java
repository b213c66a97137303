/*
 * Tests the screens reached from a class's function menu. These are the learning helper's topic
 * and class-show lists with replies and picture posts, the assessment list, form and records,
 * after-class tracking with its test, operation and experience tabs, and the training records
 * lists. openClass opens a screen with the same id under _ids and _id1, so each screen can be
 * tested without the menu. Gallery picks are simulated: pickImages writes small PNG files to the
 * cache directory and returns them as the picker's result. Several tests change server state
 * first, by replying, submitting an assessment or handing in a test, and then open another screen
 * to see that state.
 */
package com.ql.college.ui.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.ql.college.AppTest;
import com.ql.college.R;
import com.ql.college.contants.UserInfo;
import com.ql.college.http.AppClient;
import com.ql.college.ui.offline.assess.AssessActivity;
import com.ql.college.ui.offline.assess.AssessDetailsActivity;
import com.ql.college.ui.offline.assess.AssessRecordActivity;
import com.ql.college.ui.offline.helper.ClassShowActivity;
import com.ql.college.ui.offline.helper.ClassShowListActivity;
import com.ql.college.ui.offline.helper.HelpPageActivity;
import com.ql.college.ui.offline.helper.HelperActivity;
import com.ql.college.ui.offline.helper.HelperListActivity;
import com.ql.college.ui.offline.tracking.QuantitativeExamActivity;
import com.ql.college.ui.offline.tracking.TrackingActivity;
import com.ql.college.ui.offline.tracking.TrackingRecodeActivity;
import com.ql.college.ui.offline.tracking.fragment.FrExperience;
import com.ql.college.ui.offline.tracking.fragment.FrOperationList;
import com.ql.college.ui.offline.tracking.fragment.FrQuantitativeList;
import com.ql.college.ui.online.OnlineClassroomActivity;
import com.ql.college.ui.record.RecordActivity;
import com.ql.college.util.browes.BrowesPhotoVideo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Learning helper, assessment, after-class tracking and my training records. */
public class OfflineHelperTest extends AppTest {

    @Before
    public void loginZhangsan() {
        // Runs before every test, so each one starts signed in as the same user.
        login("zhangsan", "123456");
    }

    /** What ClassFunctionActivity puts for its menu: training id and class id (the same here). */
    private static <T extends Activity> T openClass(Class<T> screen, String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // h1 serves as both the training id and the class id in most tests here.
        return open(screen, intent.putExtra("_ids", id).putExtra("_id1", id));
    }

    /** The recycler of the screen once it shows count rows. */
    private static RecyclerView rows(View root, int count) {
        RecyclerView recycler = (RecyclerView) root.findViewById(R.id.recycler);
        // A non-empty count also needs a laid-out row, so callers can read getChildAt(0) at once;
        // count 0 skips that check.
        waitFor(() -> recycler.getAdapter().getItemCount() == count && (count == 0 || recycler.getChildCount() > 0));
        return recycler;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Picks count images in the gallery the screen opened and hands them back as its caller would. */
    private static void pickImages(Activity screen, int count) throws Exception {
        // The screen must just have started the gallery. Taking the next started activity also
        // removes it, so a later nextScreen call sees the one after it.
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), pick.getComponent().getClassName());
        ArrayList<ImageItem> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Files are named pick0, pick1 and so on in the cache directory, so a second call in
            // the same test overwrites the same files.
            File image = new File(screen.getCacheDir(), "pick" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(image)) {
                // Writes a real 30 by 20 PNG, so any code that decodes or uploads the path finds a
                // valid image.
                Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ImageItem item = new ImageItem();
            item.path = image.getAbsolutePath();
            items.add(item);
        }
        // The list goes back as the gallery's result for the same request intent, under the code
        // and extra key shown, which is what makes the screen treat the images as picked.
        shadowOf(screen).receiveResult(pick, 1004, new Intent().putExtra("extra_result_items", items));
    }

    /** Lets answers still on their way arrive, then checks that the list shows count rows. */
    private static void stillShows(RecyclerView list, int count) throws InterruptedException {
        // Ten rounds of a 50 ms sleep plus idle, about half a second, let late upload answers
        // land. The count must still equal count afterwards, which catches a list that keeps
        // growing after the first match.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(count, list.getAdapter().getItemCount());
    }

    private static void confirmDialog() {
        // dialog_two is the button these tests use to accept the latest dialog; idle lets the
        // action it starts run.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_two).performClick();
        idle();
    }

    // ---------------------------------------------------------------- helper

    @Test
    public void listInteractionTopics() {
        // tab5 opens the topic list, and its single row opens HelpPageActivity with topic h2 and
        // _type 1.
        HelperActivity helper = openClass(HelperActivity.class, "h1");
        click(helper, R.id.tab5);
        HelperListActivity topics = open(HelperListActivity.class, nextScreen(helper));
        RecyclerView list = rows(topics.getWindow().getDecorView(), 1);
        assertEquals("如何让班前会更有效？", text(list.getChildAt(0), R.id.tv_title));
        list.getChildAt(0).performClick();
        Intent page = nextScreen(topics);
        assertEquals(HelpPageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("h2", page.getStringExtra("_ids"));
        assertEquals(1, page.getIntExtra("_type", 0));
    }

    @Test
    public void replyToTopicWithTextOrImages() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelpPageActivity.class).putExtra("_ids", "h1");
        HelpPageActivity page = open(HelpPageActivity.class, intent);
        View root = page.getWindow().getDecorView();
        RecyclerView list = rows(root, 1);
        // Also waits for the topic text, because the row count can match before the header is
        // bound.
        waitFor(() -> "现场作业中最常见的安全隐患有哪些？".equals(text(page, R.id.tv_content)));

        // An empty comment is refused with a toast before anything is sent.
        click(page, R.id.tv_send);
        assertEquals("请输入评论内容", lastToast());
        type(page, R.id.et_comment, "有限空间未通风");
        click(page, R.id.tv_send);
        // The new reply goes to the top, so position 0 carries the typed text and the signed-in
        // user's name.
        rows(root, 2);
        assertEquals("有限空间未通风", text(list.getChildAt(0), R.id.tv_content));
        assertEquals("张三", text(list.getChildAt(0), R.id.tv_name));

        click(page, R.id.img_camera);
        // Three picked images become three more replies, so 2 + 3 = 5 rows; stillShows then checks
        // that no extra rows arrive.
        pickImages(page, 3);
        rows(root, 5);
        stillShows(list, 5);
        // The newest reply, at the top, shows a picture.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.img_pic).getVisibility());
    }

    @Test
    public void listClassShowWorks() {
        HelperActivity helper = openClass(HelperActivity.class, "h1");
        // tab4 opens the class-show list, and its row passes the work's id under _ids.
        click(helper, R.id.tab4);
        ClassShowListActivity works = open(ClassShowListActivity.class, nextScreen(helper));
        RecyclerView list = rows(works.getWindow().getDecorView(), 1);
        assertEquals("应急处置演练", text(list.getChildAt(0), R.id.tv_title));
        list.getChildAt(0).performClick();
        Intent show = nextScreen(works);
        assertEquals(ClassShowActivity.class.getName(), show.getComponent().getClassName());
        assertEquals("h1", show.getStringExtra("_ids"));
    }

    @Test
    public void publishPicturesToClassShow() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassShowActivity.class).putExtra("_ids", "h1");
        ClassShowActivity show = open(ClassShowActivity.class, intent);
        View root = show.getWindow().getDecorView();
        rows(root, 1);
        // Waits for the header text as well as the single existing post.
        waitFor(() -> "2026年班组长安全培训".equals(text(show, R.id.tv_content)));
        click(show, R.id.tool_right);
        // Three picked images add three posts, so 1 + 3 = 4 rows.
        pickImages(show, 3);
        RecyclerView list = rows(root, 4);
        stillShows(list, 4);
        assertEquals("张三", text(list.getChildAt(0), R.id.tv_name));
        // The top post is the user's own, and its text view is hidden because a picture post
        // carries no text.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tv_content).getVisibility());
    }

    // ---------------------------------------------------------------- assessment

    @Test
    public void listTrainingsToAssess() {
        AssessActivity assess = openClass(AssessActivity.class, "h1");
        View root = assess.getWindow().getDecorView();
        RecyclerView list = rows(root, 1);
        assertEquals("2026年班组长安全培训项目评分表", text(list.getChildAt(0), R.id.tv));
        // ctv2 switches to the second kind of assessment. That list also has one row, so the title
        // is awaited, because the count alone would not show the switch.
        click(assess, R.id.ctv2);
        rows(root, 1);
        waitFor(() -> "王老师:安全生产基础".equals(text(list.getChildAt(0), R.id.tv)));
        list.getChildAt(0).performClick();
        Intent details = nextScreen(assess);
        assertEquals(AssessDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The row opens the details with h2 under _b2 and _type 1.
        assertEquals("h2", details.getStringExtra("_b2"));
        assertEquals(1, details.getIntExtra("_type", 0));
    }

    private AssessDetailsActivity openAssessment() {
        // Opens assessment h1 of type 0. The wait on tv_name covers the form's views being added
        // only after the details load.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AssessDetailsActivity.class)
                .putExtra("_b1", "h1").putExtra("_b2", "h1").putExtra("_type", 0);
        AssessDetailsActivity details = open(AssessDetailsActivity.class, intent);
        waitFor(() -> details.findViewById(R.id.tv_name) != null);
        assertEquals("项目培训名称：2026年班组长安全培训", text(details, R.id.tv_name));
        return details;
    }

    @Test
    public void fillInAndSubmitAssessment() {
        AssessDetailsActivity details = openAssessment();
        // img_right moves to the page with the two score inputs.
        click(details, R.id.img_right);
        waitFor(() -> scoreFields(details).length == 2);
        EditText[] scores = scoreFields(details);
        scores[0].setText("9");
        scores[1].setText("8");
        type(details, R.id.tv_answer, "多安排实操");
        // The total is the sum of the inputs, 9 + 8 = 17, and it updates as they change.
        assertEquals("总分：17分", text(details, R.id.tv_score));
        click(details, R.id.tv_submit);
        // Submitting asks for confirmation first, and confirmDialog accepts it.
        confirmDialog();
        waitForToast("评估完成，感谢参与！");
        assertTrue(details.isFinishing());

        // the finished assessment leaves the list and shows in the records
        rows(openClass(AssessActivity.class, "h1").getWindow().getDecorView(), 0);
        RecyclerView records = rows(openClass(AssessRecordActivity.class, "h1").getWindow().getDecorView(), 2);
        assertEquals("培训项目", text(records.getChildAt(0), R.id.tv_type));
    }

    /** The score inputs of the question page shown (layout_assess_grade rows). */
    private static EditText[] scoreFields(Activity details) {
        ArrayList<EditText> scores = new ArrayList<>();
        // Collects depth-first from the scroll view nsv, so the array follows the rows' layout
        // order.
        collect(details.findViewById(R.id.nsv), scores);
        return scores.toArray(new EditText[0]);
    }

    private static void collect(View view, ArrayList<EditText> scores) {
        // Requires an EditText, so a plain TextView sharing the id tv_score, such as the total
        // read in the test above, is never collected.
        if (view instanceof EditText && view.getId() == R.id.tv_score) scores.add((EditText) view);
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), scores);
        }
    }

    @Test
    public void assessmentChecksScoresAndAnswers() {
        AssessDetailsActivity details = openAssessment();
        // Submitting from the first page asks the user to go on to the next page.
        click(details, R.id.tv_submit);
        assertEquals("还有下一页，请做题！", lastToast());
        click(details, R.id.img_right);
        waitFor(() -> scoreFields(details).length == 2);
        EditText[] scores = scoreFields(details);
        // 15 lies outside 0 to 10, so a toast warns and the field is reset to 10, the maximum.
        scores[0].setText("15");
        assertEquals("输入分值范围0分-10分", lastToast());
        assertEquals("10", scores[0].getText().toString());
        // With the second score still empty, submitting asks for the scoring to be finished.
        click(details, R.id.tv_submit);
        assertEquals("请在评分完成后进行提交！", lastToast());
        scores[1].setText("7");
        // Both scores are set but there is no answer text, so a different toast asks for the
        // assessment to be finished.
        click(details, R.id.tv_submit);
        assertEquals("请在评估完成后进行提交！", lastToast());
    }

    @Test
    public void assessmentArrowsWaitForDetails() {
        // The server refuses an unknown assessment; the arrows then do nothing.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AssessDetailsActivity.class)
                .putExtra("_b1", "h1").putExtra("_b2", "nope").putExtra("_type", 0);
        AssessDetailsActivity details = open(AssessDetailsActivity.class, intent);
        // _b2 set to nope makes the server refuse the request. After its toast, neither arrow
        // changes the screen or closes it.
        waitForToast("数据不存在");
        click(details, R.id.img_right);
        click(details, R.id.img_left);
        assertFalse(details.isFinishing());
        // the screen still answers taps
        click(details, R.id.tv_submit);
        // Submitting still gives the first-page message, just as it does before the details are
        // shown.
        assertEquals("还有下一页，请做题！", lastToast());
    }

    @Test
    public void seeAssessmentRecords() {
        AssessActivity assess = openClass(AssessActivity.class, "h1");
        click(assess, R.id.tool_right);
        AssessRecordActivity records = open(AssessRecordActivity.class, nextScreen(assess));
        RecyclerView list = rows(records.getWindow().getDecorView(), 1);
        assertEquals("2026年班组长安全培训", text(list.getChildAt(0), R.id.tv_name));
        assertEquals("培训师", text(list.getChildAt(0), R.id.tv_type));
        // A keyword that matches nothing empties the records list.
        search(records, "不存在的课");
        rows(records.getWindow().getDecorView(), 0);
    }

    private static void search(Activity screen, String word) {
        EditText seek = (EditText) screen.findViewById(R.id.edit_seek);
        // Sets the text and fires the keyboard's search action; idle lets the request start.
        seek.setText(word);
        seek.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    // ---------------------------------------------------------------- after-class tracking

    /** The tracking screen of class h1 on its tab at position, and that tab's fragment view. */
    private static View trackingTab(TrackingActivity tracking, int position, Class<? extends Fragment> type) {
        ViewPager pager = (ViewPager) tracking.findViewById(R.id.content_pager);
        // Waits for the adapter, then moves the pager and idles so the fragment for that tab has
        // been created.
        waitFor(() -> pager.getAdapter() != null);
        pager.setCurrentItem(position);
        idle();
        // Fragments are matched by class, not by position, so the first fragment of the type that
        // has a view is returned; if none has one, the test fails.
        for (Fragment f : tracking.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f.getView();
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    @Test
    public void openAfterClassTracking() {
        TrackingActivity tracking = openClass(TrackingActivity.class, "h1");
        ViewPager pager = (ViewPager) tracking.findViewById(R.id.content_pager);
        waitFor(() -> pager.getAdapter() != null);
        // Three tabs; index 0 is the quantitative test list used further below.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("实操验证", pager.getAdapter().getPageTitle(1).toString());
        assertEquals("心得体会", pager.getAdapter().getPageTitle(2).toString());
    }

    @Test
    public void trackingClosesWhenClassHasNone() {
        // Class 2 has no tracking. The dialog comes after the server answers, and the wait on
        // message makes sure its content is inflated before it is read.
        TrackingActivity tracking = openClass(TrackingActivity.class, "2");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.message) != null);
        assertEquals("该课程暂时不能进行课后跟踪", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.message));
        // Accepting the dialog closes the tracking screen.
        confirmDialog();
        assertTrue(tracking.isFinishing());
    }

    @Test
    public void takeQuantitativeTrackingTest() {
        TrackingActivity tracking = openClass(TrackingActivity.class, "h1");
        View paper = trackingTab(tracking, 0, FrQuantitativeList.class);
        assertEquals("待参加", text(paper, R.id.tv_state));
        paper.findViewById(R.id.tv_startTest).performClick();
        QuantitativeExamActivity exam = open(QuantitativeExamActivity.class, nextScreen(tracking));
        // Reads the exam activity's fields directly: listSize reaches 2 once the paper has loaded.
        waitFor(() -> exam.listSize == 2);
        // Sets an answer on the first question's model object without tapping any view.
        exam.list.get(0).setMyAnswer("1");
        click(exam, R.id.tv_submit);
        // Calls the answer sheet's callback directly, with the arguments as given, instead of
        // tapping its views.
        exam.answerSheetDialog.dialogBackClick(1, 0);
        waitForToast("试卷提交成功");

        // handed in: the paper reads as taken and the record lists it
        View again = trackingTab(openClass(TrackingActivity.class, "h1"), 0, FrQuantitativeList.class);
        // Once handed in, the paper hides its start button and the tracking records list it.
        assertEquals(View.GONE, again.findViewById(R.id.tv_startTest).getVisibility());
        RecyclerView records = rows(openClass(TrackingRecodeActivity.class, "h1").getWindow().getDecorView(), 1);
        assertEquals("安全生产量化跟踪", text(records.getChildAt(0), R.id.tv_name));
    }

    /** Adds two pictures to the operation or experience tab; the form shows them with the add tile. */
    private static RecyclerView addPictures(TrackingActivity tracking, View form) throws Exception {
        RecyclerView pictures = (RecyclerView) form.findViewById(R.id.recycler);
        // Before any pick the picture list holds a single child, the add tile.
        waitFor(() -> pictures.getChildCount() == 1);
        pictures.getChildAt(0).findViewById(R.id.ivAdd).performClick();
        pickImages(tracking, 2);
        // Two picked images plus the add tile make three children.
        waitFor(() -> pictures.getChildCount() == 3);
        return pictures;
    }

    /** Fills the operation or experience tab with text and pictures and submits it. */
    private static void submitTracking(int position, Class<? extends Fragment> type, String done) throws Exception {
        // Each call opens its own tracking screen for class h1.
        TrackingActivity tracking = openClass(TrackingActivity.class, "h1");
        View form = trackingTab(tracking, position, type);
        ((EditText) form.findViewById(R.id.et_content)).setText("按规程完成了一次巡检");
        RecyclerView pictures = addPictures(tracking, form);
        form.findViewById(R.id.tv_submit).performClick();
        // After success the form locks: submit is hidden and the text is disabled. The adapter
        // holds 2 items, the two pictures without the add tile.
        waitForToast(done);
        waitFor(() -> form.findViewById(R.id.tv_submit).getVisibility() == View.GONE);
        assertFalse(form.findViewById(R.id.et_content).isEnabled());
        assertEquals(2, pictures.getAdapter().getItemCount());
    }

    @Test
    public void submitPracticalOperation() throws Exception {
        // Tab 1 is the operation form.
        submitTracking(1, FrOperationList.class, "实操验证提交成功");
    }

    @Test
    public void submitLearningExperience() throws Exception {
        // Tab 2 is the experience form.
        submitTracking(2, FrExperience.class, "心得体会提交成功");
    }

    @Test
    public void browsePhotosFullScreen() throws Exception {
        TrackingActivity tracking = openClass(TrackingActivity.class, "h1");
        RecyclerView pictures = addPictures(tracking, trackingTab(tracking, 2, FrExperience.class));
        // Tapping the second picture opens the browser on it, so the title reads 2/2; moving to
        // page 0 changes it to 1/2.
        pictures.getChildAt(1).findViewById(R.id.ivPhoto).performClick();
        BrowesPhotoVideo browse = open(BrowesPhotoVideo.class, nextScreen(tracking));
        assertEquals("2/2", text(browse, R.id.tool_title));
        ((ViewPager) browse.findViewById(R.id.browesPhotoVp)).setCurrentItem(0);
        assertEquals("1/2", text(browse, R.id.tool_title));
    }

    @Test
    public void trackingReportNeedsTextAndPictures() {
        View form = trackingTab(openClass(TrackingActivity.class, "h1"), 2, FrExperience.class);
        // An empty form asks for text first; with text but no pictures, it then asks for images.
        form.findViewById(R.id.tv_submit).performClick();
        waitForToast("请输入您的心得体会");
        ((EditText) form.findViewById(R.id.et_content)).setText("收获很大");
        form.findViewById(R.id.tv_submit).performClick();
        waitForToast("请上传图片后提交");
    }

    @Test
    public void seeTrackingRecords() {
        // Submits an operation report for h1 straight through the API and blocks until it answers,
        // so the record exists before the screen loads.
        AppClient.createApi().httpSubminOperation(UserInfo.getInstance().getToken(), "", "h1", "完成实操")
                .toBlocking().first();
        TrackingActivity tracking = openClass(TrackingActivity.class, "h1");
        click(tracking, R.id.tool_right);
        TrackingRecodeActivity records = open(TrackingRecodeActivity.class, nextScreen(tracking));
        RecyclerView list = rows(records.getWindow().getDecorView(), 1);
        assertEquals("2026年班组长安全培训实操验证", text(list.getChildAt(0), R.id.tv_name));
    }

    // ---------------------------------------------------------------- records

    @Test
    public void seeMyTrainingRecords() {
        OfflineCourseActivity offline = open(OfflineCourseActivity.class);
        // The offline list's toolbar opens the records: two rows, which the keyword filters to
        // one.
        click(offline, R.id.tool_right);
        RecordActivity records = open(RecordActivity.class, nextScreen(offline));
        View root = records.getWindow().getDecorView();
        RecyclerView list = rows(root, 2);
        assertEquals("2026年班组长安全培训", text(list.getChildAt(0), R.id.tv_name));
        search(records, "巡检");
        assertEquals("设备巡检规范", text(rows(root, 1).getChildAt(0), R.id.tv_name));
        // the online classroom's records list the online trainings taken part in
        OnlineClassroomActivity online = open(OnlineClassroomActivity.class);
        // The online classroom's toolbar opens the same records screen, which then lists online
        // trainings.
        click(online, R.id.tool_right);
        View onlineRoot = open(RecordActivity.class, nextScreen(online)).getWindow().getDecorView();
        assertEquals("2026年安全生产线上培训", text(rows(onlineRoot, 1).getChildAt(0), R.id.tv_name));
    }
}
