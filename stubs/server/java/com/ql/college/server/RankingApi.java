// Part of the stand-in for the college backend (see CollegeServer): the paths of one area.
package com.ql.college.server;

import static com.ql.college.server.CollegeServer.*;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Ranking paths, sent without a token: students are the users by integral, teachers
 * the rows of teacherRanks by their experience (integral); rankingExplains holds the rules of each
 * rankingType (0 students, 1 teachers).
 */
class RankingApi {

    static void register(Map<String, Handler> routes) {
        SEEDS.add("seed-ranking.json");
        routes.put("v1/adminUser/userOrder", c -> ranking(c, table("users")));
        routes.put("v1/adminUser/teacherOrder", c -> ranking(c, table("teacherRanks")));
        routes.put("v1/adminUser/rankingExplain", c -> {
            c.user();
            JsonObject explain = find("rankingExplains", "rankingType", c.param("rankingType"));
            if (explain == null) throw new Fail(404, "暂无说明");
            JsonObject reply = ok("");
            reply.addProperty("rankingExplain", str(explain, "content"));
            return reply;
        });
    }

    /** The people whose name holds the searchWord, highest integral first, one page of them. */
    static JsonObject ranking(Call c, List<JsonObject> people) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : people) {
            if (!str(p, "nickName").contains(c.param("searchWord"))) continue;
            JsonObject r = new JsonObject();
            for (String key : new String[]{"avatorUrl", "nickName", "titleName", "companyName", "integral"}) {
                r.addProperty(key, str(p, key));
            }
            rows.add(r);
        }
        rows.sort((a, b) -> Integer.compare(integral(b), integral(a)));
        return page(c, rows);
    }

    private static int integral(JsonObject row) {
        try {
            return Integer.parseInt(str(row, "integral"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
