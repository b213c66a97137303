/*
 * Robolectric tests of the vote screens. Before each test a user logs in. Each test then opens a
 * screen and waits with waitFor for the server data to show. It then checks the shown texts, the
 * intent the screen starts, the dialogs and the toasts. rows() and typeTab() find a vote-type
 * tab's list and wait until a given number of rows are laid out. The tall screen qualifier gives
 * the lists room to lay out every row, which rows() needs because it counts child views.
 */
package com.ql.college.ui.vote;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ql.college.AppTest;
import com.ql.college.R;
import com.ql.college.contants.UserInfo;
import com.ql.college.dialog.FxDialog;
import com.ql.college.http.AppClient;
import com.ql.college.ui.record.RecordActivity;
import com.ql.college.ui.vote.fragment.FrVoteList;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Browsing votes, a vote's contestants, casting a vote, and vote records. */
@Config(qualifiers = "h1200dp")
public class VoteTest extends AppTest {

    /**
     * Contestant ids handed to VoteActivity as "_array", in paging order. Id "11" is page 1/3 and
     * "13" is page 3/3, and the details screen must pass this same array on.
     */
    private static final String[] PLAYERS = {"11", "12", "13"};

    @Before
    public void logIn() {
        // Every test runs as this user. The voted and not-voted states, the vote records and the
        // unread count checked below are this user's.
        login("zhangsan", "123456");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static RecyclerView rows(View root, int count) {
        RecyclerView list = (RecyclerView) root.findViewById(R.id.recycler);
        // Both counts must match. The adapter count shows the data arrived, and the child count
        // shows the rows are laid out, which getChildAt(i) in the tests relies on.
        waitFor(() -> list.getAdapter().getItemCount() == count && list.getChildCount() == count);
        return list;
    }

    /** The list of the vote-type tab at this position. */
    private static View typeTab(VoteListActivity screen, int position) {
        ((TabLayout) screen.findViewById(R.id.tab_goods_list)).getTabAt(position).select();
        // Runs the pending main-looper work, so the chosen tab's fragment is attached and has a
        // view before the search below.
        idle();
        // Tab 0 ("全部") lists every type and carries an empty type id. Tab n carries "n", so
        // position 1 looks for "1".
        String typeId = position == 0 ? "" : String.valueOf(position);
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // The manager can hold the fragments of several tabs at once, so the match is by the
            // "_ids" argument rather than by taking the first FrVoteList.
            if (f instanceof FrVoteList && typeId.equals(f.getArguments().getString("_ids"))) return f.getView();
        }
        // Reached when no attached fragment carries the tab's type id.
        throw new AssertionError("no tab " + position);
    }

    private static VoteActivity openContestant(String id) {
        // Builds the intent the details screen sends, so VoteActivity can start on any contestant
        // without going through that screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoteActivity.class)
                .putExtra("_array", PLAYERS).putExtra("_ids", id).putExtra("_title", "最受欢迎讲师评选");
        return open(VoteActivity.class, intent);
    }

