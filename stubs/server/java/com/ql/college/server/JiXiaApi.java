// Part of the stand-in for the college backend (see CollegeServer): the paths of one area.
package com.ql.college.server;

import static com.ql.college.server.CollegeServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * JiXia paths: topic details and follow, comments with their replies and praises,
 * publishing a topic, colleagues and following a user. Topic lists and categories are in HomeApi.
 */
class JiXiaApi {

    static void register(Map<String, Handler> routes) {
        SEEDS.add("seed-jixia.json");
        routes.put("v1/topic/info", c -> entity(followFlag(topic(c.param("topicId")), c.userId())));
        routes.put("v1/topic/commentList", JiXiaApi::commentList);
        routes.put("v1/topic/comment", JiXiaApi::comment);
        routes.put("v1/topic/praise", c -> {
            String userId = c.userId();
            return toggle("topicPraises", "commentId", comment(c.param("commentId")), userId);
        });
        routes.put("v1/topic/del", JiXiaApi::delete);
        routes.put("v1/topicComment/list", c -> {
            c.user();
            return page(c, users(where("topicComments", "commentId", c.param("commentId"))));
        });
        routes.put("v1/topicComment/praiseList", c -> page(c, users(where("topicPraises", "commentId", c.param("commentId")))));
        routes.put("v1/topicFollow/changeTopicFollowState", c -> {
            String userId = c.userId();
            return toggle("topicFollows", "topicId", topic(c.param("topicId")), userId);
        });
        routes.put("v1/topic/followTopicList", JiXiaApi::followTopicList);
        routes.put("v1/topic/add", JiXiaApi::addTopic);
        routes.put("v1/adminUser/employeeList", JiXiaApi::colleagues);
        routes.put("v1/userFollow/follow", JiXiaApi::followUser);
    }

    private static JsonObject topic(String id) {
        JsonObject topic = find("topics", "id", id);
        if (topic == null) throw new Fail(404, "话题不存在");
        return topic;
    }

    private static JsonObject comment(String id) {
        JsonObject comment = find("topicComments", "id", id);
        if (comment == null) throw new Fail(404, "评论不存在");
        return comment;
    }

    /** A copy of the topic with this user's follow flag, as BeTopicDetails reads it. */
    private static JsonObject followFlag(JsonObject topic, String userId) {
        JsonObject t = topic.deepCopy();
        t.addProperty("topicFollowFlag", has("topicFollows", "topicId", str(topic, "id"), userId) ? 1 : 0);
        return t;
    }

    /** Whether the table has a row of this user for this key value. */
    private static boolean has(String table, String key, String value, String userId) {
        for (JsonObject row : where(table, key, value)) if (str(row, "userId").equals(userId)) return true;
        return false;
    }

    /** Adds or removes this user's row (a praise, a topic follow) for the target row. */
    private static JsonObject toggle(String table, String key, JsonObject target, String userId) {
        String id = str(target, "id");
        if (!table(table).removeIf(r -> str(r, key).equals(id) && str(r, "userId").equals(userId))) {
            JsonObject row = new JsonObject();
            row.addProperty("id", newId());
            row.addProperty(key, id);
            row.addProperty("userId", userId);
            table(table).add(row);
        }
        return ok("");
    }

