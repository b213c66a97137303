/*
 * Wraps one private SharedPreferences file holding the welcome-screen count, the logged-in user
 * stored as JSON, a goods column count and the current book id. Each setter writes a single key
 * and commits synchronously. The getters fall back to 0, an empty string or a new BeUser when
 * nothing is stored.
 */
package com.ql.college.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.ql.college.contants.BeUser;
import com.ql.college.util.json.GsonUtil;

public class SpUtil {

    private final String spName = "pip";

    //欢迎界面显示的次数
    private final String key_wel = "sp_welcome";

    //当前登录用户
    private final String key_login = "login_user";

    private final String key_bookId = "bookId";

    private SharedPreferences sp;

    public SpUtil(Context context) {
        // Uses the application context, so keeping this object does not hold on to an Activity.
        sp = context.getApplicationContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    /**
     * 获得欢迎界面显示次数
     */
    public int getWelcomeNum() {
        return sp.getInt(key_wel, 0);
    }

    /**
     * 设置欢迎界面显示次数
     */
    public void setWelcomeNum(int num) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key_wel, num);
        editor.commit();
    }

    /**
     * 保存当前登录用户
     */
    public void setUser(BeUser user) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key_login, new GsonUtil().getJsonElement(user).toString());
        editor.commit();
    }

    /**
     * 获取登录用户
     */
    public BeUser getUser() {
        BeUser user = new GsonUtil().getJsonObject(sp.getString(key_login, ""), BeUser.class);
        // Callers always get a non-null BeUser, even when nothing is stored or the JSON helper
        // returns null.
        return user == null ? new BeUser() : user;
    }

    /**
     * 设置商品列数
     */
    public void setGoodsNum(int num) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("numColumns", num);
        editor.commit();
    }

    public int getGoodsNum() {
        return sp.getInt("numColumns", 0);
    }

    /**
     * 清空当前用户信息
     */
    public void cleanUser(boolean isNickName) {
        // Reads, blanks and rewrites the stored user instead of removing the key, so getUser keeps
        // returning an object; the nickname is kept unless isNickName is true.
        BeUser user = getUser();
        if (isNickName) {
            user.setNickname("");
        }
        user.setAvatorUrl("");
        user.setPhone("");
        user.setSex("");
        user.setId("");
        user.setUsername("");
        setUser(user);
    }

    /**
     * 设置当前书本id
     */
    public void setBookId( String id) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key_bookId, id);
        editor.commit();
    }

    public String getBookId() {
        return sp.getString(key_bookId, "");
    }
}