    @Test
    public void browseVotesByTypeAndSearch() {
        VoteListActivity screen = open(VoteListActivity.class);
        TabLayout tabs = (TabLayout) screen.findViewById(R.id.tab_goods_list);
        // The tab titles come from the server, so the test waits for all three; only the first two
        // titles are checked.
        waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("全部", tabs.getTabAt(0).getText().toString());
        assertEquals("评优", tabs.getTabAt(1).getText().toString());
        RecyclerView all = rows(typeTab(screen, 0), 3);
        View first = all.getChildAt(0);
        assertEquals("最受欢迎讲师评选", text(first, R.id.tv_title));
        assertEquals("未投票", text(first, R.id.tv_Status));
        // The first row is a vote this user has not cast and the second one they have, so both
        // status texts are covered.
        assertEquals("已投票", text(all.getChildAt(1), R.id.tv_Status));
        assertEquals("3人参与", text(first, R.id.tv_playerNum));

        first.performClick();
        Intent details = nextScreen(screen);
        assertEquals(VoteDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The id of the first vote goes to the details screen as "_ids".
        assertEquals("1", details.getStringExtra("_ids"));
        waitFor(() -> all.getChildAt(0).findViewById(R.id.view_DRAL).getVisibility() == View.GONE);

        // Tab 1 ("评优") holds two votes, and the second of them is checked by title.
        RecyclerView awards = rows(typeTab(screen, 1), 2);
        assertEquals("年度安全标兵评选", text(awards.getChildAt(1), R.id.tv_title));

        screen.editSeek.setText("作品");
        // Sends the keyboard's search action, which is what starts the search. Only the text box
        // is set before it.
        screen.editSeek.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search result shows on tab 0 as a single row.
        assertEquals("优秀学员作品展", text(rows(typeTab(screen, 0), 1).getChildAt(0), R.id.tv_title));
    }

    @Test
    public void endedVoteDoesNotOpen() {
        VoteListActivity screen = open(VoteListActivity.class);
        waitFor(() -> ((TabLayout) screen.findViewById(R.id.tab_goods_list)).getTabCount() == 3);
        // The third row is a vote that has ended. Clicking it must show a toast and start no
        // screen.
        rows(typeTab(screen, 0), 3).getChildAt(2).performClick();
        assertEquals("投票已结束", lastToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void voteDetailsShowRulesAndContestants() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoteDetailsActivity.class)
                .putExtra("_ids", "1").putExtra("_title", "最受欢迎讲师评选");
        VoteDetailsActivity screen = open(VoteDetailsActivity.class, intent);
        // The details load asynchronously, so the test waits for the title before reading the
        // rules text.
        waitFor(() -> "最受欢迎讲师评选".equals(text(screen.getWindow().getDecorView(), R.id.tv_title)));
        assertEquals("每人限投一票", text(screen.getWindow().getDecorView(), R.id.tv_tpgz));
        RecyclerView players = rows(screen.getWindow().getDecorView(), 3);
        assertEquals("王老师", text(players.getChildAt(0), R.id.tv_name));
        assertEquals("1票", text(players.getChildAt(0), R.id.tv_poll));

        // Clicking the second contestant passes their id, "12". It also passes the whole id array,
        // so the vote screen can page through every contestant.
        players.getChildAt(1).performClick();
        Intent next = nextScreen(screen);
        assertEquals(VoteActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("_ids"));
        assertArrayEquals(PLAYERS, next.getStringArrayExtra("_array"));
    }

    @Test
    public void castVoteForContestant() {
        // "11" is the first id in PLAYERS, so the index reads 1/3.
        VoteActivity screen = openContestant("11");
        waitFor(() -> "王老师".equals(text(screen.getWindow().getDecorView(), R.id.tv_name)));
        assertEquals("票数：1", text(screen.getWindow().getDecorView(), R.id.tv_poll));
        assertEquals("1/3", text(screen.getWindow().getDecorView(), R.id.tv_index));

        // Submitting asks for confirmation first. The right button of the dialog confirms, and
        // only then is the vote sent.
        click(screen, R.id.tv_submit);
        FxDialog dialog = (FxDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否将票投给王老师", dialog.getMessage().getText().toString());
        dialog.getRightButton().performClick();
        waitForToast("投票成功");
        // Voting raises this contestant's count from 1 to 2.
        waitFor(() -> "票数：2".equals(text(screen.getWindow().getDecorView(), R.id.tv_poll)));
        // the home badge of votes not voted drops to 0
        assertEquals("0", AppClient.createApi().httpGetNewsUnreadNum(UserInfo.getInstance().getToken())
                .toBlocking().first().unVoteNum);

        // one vote per user and vote, whichever contestant
        click(screen, R.id.img_right);
        // Pages forward to the next id, "12".
        waitFor(() -> "李老师".equals(text(screen.getWindow().getDecorView(), R.id.tv_name)));
        click(screen, R.id.tv_submit);
        ((FxDialog) ShadowDialog.getLatestDialog()).getRightButton().performClick();
        // The server refuses a second vote in the same vote, even for another contestant.
        waitForToast("您已投过票");
        // The refused vote leaves this contestant's count at 0.
        assertEquals("票数：0", text(screen.getWindow().getDecorView(), R.id.tv_poll));
    }

    @Test
    public void contestantPagingStopsAtEnds() {
        // Starts on the last id, so a step right must stay on page 3/3.
        VoteActivity screen = openContestant("13");
        waitFor(() -> "赵老师".equals(text(screen.getWindow().getDecorView(), R.id.tv_name)));
        click(screen, R.id.img_right);
        // Read without waiting, because paging past the end changes nothing.
        assertEquals("3/3", text(screen.getWindow().getDecorView(), R.id.tv_index));
        click(screen, R.id.img_left);
        // each page asks the server for its contestant; waiting keeps two answers from racing
        waitFor(() -> "李老师".equals(text(screen.getWindow().getDecorView(), R.id.tv_name)));
        // Pages from 2/3 to 1/3, and the next left click must then stay on page 1/3.
        click(screen, R.id.img_left);
        waitFor(() -> "王老师".equals(text(screen.getWindow().getDecorView(), R.id.tv_name)));
        click(screen, R.id.img_left);
        assertEquals("1/3", text(screen.getWindow().getDecorView(), R.id.tv_index));
    }

    @Test
    public void voteRecordsListMyVotes() {
        VoteListActivity list = open(VoteListActivity.class);
        // The toolbar's right button opens the vote records.
        click(list, R.id.tool_right);
        Intent intent = nextScreen(list);
        assertEquals(RecordActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records the started intent, so the records screen is opened from it by
        // hand.
        RecordActivity records = open(RecordActivity.class, intent);
        RecyclerView rows = rows(records.getWindow().getDecorView(), 2);
        // Each record reads as the vote title, a dash, then the contestant chosen. The rows run
        // from the first row to the second, as shown.
        assertEquals("优秀学员作品展 - 王五", text(rows.getChildAt(0), R.id.tv_name));
        assertEquals("年度安全标兵评选 - 李四", text(rows.getChildAt(1), R.id.tv_name));
    }
}
