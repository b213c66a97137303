// Part of the stand-in for the college backend (see CollegeServer): the paths of one area.
package com.ql.college.server;

import static com.ql.college.server.CollegeServer.*;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Main tab paths (the FrJiXia topics): home badges and banner, recommended courses,
 * messages, topic categories and topic lists.
 */
class HomeApi {

    static void register(Map<String, Handler> routes) {
        routes.put("v1/bannerPic/list", c -> {
            c.user();
            return list(where("banners", "type", "home"));
        });
        routes.put("v1/courseInfo/recList", HomeApi::recommend);
        routes.put("v1/msnInfo/unReadNum", HomeApi::unreadNum);
        routes.put("v1/msnInfo/list", c -> page(c, messages(c.userId())));
        routes.put("v1/msnInfo/read", HomeApi::read);
        routes.put("v1/topic/catList", c -> list(table("topicCategories")));
        routes.put("v1/topic/recList", c -> topics(c, where("topics", "recFlag", "1")));
        routes.put("v1/topic/list", c -> topics(c, select(c, "topics", "categoryId")));
    }

    /** BeRecommend: course banners, recommended courses and courses for everyone. */
    static JsonObject recommend(Call c) {
        c.user();
        JsonObject rec = new JsonObject();
        rec.add("imgList", list(where("banners", "type", "course")).get("list"));
        rec.add("recList", list(where("courses", "recFlag", "1")).get("list"));
        rec.add("holtList", list(where("courses", "holtFlag", "1")).get("list"));
        return entity(rec);
    }

    /** The three home badges: unread messages, votes not voted, surveys not joined. */
    static JsonObject unreadNum(Call c) {
        String userId = c.userId();
        int unread = 0;
        for (JsonObject msg : where("messages", "userId", userId)) if (!str(msg, "readFlag").equals("1")) unread++;
        JsonObject reply = ok("");
        reply.addProperty("unReadNum", String.valueOf(unread));
        reply.addProperty("unVoteNum", String.valueOf(notDone("votes", "voteRecords", "voteId", userId)));
        reply.addProperty("unJoinInvNum", String.valueOf(notDone("surveys", "surveyRecords", "surveyId", userId)));
        return reply;
    }

    /** Rows of the table that have no record of this user in the record table. */
    private static int notDone(String table, String records, String key, String userId) {
        int n = 0;
        for (JsonObject row : table(table)) {
            boolean done = false;
            for (JsonObject r : where(records, key, str(row, "id"))) done |= str(r, "userId").equals(userId);
            if (!done) n++;
        }
        return n;
    }

    /** The user's messages; an offline training's message carries what its training holds, as the user sees it. */
    private static List<JsonObject> messages(String userId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject msg : where("messages", "userId", userId)) {
            JsonObject detail = msg.getAsJsonObject("detail");
            JsonObject training = str(msg, "code").equals("fbpx") && !str(detail, "trainingType").matches("[02]")
                    ? find("trainings", "id", str(detail, "trainingId")) : null;
            if (training != null) {
                msg = msg.deepCopy();
                JsonObject t = OfflineApi.view(training, userId);
                for (String field : TRAINING_FIELDS) if (t.has(field)) msg.getAsJsonObject("detail").add(field, t.get(field));
            }
            rows.add(msg);
        }
        return rows;
    }

    private static final String[] TRAINING_FIELDS = {"title", "teacherNames", "address", "startTime", "endTime",
            "joinEndTime", "content", "companyName", "trainingStatus", "startTimeStr"};

    static JsonObject read(Call c) {
        String userId = c.userId();
        JsonObject msg = find("messages", "id", c.param("msnId"));
        if (msg == null || !str(msg, "userId").equals(userId)) throw new Fail(404, "消息不存在");
        msg.addProperty("readFlag", "1");
        return ok("");
    }

    /** A page of topics, each with this user's follow flag. */
    private static JsonObject topics(Call c, List<JsonObject> rows) {
        String userId = c.userId();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject t = row.deepCopy();
            boolean follows = false;
            for (JsonObject f : where("topicFollows", "topicId", str(row, "id"))) follows |= str(f, "userId").equals(userId);
            t.addProperty("topicFollowFlag", follows ? 1 : 0);
            out.add(t);
        }
        return page(c, out);
    }
}
