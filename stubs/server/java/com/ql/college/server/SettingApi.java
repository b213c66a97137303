// Part of the stand-in for the college backend (see CollegeServer): the paths of one area.
package com.ql.college.server;

import static com.ql.college.server.CollegeServer.*;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Settings paths: bound devices with the unbind application, and feedback. The password
 * change is in AccountApi; the data is in seed-mine.json.
 */
class SettingApi {

    static void register(Map<String, Handler> routes) {
        routes.put("v1/userDevice/list", c -> list(MineApi.mine(c, "devices")));
        routes.put("v1/userDevice/apply", SettingApi::applyUnbind);
        routes.put("v1/suggest/add", SettingApi::addSuggest);
    }

    /** The unbind waits for the college's review: the device shows as under review until then. */
    static JsonObject applyUnbind(Call c) {
        JsonObject device = MineApi.mineOne(c, "devices", "id", c.param("userDeviceId"));
        if (device == null) throw new Fail(404, "设备不存在");
        if (str(device, "status").equals("1")) throw new Fail(400, "已提交申请，请等待审核");
        device.addProperty("status", "1");
        device.addProperty("deviceType", "解绑审核中");
        return ok("申请已提交");
    }

    static JsonObject addSuggest(Call c) {
        String userId = c.userId();
        add(c, "suggests", "contact", "content").addProperty("userId", userId);
        return ok("提交成功");
    }
}
