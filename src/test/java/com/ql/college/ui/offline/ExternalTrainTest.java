/*
 * Checks the external-training screens for a signed-in user. It covers browsing the typed tabs and
 * searching them, opening a record's summary form, editing one record and adding another, and
 * passing the schedule text to its own editor and back. Lists and pickers fill only after server
 * answers, so the helpers rows and pickFirst poll with waitFor before anything is read. The add
 * test depends on its own earlier edit: the reopened list must then hold two rows, and the first
 * must show the saved score.
 */
package com.ql.college.ui.offline;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.ql.college.AppTest;
import com.ql.college.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** External training records, their form and its schedule text. */
public class ExternalTrainTest extends AppTest {

    @Before
    public void loginZhangsan() {
        // Runs before every test, so each one starts signed in as the same user.
        login("zhangsan", "123456");
    }

    private static String text(Activity screen, int id) {
        // The cast is unchecked, so id must name a TextView or a subclass such as EditText, or the
        // test ends with a ClassCastException.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The list of the tab shown, once it has count rows. */
    private static RecyclerView rows(Activity screen, int count) {
        ViewPager pager = (ViewPager) screen.findViewById(R.id.content_pager);
        // Waits first for the pager to have at least one page, since there is no tab view to
        // search before that.
        waitFor(() -> pager.getAdapter().getCount() > 0);
        // A one-element array lets the lambda hand the list out, because a lambda may only capture
        // effectively final locals.
        final RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            View page = pager.getChildAt(pager.getCurrentItem());
            // page stays null until the pager has created a child at that index, and the poll
            // simply tries again.
            list[0] = page == null ? null : (RecyclerView) page.findViewById(R.id.recycler);
            // A non-empty count also needs at least one laid-out row, so callers can read
            // getChildAt(0) at once. Count 0 skips that check because an empty list has no
            // children.
            return list[0] != null && list[0].getAdapter().getItemCount() == count && (count == 0 || list[0].getChildCount() > 0);
        });
        return list[0];
    }

    /** Confirms the picker the click opened, on its first item (or now, for a date), once it has items. */
    private static void pickFirst(Activity screen, int id) {
        // Clicks again on each poll. A dialog that opened without a NumberPicker, with its items
        // not loaded yet, is dismissed so the next click starts fresh.
        waitFor(() -> {
            click(screen, id);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (hasPicker(dialog.getWindow().getDecorView())) return true;
            dialog.dismiss();
            return false;
        });
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the screen apply the chosen value before the caller fills the next field.
        idle();
    }

    /**
     * Depth-first search of the view tree that returns at the first NumberPicker; a view that is
     * not a ViewGroup ends its branch with false.
     */
    private static boolean hasPicker(View view) {
        if (view instanceof NumberPicker) return true;
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (hasPicker(((ViewGroup) view).getChildAt(i))) return true;
        }
        return false;
    }

    @Test
    public void browseExternalTrainingByType() {
        ExternalTrainActivity external = open(ExternalTrainActivity.class);
        ViewPager pager = (ViewPager) external.findViewById(R.id.content_pager);
        // The first tab must show exactly one record before its title and first row are checked.
        RecyclerView list = rows(external, 1);
        assertEquals("技能培训", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("焊接技能复训", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        EditText seek = (EditText) external.findViewById(R.id.edit_seek);
        seek.setText("管理");
        seek.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The keyword matches nothing, so this waits for the tab's count to drop to zero.
        rows(external, 0);

        seek.setText("");
        seek.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching with empty text brings back the unfiltered single row, which is then tapped.
        rows(external, 1).getChildAt(0).performClick();
        Intent view = nextScreen(external);
        assertEquals(TrainSummaryActivity.class.getName(), view.getComponent().getClassName());
        // The summary opens in mode 2 with record id h1 under _ids, the same intent the next test
        // builds by hand.
        assertEquals(2, view.getIntExtra("_type", 0));
        assertEquals("h1", view.getStringExtra("_ids"));
    }

    @Test
    public void addEditOrViewExternalTraining() {
        // Builds the intent a list row produces, so editing can be tested without going through
        // the list.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), TrainSummaryActivity.class)
                .putExtra("_type", 2).putExtra("_ids", "h1");
        TrainSummaryActivity summary = open(TrainSummaryActivity.class, intent);
        // Waits for the server's record to fill the form before anything is typed over it.
        waitFor(() -> "焊接技能复训".equals(text(summary, R.id.et_projectName)));
        assertEquals("技能培训", text(summary, R.id.tv_type));
        assertEquals("高级讲师", text(summary, R.id.tv_level));
        // Only the score is changed; the success toast confirms the save before the list is opened
        // again.
        type(summary, R.id.et_score, "95");
        click(summary, R.id.tv_commit);
        waitForToast("提交成功");

        // a new record of the first type joins that tab after the edited one
        ExternalTrainActivity external = open(ExternalTrainActivity.class);
        rows(external, 1);
        // The toolbar's right button opens an empty form for a new record.
        click(external, R.id.tool_right);
        TrainSummaryActivity add = open(TrainSummaryActivity.class, nextScreen(external));
        // An empty form is refused, and the category message comes first, before any field is
        // checked.
        click(add, R.id.tv_commit);
        assertEquals("请选择培训类别", lastToast());
        pickFirst(add, R.id.tv_type);
        type(add, R.id.et_projectName, "起重作业复训");
        pickFirst(add, R.id.tv_startTime);
        pickFirst(add, R.id.tv_endTime);
        type(add, R.id.et_content, "复习了吊装安全要点");
        click(add, R.id.tv_commit);
        waitForToast("提交成功");

        ExternalTrainActivity again = open(ExternalTrainActivity.class);
        // Two rows now: the edited h1 first and the new record second. The first row's form must
        // then show the score 95 saved above.
        RecyclerView list = rows(again, 2);
        assertEquals("起重作业复训", ((TextView) list.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        list.getChildAt(0).performClick();
        TrainSummaryActivity edited = open(TrainSummaryActivity.class, nextScreen(again));
        waitFor(() -> "95".equals(text(edited, R.id.et_score)));
    }

    @Test
    public void editScheduleText() {
        TrainSummaryActivity summary = open(TrainSummaryActivity.class);
        // Writes straight into tv_scheduling, which gives the editor the text it starts from.
        type(summary, R.id.tv_scheduling, "第一天理论");
        click(summary, R.id.tv_scheduling);
        // The intent is kept because receiveResult below must be given the same request it
        // answers.
        Intent edit = shadowOf(summary).getNextStartedActivity();
        SchedulingActivity scheduling = open(SchedulingActivity.class, edit);
        assertEquals("第一天理论", text(scheduling, R.id.et_scheduleContent));
        type(scheduling, R.id.et_scheduleContent, "第一天理论，第二天实操");
        click(scheduling, R.id.tool_right);
        assertEquals(Activity.RESULT_OK, shadowOf(scheduling).getResultCode());
        // Robolectric does not pass results between activities by itself, so the editor's result
        // intent is delivered to the summary by hand.
        shadowOf(summary).receiveResult(edit, Activity.RESULT_OK, shadowOf(scheduling).getResultIntent());
        assertEquals("第一天理论，第二天实操", text(summary, R.id.tv_scheduling));
    }
}
