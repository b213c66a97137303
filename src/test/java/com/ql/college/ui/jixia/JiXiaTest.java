/*
 * Covers the topic section: browsing recommended topics from the main screen's fourth bottom tab,
 * and publishing a topic with its checks and colleague picking. It also covers a topic's comments
 * with follow, praise, delete and replies, and the list of who liked a comment. Helpers read texts
 * from recycler rows and find a row by its text after waiting for it, so tests depend on row order
 * only where the order itself is under test. Publishing is checked both on screen and through the
 * app's own ApiService, which fetches the category's topic list.
 */
package com.ql.college.ui.jixia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.imagepicker.bean.ImageItem;
import com.ql.college.AppTest;
import com.ql.college.R;
import com.ql.college.contants.UserInfo;
import com.ql.college.http.AppClient;
import com.ql.college.ui.jixia.adapter.BeTopicDetails;
import com.ql.college.ui.jixia.bean.BeTopicComment;
import com.ql.college.ui.main.MainActivity;
import com.ql.college.ui.main.fr.FrJiXia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** JiXia topics and colleagues. */
public class JiXiaTest extends AppTest {

    @Before
    public void logIn() {
        login("zhangsan", "123456");
    }

    /** The texts of the view id in the list's rows, top to bottom. */
    private static List<String> texts(RecyclerView list, int id) {
        // Reads only laid-out children, so rows scrolled off screen are left out.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** The row whose view id shows text. */
    private static View row(RecyclerView list, int id, String text) {
        // Waits for the text, then looks it up again because rows may have been rebound during the
        // wait; the first matching row is returned.
        waitFor(() -> texts(list, id).contains(text));
        return list.getChildAt(texts(list, id).indexOf(text));
    }

    private static PerpetualTopicActivity openTopic(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PerpetualTopicActivity.class);
        PerpetualTopicActivity topic = open(PerpetualTopicActivity.class, intent.putExtra("_ids", id));
        // Ready once at least one comment name and the topic title are shown, since the comments
        // can arrive before the title.
        waitFor(() -> !texts(topic.recycler, R.id.tv_name).isEmpty() && topic.tvTitle.length() > 0);
        return topic;
    }

    private static List<BeTopicDetails> topics(String categoryId) {
        // Blocks on the first response for page 1 of the category, using the logged-in token.
        return AppClient.createApi().httpGetTopicList(UserInfo.getInstance().getToken(), categoryId, 1)
                .toBlocking().first().getItems();
    }

