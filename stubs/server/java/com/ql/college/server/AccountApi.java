// Part of the stand-in for the college backend (see CollegeServer): the paths of one area.
package com.ql.college.server;

import static com.ql.college.server.CollegeServer.*;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Random;

/**
 * Login and account paths (the FrMy profile), the version check and the file upload.
 */
class AccountApi {

    private static final Random RANDOM = new Random();

    static void register(Map<String, Handler> routes) {
        routes.put("v1/adminUser/doLogin", c -> login(c, false));
        routes.put("v1/adminUser/doLoginNew", c -> login(c, true));
        routes.put("v1/adminUser/changePwFirst", AccountApi::changePwFirst);
        routes.put("v1/adminUser/smsChangePwSend", AccountApi::sendSmsCode);
        routes.put("v1/adminUser/changeCode", AccountApi::checkSmsCode);
        routes.put("v1/adminUser/changePw", AccountApi::changePw);
        routes.put("v1/adminUser/changePwSet", AccountApi::changePwSet);
        routes.put("v1/adminUser/info", c -> entity(profile(c.user(), c.param("tokenCode"))));
        routes.put("v1/adminUser/edit", AccountApi::edit);
        routes.put("v1/version/info", AccountApi::version);
        routes.put("v1/file/upload", AccountApi::upload);
    }

    /** Account or phone with its password; doLoginNew also binds the device it is sent from. */
    static JsonObject login(Call c, boolean bindDevice) {
        String account = c.param("account");
        JsonObject user = null;
        for (JsonObject row : table("users")) {
            if (account.equals(str(row, "account")) || account.equals(str(row, "phone"))) user = row;
        }
        if (user == null || !str(user, "password").equals(c.param("password"))) {
            throw new Fail(400, "账号或密码错误");
        }
        if (bindDevice) {
            // the binding is an application ("2" 申请中) that the college approves later
            user.addProperty("deviceNo", c.param("deviceNo"));
            user.addProperty("deviceName", c.param("deviceName"));
            user.addProperty("bindingFlag", "2");
        }
        String token = newToken();
        TOKENS.put(token, str(user, "id"));
        return entity(profile(user, token));
    }

    /** The user as BeUser reads it: with the token, and the follow and fan counts. */
    static JsonObject profile(JsonObject user, String token) {
        String id = str(user, "id");
        JsonObject u = user.deepCopy();
        u.addProperty("tokenCode", token);
        u.addProperty("gzNum", String.valueOf(where("follows", "userId", id).size()));
        u.addProperty("fsNum", String.valueOf(where("follows", "followId", id).size()));
        return u;
    }

    /** First login: the new password and the uploaded signature. */
    static JsonObject changePwFirst(Call c) {
        JsonObject user = c.user();
        user.addProperty("password", c.param("passwordNew"));
        setSign(user, c.param("signId"));
        user.addProperty("firstLogin", "0");
        return ok("密码设置成功");
    }

    private static void setSign(JsonObject user, String signId) {
        JsonObject sign = find("files", "id", signId);
        user.addProperty("signId", signId);
        user.addProperty("signUrl", sign == null ? "" : str(sign, "fileUrl"));
    }

    /** No SMS gateway exists: the code is logged and kept for lastSmsCode. */
    static JsonObject sendSmsCode(Call c) {
        String phone = c.param("phone");
        if (find("users", "phone", phone) == null) throw new Fail(400, "该手机号未注册");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        SMS_CODES.put(phone, code);
        System.out.println("CollegeServer: SMS code for " + phone + " is " + code);
        return ok("验证码已发送");
    }

    static JsonObject checkSmsCode(Call c) {
        String phone = c.param("phone");
        String code = SMS_CODES.get(phone);
        if (code == null || !code.equals(c.param("code"))) throw new Fail(400, "验证码错误");
        VERIFIED_PHONES.add(phone);
        return ok("验证成功");
    }

    /** Forgotten password: allowed once the phone's SMS code was checked. */
    static JsonObject changePw(Call c) {
        String phone = c.param("phone");
        JsonObject user = find("users", "phone", phone);
        if (user == null || !VERIFIED_PHONES.remove(phone)) throw new Fail(400, "请先验证手机号");
        user.addProperty("password", c.param("passwordNew"));
        SMS_CODES.remove(phone);
        return ok("密码修改成功");
    }

    static JsonObject changePwSet(Call c) {
        JsonObject user = c.user();
        if (!str(user, "password").equals(c.param("passwordOld"))) throw new Fail(400, "原密码错误");
        user.addProperty("password", c.param("passwordNew"));
        return ok("密码修改成功");
    }

    static JsonObject edit(Call c) {
        JsonObject user = update(c, "users", c.userId(), "nickName", "phone", "sex", "email", "avatorId", "avatorUrl");
        if (c.params.containsKey("signId")) setSign(user, c.param("signId"));
        return ok("修改成功");
    }

    /** The newest version of this versionType; no entity when there is none. */
    static JsonObject version(Call c) {
        JsonObject newest = null;
        for (JsonObject row : where("versions", "versionType", c.param("versionType"))) {
            if (newest == null || row.get("codeNumber").getAsInt() > newest.get("codeNumber").getAsInt()) newest = row;
        }
        return entity(newest);
    }

    /** Multipart part "file": kept in memory and served back at its url. */
    static JsonObject upload(Call c) {
        Upload file = c.files.get("file");
        if (file == null) throw new Fail(400, "请选择文件");
        String id = newId();
        int dot = file.name.lastIndexOf('.');
        String name = id + (dot < 0 ? "" : file.name.substring(dot));
        FILES.put(name, file);
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("fileName", file.name);
        row.addProperty("fileUrl", BASE_URL + "files/" + name);
        row.addProperty("url", BASE_URL + "files/" + name);
        table("files").add(row);
        return entity(row);
    }
}
