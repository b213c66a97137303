// Part of the stand-in for the college backend (see CollegeServer): the paths of one area.
package com.ql.college.server;

import static com.ql.college.server.CollegeServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

/**
 * Data bank paths: the document library, experts, lecturers, skill stars, reserve
 * talents. The document files are served under files/; the question bank's courses, chapters and
 * the stations are the course area's paths (CourseApi).
 */
class DataBankApi {

    static void register(Map<String, Handler> routes) {
        SEEDS.add("seed-databank.json");
        routes.put("v1/documentInfo/typeList", c -> list(table("documentTypes")));
        routes.put("v1/documentInfo/docList", c -> {
            c.user();
            return page(c, select(c, "documents", "typeId"));
        });

        routes.put("v1/expert/levelList", DataBankApi::expertLevels);
        routes.put("v1/expert/list", c -> people(c, "experts", r -> matches(c, "levelId", r)
                && (c.param("tagId").isEmpty() || Arrays.asList(str(r, "tagIds").split(",")).contains(c.param("tagId")))));
        routes.put("v1/expert/info", c -> personDetail(c, "experts"));
        routes.put("v1/expert/teacherList", c -> people(c, "lecturers", r -> matches(c, "teacherType", r)));
        routes.put("v1/expert/teacherInfo", c -> personDetail(c, "lecturers"));
        routes.put("v1/expert/skillStarList", c -> people(c, "skillStars", r -> matches(c, "year", r)));
        routes.put("v1/expert/skillStarInfo", c -> personDetail(c, "skillStars"));
        routes.put("v1/potential/list", c -> people(c, "potentials", r -> reserveFilter(c, r)));
        routes.put("v1/potential/info", c -> personDetail(c, "potentials"));
    }

    /** BeanAuthList: the expert levels as list, the business tags as tagList. */
    static JsonObject expertLevels(Call c) {
        c.user();
        JsonObject reply = list(table("expertLevels"));
        reply.add("tagList", list(table("expertTags")).get("list"));
        return reply;
    }

    /** True when the param is empty or equals the row's field of the same name. */
    static boolean matches(Call c, String key, JsonObject row) {
        return c.param(key).isEmpty() || str(row, key).equals(c.param(key));
    }

    /** 全部 (1): either station is the one picked; 当前岗位 (2): the current one; 目标岗位 (3): the target. */
    static boolean reserveFilter(Call c, JsonObject row) {
        switch (c.param("isAll")) {
            case "1":
                return str(row, "oldStationId").equals(c.param("stationId")) || str(row, "advanceId").equals(c.param("advanceId"));
            case "2":
                return str(row, "oldStationId").equals(c.param("stationId"));
            case "3":
                return str(row, "advanceId").equals(c.param("advanceId"));
            default:
                return true;
        }
    }

    /** BaseList of BaseKeyList: the people passing the filter and searchWord, grouped by first letter A-Z. */
    static JsonObject people(Call c, String table, Predicate<JsonObject> filter) {
        c.user();
        String word = c.param("searchWord");
        Map<String, JsonArray> groups = new TreeMap<>();
        for (JsonObject row : table(table)) {
            if (!filter.test(row) || !str(row, "nickName").contains(word)) continue;
            groups.computeIfAbsent(str(row, "firstLetter"), k -> new JsonArray()).add(row);
        }
        List<JsonObject> sections = new ArrayList<>();
        for (Map.Entry<String, JsonArray> e : groups.entrySet()) {
            JsonObject section = new JsonObject();
            section.addProperty("key", e.getKey());
            section.add("list", e.getValue());
            sections.add(section);
        }
        return list(sections);
    }

    static JsonObject personDetail(Call c, String table) {
        c.user();
        return detail(table, c.param("id"));
    }
}