    @Test
    public void browseTopics() {
        // Child 3 of the bottom bar is the fourth tab, which brings up the FrJiXia fragment; its
        // view is then found by type among the manager's fragments.
        MainActivity main = open(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
        idle();
        View jiXia = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof FrJiXia) jiXia = f.getView();
        TabLayout tabs = (TabLayout) jiXia.findViewById(R.id.scrollTitleBar);
        waitFor(() -> tabs.getTabCount() == 4);
        RecyclerView recommended = (RecyclerView) jiXia.findViewById(R.id.recycler);
        View first = row(recommended, R.id.tv_title, "身边的安全隐患");
        // Counting after the row appears checks that the recommended list held exactly two topics.
        assertEquals(2, recommended.getChildCount());
        assertEquals("永久话题", ((TextView) first.findViewById(R.id.tv_topicType)).getText().toString());
        assertEquals("5人参与", texts(recommended, R.id.tv_num).get(1));

        first.performClick();
        Intent details = nextScreen(main);
        assertEquals(PerpetualTopicActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1", details.getStringExtra("_ids"));
    }

    /** Category (the first), title, content and an uploaded cover on the publish screen. */
    private static void fillTopic(IssueTopicActivity issue) throws Exception {
        click(issue, R.id.tv_sel_classify);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The category dialog is confirmed with its positive button, which picks its first entry.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        type(issue, R.id.et_headline, "消防通道");
        type(issue, R.id.edit_content, "消防通道被占用怎么办？");
        File image = new File(issue.getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // iv_icon offers a chooser whose btn_photo starts the image picker; its result is answered
        // with request code 1004 and the picked item under extra_result_items.
        click(issue, R.id.iv_icon);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_photo).performClick();
        ImageItem item = new ImageItem();
        item.path = image.getAbsolutePath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        shadowOf(issue).receiveResult(shadowOf(issue).getNextStartedActivity(), 1004,
                new Intent().putExtra("extra_result_items", items));
        // The cover is handled once the latest dialog has closed.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void publishTopic() throws Exception {
        IssueTopicActivity issue = open(IssueTopicActivity.class);
        fillTopic(issue);
        assertEquals("安全", issue.tvSelClassify.getText().toString());
        // tv_perpetual picks the permanent topic kind, stored as type 0; no colleagues were
        // chosen, so participation reads as everyone.
        click(issue, R.id.tv_perpetual);
        click(issue, R.id.tv_submit);
        waitForToast("话题发布成功");
        assertTrue(issue.isFinishing());
        // The new topic is the second entry on category 1's first page.
        BeTopicDetails added = topics("1").get(1);
        assertEquals("消防通道", added.getTitle());
        assertEquals("0", added.getTopicType());
        assertEquals("全部", added.getUserNumStr());
    }

    @Test
    public void publishTopicChecks() throws Exception {
        IssueTopicActivity issue = open(IssueTopicActivity.class);
        // The submit checks run in order, first the category and then the cover, and each failure
        // shows its own toast.
        click(issue, R.id.tv_submit);
        assertEquals("请选择话题分类", lastToast());
        type(issue, R.id.et_headline, "标题");
        type(issue, R.id.edit_content, "内容");
        // Setting the label text directly passes the category check without the dialog.
        issue.tvSelClassify.setText("安全");
        click(issue, R.id.tv_submit);
        assertEquals("请上传封面图片", lastToast());
        // Chosen colleagues, but the picker was left without 确定.
        fillTopic(issue);
        click(issue, R.id.tv_part);
        click(issue, R.id.tv_submit);
        assertEquals("请选择参与人员", lastToast());
        // Category 1 still holds its single topic, so none of the refused submits published
        // anything.
        assertEquals(1, topics("1").size());
    }

    @Test
    public void chooseColleagues() {
        IssueTopicActivity issue = open(IssueTopicActivity.class);
        click(issue, R.id.tv_part);
        // The colleague picker is started for a result; its intent is opened here, and the result
        // is later fed back to the publish screen.
        Intent pick = shadowOf(issue).getNextStartedActivity();
        ColleagueActivity colleagues = open(ColleagueActivity.class, pick);
        RecyclerView list = colleagues.recycler;
        waitFor(() -> list.getChildCount() == 2);

        // A search by department leaves one colleague.
        colleagues.editSeek.setText("安全部");
        colleagues.editSeek.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // The adapter count changes before the row is laid out, so idle() runs before child 0 is
        // tapped.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        idle();
        list.getChildAt(0).performClick();
        click(colleagues, R.id.tv_sure);
        Intent result = shadowOf(colleagues).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(colleagues).getResultCode());
        // _str carries the picked ids and _size the summary that the publish screen later shows as
        // a toast.
        assertEquals("2,1", result.getStringExtra("_str"));
        assertEquals("共选择1个员工", result.getStringExtra("_size"));

        shadowOf(issue).receiveResult(pick, Activity.RESULT_OK, result);
        assertEquals("共选择1个员工", lastToast());
    }

    @Test
    public void readTopicFollowAndComment() {
        PerpetualTopicActivity topic = openTopic("1");
        assertEquals("身边的安全隐患", topic.tvTitle.getText().toString());
        assertEquals("已关注", topic.tvAttention.getText().toString());
        // Hot first: the praised comment leads.
        assertEquals("王五", texts(topic.recycler, R.id.tv_name).get(0));

        // Follow is a toggle, so a tap on a followed topic unfollows it; a freshly opened screen
        // shows the same state, so the change was saved on the server.
        click(topic, R.id.tv_attention);
        waitFor(() -> "关注".equals(topic.tvAttention.getText().toString()));
        assertEquals("关注", openTopic("1").tvAttention.getText().toString());

        // An empty comment is refused with a toast.
        click(topic, R.id.tv_send);
        assertEquals("请输入评论内容", lastToast());
        topic.etComment.setText("消防栓被遮挡。");
        click(topic, R.id.tv_send);
        waitForToast("评论成功");
        row(topic.recycler, R.id.tv_name, "张三");
        // ctv2 switches the comment order so the comment just sent comes first; its content is
        // shown indented with leading spaces.
        click(topic, R.id.ctv2);
        waitFor(() -> "张三".equals(texts(topic.recycler, R.id.tv_name).get(0)));
        assertEquals("        消防栓被遮挡。", texts(topic.recycler, R.id.tv_content).get(0));
    }

