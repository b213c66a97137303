// Part of the stand-in for the college backend (see CollegeServer): the paths of one area.
package com.ql.college.server;

import static com.ql.college.server.CollegeServer.*;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Vote paths. Store: votes (typeId, trainingId, name, startTime / endTime in ms),
 * votePlayers (voteId, worksList), voteRecords (voteId, userId, playerId: one per user and vote,
 * which the home badge counts) and voteReads (voteId, userId).
 */
class VoteApi {

    static void register(Map<String, Handler> routes) {
        SEEDS.add("seed-vote.json");
        routes.put("v1/voteInfo/typeList", c -> list(table("voteTypes")));
        routes.put("v1/voteInfo/voteList", VoteApi::voteList);
        routes.put("v1/voteRater/read", VoteApi::read);
        routes.put("v1/voteInfo/voteInfo", c -> entity(view(vote(c.param("voteId")), c.userId())));
        routes.put("v1/voteInfo/playerList", c -> {
            c.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : where("votePlayers", "voteId", c.param("voteId"))) rows.add(player(p, ""));
            return page(c, rows);
        });
        routes.put("v1/voteInfo/worksInfo", c -> entity(player(player(c.param("playerId")), c.userId())));
        routes.put("v1/voteInfo/record", VoteApi::record);
        routes.put("v1/voteInfo/recordList", VoteApi::recordList);
    }

    static JsonObject voteList(Call c) {
        String userId = c.userId();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject v : select(c, "votes", "typeId", "trainingId")) {
            if (str(v, "name").contains(c.param("searchWord"))) rows.add(view(v, userId));
        }
        return page(c, rows);
    }

    /** The vote with this user's read and voted flags, its players' ids and their number. */
    static JsonObject view(JsonObject vote, String userId) {
        JsonObject v = vote.deepCopy();
        String id = str(vote, "id");
        v.addProperty("readFlag", mine("voteReads", "voteId", id, userId) == null ? "0" : "1");
        v.addProperty("voteStatus", mine("voteRecords", "voteId", id, userId) == null ? "0" : "1");
        List<String> ids = new ArrayList<>();
        for (JsonObject p : where("votePlayers", "voteId", id)) ids.add(str(p, "id"));
        v.addProperty("playerIds", String.join(",", ids));
        v.addProperty("playerNum", String.valueOf(ids.size()));
        return v;
    }

    /** The player with its votes counted and whether this user voted for it. */
    static JsonObject player(JsonObject player, String userId) {
        JsonObject p = player.deepCopy();
        List<JsonObject> votes = where("voteRecords", "playerId", str(player, "id"));
        boolean mine = false;
        for (JsonObject r : votes) mine |= str(r, "userId").equals(userId);
        p.addProperty("voteNum", String.valueOf(votes.size()));
        p.addProperty("recordFlag", mine ? "1" : "0");
        return p;
    }

    /** The row of the table for this vote and user, or null. */
    static JsonObject mine(String table, String field, String id, String userId) {
        for (JsonObject r : where(table, field, id)) if (str(r, "userId").equals(userId)) return r;
        return null;
    }

    static JsonObject vote(String id) {
        JsonObject vote = find("votes", "id", id);
        if (vote == null) throw new Fail(404, "投票不存在");
        return vote;
    }

    static JsonObject player(String id) {
        JsonObject player = find("votePlayers", "id", id);
        if (player == null) throw new Fail(404, "选手不存在");
        return player;
    }

    static JsonObject read(Call c) {
        String userId = c.userId();
        String voteId = str(vote(c.param("voteId")), "id");
        if (mine("voteReads", "voteId", voteId, userId) == null) {
            JsonObject r = add(c, "voteReads", "voteId");
            r.addProperty("userId", userId);
        }
        return ok("");
    }

    /** One vote per user and vote, only while the vote is open. */
    static JsonObject record(Call c) {
        String userId = c.userId();
        JsonObject player = player(c.param("playerId"));
        JsonObject vote = vote(str(player, "voteId"));
        long now = System.currentTimeMillis();
        if (Long.parseLong(str(vote, "startTime")) > now) throw new Fail(400, "投票未开始");
        if (Long.parseLong(str(vote, "endTime")) <= now) throw new Fail(400, "投票已结束");
        if (mine("voteRecords", "voteId", str(vote, "id"), userId) != null) throw new Fail(400, "您已投过票");
        JsonObject r = add(c, "voteRecords", "playerId");
        r.addProperty("voteId", str(vote, "id"));
        r.addProperty("userId", userId);
        return entity(player(player, userId));
    }

    /** This user's votes, newest first, named after the vote and the player. */
    static JsonObject recordList(Call c) {
        String userId = c.userId();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : where("voteRecords", "userId", userId)) {
            String name = str(vote(str(r, "voteId")), "name") + " - " + str(player(str(r, "playerId")), "employeeName");
            if (!name.contains(c.param("searchWord"))) continue;
            JsonObject row = new JsonObject();
            row.addProperty("id", str(r, "id"));
            row.addProperty("voteName", name);
            row.addProperty("addTime", str(r, "addTime"));
            rows.add(row);
        }
        rows.sort((a, b) -> Long.compare(Long.parseLong(str(b, "addTime")), Long.parseLong(str(a, "addTime"))));
        return page(c, rows);
    }
}