    /** The topic's comments (not replies), hot (most praised) or newest first, as BeTopicComment. */
    static JsonObject commentList(Call c) {
        String userId = c.userId();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : where("topicComments", "topicId", c.param("topicId"))) {
            if (str(row, "commentId").isEmpty()) rows.add(commentView(row, userId));
        }
        Comparator<JsonObject> newest = Comparator.comparingLong(r -> -r.get("addTime").getAsLong());
        if (c.intParam("hotFlag", 0) == 1) {
            newest = Comparator.<JsonObject>comparingLong(r -> -r.get("praiseNum").getAsLong()).thenComparing(newest);
        }
        rows.sort(newest);
        return page(c, rows);
    }

    private static JsonObject commentView(JsonObject row, String userId) {
        String id = str(row, "id");
        JsonObject v = user(row, "addUserId");
        List<JsonObject> replies = users(where("topicComments", "commentId", id));
        List<JsonObject> praises = users(where("topicPraises", "commentId", id));
        v.add("commentList", array(replies));
        v.add("praiseList", array(praises));
        v.addProperty("praiseNum", praises.size());
        v.addProperty("commentNum", String.valueOf(replies.size()));
        v.addProperty("praiseFlag", has("topicPraises", "commentId", id, userId) ? "1" : "0");
        v.addProperty("delFlag", str(row, "addUserId").equals(userId) ? "1" : "0");
        boolean follows = false;
        for (JsonObject f : where("follows", "userId", userId)) follows |= str(f, "followId").equals(str(row, "addUserId"));
        v.addProperty("followFlag", follows ? "1" : "0");
        return v;
    }

    /** Rows (replies, praises) with their user, as BeTopicUser reads them. */
    private static List<JsonObject> users(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) out.add(user(row, row.has("addUserId") ? "addUserId" : "userId"));
        return out;
    }

    /** A copy of the row with the name, avatar and unit of the user in the named field. */
    private static JsonObject user(JsonObject row, String field) {
        JsonObject v = row.deepCopy();
        JsonObject user = find("users", "id", str(row, field));
        v.addProperty("addUserId", str(row, field));
        v.addProperty("addUserName", user == null ? "" : str(user, "nickName"));
        v.addProperty("avatorUrl", user == null ? "" : str(user, "avatorUrl"));
        v.addProperty("companyName", user == null ? "" : str(user, "companyName"));
        v.addProperty("deptName", user == null ? "" : str(user, "deptName"));
        return v;
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject row : rows) a.add(row);
        return a;
    }

    /** A comment on the topic, or with commentId a reply to that comment (in its topic). */
    static JsonObject comment(Call c) {
        String userId = c.userId();
        if (c.param("content").isEmpty()) throw new Fail(400, "请输入评论内容");
        String topicId = c.param("commentId").isEmpty() ? str(topic(c.param("topicId")), "id")
                : str(comment(c.param("commentId")), "topicId");
        JsonObject row = add(c, "topicComments", "content", "commentId");
        row.addProperty("topicId", topicId);
        row.addProperty("addUserId", userId);
        return entity(row);
    }

    /** Deletes one's own comment or reply, with its replies and praises. */
    static JsonObject delete(Call c) {
        String userId = c.userId();
        JsonObject comment = comment(c.param("commentId"));
        if (!str(comment, "addUserId").equals(userId)) throw new Fail(403, "只能删除自己的评论");
        String id = str(comment, "id");
        table("topicComments").removeIf(r -> str(r, "id").equals(id) || str(r, "commentId").equals(id));
        table("topicPraises").removeIf(r -> str(r, "commentId").equals(id));
        return ok("删除成功");
    }

    static JsonObject followTopicList(Call c) {
        String userId = c.userId();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : where("topicFollows", "userId", userId)) {
            JsonObject topic = find("topics", "id", str(f, "topicId"));
            if (topic != null) rows.add(followFlag(topic, userId));
        }
        return page(c, rows);
    }

    /** A new topic: for all (joinType 0) or for the colleagues in userIds (joinType 1). */
    static JsonObject addTopic(Call c) {
        String userId = c.userId();
        if (find("topicCategories", "id", c.param("categoryId")) == null) throw new Fail(400, "请选择分类");
        JsonObject cover = find("files", "id", c.param("coverId"));
        if (cover == null) throw new Fail(400, "请上传封面图片");
        boolean part = c.param("joinType").equals("1");
        if (part && c.param("userIds").isEmpty()) throw new Fail(400, "请选择参与人员");
        JsonObject topic = add(c, "topics", "categoryId", "title", "content", "coverId", "joinType", "topicType", "userIds");
        topic.addProperty("coverUrl", str(cover, "fileUrl"));
        topic.addProperty("userNum", part ? String.valueOf(c.param("userIds").split(",").length) : "0");
        topic.addProperty("recFlag", "0");
        topic.addProperty("topFlag", "0");
        topic.addProperty("addUserId", userId);
        topic.addProperty("updateTime", topic.get("addTime").getAsLong());
        return ok("话题发布成功");
    }

    /** The other employees, filtered by position or department when a search word is sent. */
    static JsonObject colleagues(Call c) {
        String userId = c.userId();
        String word = c.param("searchWord");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : table("users")) {
            if (str(u, "id").equals(userId)) continue;
            if (word.isEmpty() || str(u, "stationName").contains(word) || str(u, "deptName").contains(word)
                    || str(u, "jobName").contains(word)) {
                JsonObject v = new JsonObject();
                for (String key : new String[]{"id", "nickName", "jobName", "deptName", "stationName", "avatorUrl", "companyName"}) {
                    v.addProperty(key, str(u, key));
                }
                rows.add(v);
            }
        }
        return page(c, rows);
    }

    /** Follows the user, or unfollows one already followed. */
    static JsonObject followUser(Call c) {
        String userId = c.userId();
        String followId = c.param("userId");
        if (find("users", "id", followId) == null) throw new Fail(404, "用户不存在");
        if (followId.equals(userId)) throw new Fail(400, "不能关注自己");
        if (!table("follows").removeIf(r -> str(r, "userId").equals(userId) && str(r, "followId").equals(followId))) {
            JsonObject row = new JsonObject();
            row.addProperty("id", newId());
            row.addProperty("userId", userId);
            row.addProperty("followId", followId);
            table("follows").add(row);
        }
        return ok("");
    }
}
