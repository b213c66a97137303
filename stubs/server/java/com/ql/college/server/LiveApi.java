// Part of the stand-in for the college backend (see CollegeServer): the paths of one area.
package com.ql.college.server;

import static com.ql.college.server.CollegeServer.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Live class paths: the list, optionally of one day, and the address a live class plays at.
 */
class LiveApi {

    static void register(Map<String, Handler> routes) {
        SEEDS.add("seed-live.json");
        routes.put("v1/liveOnline/list", LiveApi::lives);
        routes.put("v1/liveOnline/liveInfo", c -> {
            c.user();
            JsonObject live = find("lives", "id", c.param("trainingId"));
            if (live == null) throw new Fail(404, "直播不存在");
            return entity(new JsonPrimitive(str(live, "liveUrl")));
        });
    }

    /** The live classes starting on dateStr (yyyy-MM-dd), or all when it is empty, with favoriteFlag. */
    static JsonObject lives(Call c) {
        String day = c.param("dateStr");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table("lives")) {
            if (day.isEmpty() || format.format(new Date(row.get("startTime").getAsLong())).equals(day)) rows.add(row);
        }
        String userId = c.userId();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject live = row.deepCopy();
            live.addProperty("favoriteFlag", SeekApi.favorite(userId, str(row, "id")) ? "1" : "0");
            out.add(live);
        }
        return page(c, out);
    }
}