    @Test
    public void unknownTopicIgnoresFollowTap() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PerpetualTopicActivity.class);
        PerpetualTopicActivity topic = open(PerpetualTopicActivity.class, intent.putExtra("_ids", "99"));
        waitForToast("话题不存在");
        // no topic to follow: the tap sends nothing
        click(topic, R.id.tv_attention);
        assertEquals("话题不存在", lastToast());
        // and the screen still answers taps
        click(topic, R.id.tv_send);
        assertEquals("请输入评论内容", lastToast());
    }

    @Test
    public void actOnComment() {
        PerpetualTopicActivity topic = openTopic("1");
        View wangwu = row(topic.recycler, R.id.tv_name, "王五");
        // A praise tap raises the count by one and turns the button into its cancel text; the row
        // is looked up again on each try because the list is rebuilt.
        assertEquals("1人点赞", ((TextView) wangwu.findViewById(R.id.tv_praise_num)).getText().toString());
        wangwu.findViewById(R.id.tv_praise).performClick();
        waitFor(() -> "2人点赞".equals(((TextView) row(topic.recycler, R.id.tv_name, "王五").findViewById(R.id.tv_praise_num)).getText().toString()));
        assertEquals("取消赞", ((TextView) row(topic.recycler, R.id.tv_name, "王五").findViewById(R.id.tv_praise)).getText().toString());

        // The follow button on another user's comment toggles in the same way as the topic's.
        TextView follow = (TextView) row(topic.recycler, R.id.tv_name, "李四").findViewById(R.id.tv_attention);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        waitFor(() -> "已关注".equals(((TextView) row(topic.recycler, R.id.tv_name, "李四").findViewById(R.id.tv_attention)).getText().toString()));

        // ll_praise opens the likers screen with the comment id, while a tap on the row opens the
        // comment details with the whole comment serialized in _object.
        row(topic.recycler, R.id.tv_name, "王五").findViewById(R.id.ll_praise).performClick();
        Intent praise = nextScreen(topic);
        assertEquals(PraiseActivity.class.getName(), praise.getComponent().getClassName());
        assertEquals("1", praise.getStringExtra("_ids"));
        row(topic.recycler, R.id.tv_name, "王五").performClick();
        Intent details = nextScreen(topic);
        assertEquals("1", ((BeTopicComment) details.getSerializableExtra("_object")).getId());
    }

    @Test
    public void deleteOwnComment() {
        PerpetualTopicActivity topic = openTopic("1");
        // The delete action shows only on the user's own comments.
        assertEquals(View.GONE, row(topic.recycler, R.id.tv_name, "王五").findViewById(R.id.tv_delete).getVisibility());
        topic.etComment.setText("临时评论");
        click(topic, R.id.tv_send);
        View mine = row(topic.recycler, R.id.tv_name, "张三");
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_delete).getVisibility());
        // img_more reveals the row's actions, and the row is fetched again after idle() before
        // delete is tapped.
        mine.findViewById(R.id.img_more).performClick();
        idle();
        row(topic.recycler, R.id.tv_name, "张三").findViewById(R.id.tv_delete).performClick();
        waitForToast("评论删除成功");
        waitFor(() -> !texts(topic.recycler, R.id.tv_name).contains("张三"));
    }

    @Test
    public void readRepliesAndReply() {
        PerpetualTopicActivity topic = openTopic("1");
        row(topic.recycler, R.id.tv_name, "李四").performClick();
        CommentDetailsActivity details = open(CommentDetailsActivity.class, nextScreen(topic));
        LinearLayout replies = details.llCommentStr;
        // Replies are TextViews in llCommentStr, each reading name:text.
        waitFor(() -> replies.getChildCount() == 1);
        assertEquals("张三:已经报给后勤了。", ((TextView) replies.getChildAt(0)).getText().toString());

        click(details, R.id.tv_send);
        assertEquals("请输入评论内容", lastToast());
        details.etComment.setText("谢谢");
        click(details, R.id.tv_send);
        waitForToast("评论成功");
        waitFor(() -> replies.getChildCount() == 2);
        assertEquals("张三:谢谢", ((TextView) replies.getChildAt(1)).getText().toString());

        // An own reply opens the delete dialog; confirming removes it.
        replies.getChildAt(1).performClick();
        // dialog_two confirms the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_two).performClick();
        waitFor(() -> replies.getChildCount() == 1);
    }

    @Test
    public void praiseCommentShowsMyName() {
        PerpetualTopicActivity topic = openTopic("1");
        row(topic.recycler, R.id.tv_name, "王五").performClick();
        CommentDetailsActivity details = open(CommentDetailsActivity.class, nextScreen(topic));
        assertEquals("李四", details.tvPraiseNames.getText().toString());
        // praise adds my name, unpraise takes it away, praise again adds it once
        String[] names = {"李四  张三", "李四", "李四  张三"};
        for (String expected : names) {
            click(details, R.id.tv_praise);
            // Each step waits for the names line to change, so the next tap acts on the updated
            // state.
            waitFor(() -> expected.equals(details.tvPraiseNames.getText().toString()));
        }
        // After three taps the comment is praised again, so the button offers the cancel text.
        assertEquals("取消赞", details.tvPraise.getText().toString());
    }

    @Test
    public void seeWhoLikedComment() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PraiseActivity.class).putExtra("_ids", "1");
        PraiseActivity praise = open(PraiseActivity.class, intent);
        // The likers of comment 1 number one, matching the single praise the topic screen shows
        // for that comment.
        waitFor(() -> praise.recycler.getAdapter().getItemCount() == 1);
    }
}
