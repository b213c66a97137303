/*
 * Single shared holder for the current user. On first use it loads the BeUser stored by SpUtil and
 * decides from its id whether someone is logged in. Login, profile update and logout change both
 * the in-memory user and the stored copy, while close drops the instance so the next getInstance
 * reloads from storage. The book id is passed straight to storage and is not cached.
 */
package com.ql.college.contants;

import com.ql.college.jpush.utils.JpushUtil;
import com.ql.college.ui.QLApplication;
import com.ql.college.util.SpUtil;
import com.ql.college.util.StringUtil;

public class UserInfo {

    private boolean isUser;
    private BeUser user;
    private static UserInfo userinfo;

    /**
     * Leaves the stored user untouched, so the next getInstance rebuilds from storage and may
     * report a login again.
     */
    public void close() {
        this.user = null;
        isUser = false;
        userinfo = null;
    }

    private UserInfo() {
        getUser();
    }

    /**
     * 获得这个类的唯一实例，如果这个类已经被实例化，则不会创建新的类
     */
    public static UserInfo getInstance() {
        if (userinfo == null) {
            synchronized (UserInfo.class) {
                userinfo = new UserInfo();
            }
        }
        return userinfo;
    }

    /**
     * 登录成功
     *
     * @param pUser pUser
     */
    public void loginUser(BeUser pUser, boolean isSave) {
        // With isSave false, the stored copy is cleared and the user is kept only in memory, not
        // written to storage.
        SpUtil sp = new SpUtil(QLApplication.getInstance());
        if (isSave) {
            sp.setUser(pUser);
        } else {
            sp.cleanUser(false);
        }
        isUser = true;
        user = pUser;
        //JPush重新设置别名
        if (!StringUtil.isEmpty(pUser.getId())) {
            JpushUtil.statJpushAlias(QLApplication.getInstance(), pUser.getId());
        }
    }

    /**
     * 更新用户信息
     *
     * @param pUser pUser
     */
    public void revampUser(BeUser pUser) {
        // Copies only email, nickname, sex and avatar into the current user, keeping id and token,
        // then saves it. A user must already be in memory, because this reads the field directly
        // instead of calling getUser.
        SpUtil sp = new SpUtil(QLApplication.getInstance());
        user.setEmail(pUser.getEmail());
        user.setNickname(pUser.getNickName());
        user.setSex(pUser.getSexTag());
        user.setAvatorUrl(pUser.getAvatorUrl());
        sp.setUser(user);
    }

    /**
     * 退出登录
     */
    public void exitLogin() {
        isUser = false;
        SpUtil sp = new SpUtil(QLApplication.getInstance());
        sp.cleanUser(false);
        user = null;

    }

    /**
     * 判断是否登录成功
     */
    public boolean isUser() {
        return isUser;
    }


    /**
     * 获取用户对象
     */
    public BeUser getUser() {
        if (user == null) {
            SpUtil sp = new SpUtil(QLApplication.getInstance());
            user = sp.getUser();
            // Counts as logged in only when the loaded id is neither "" nor null.
            isUser = !StringUtil.sameStr(user.getId(), "") && user.getId() != null;
        }
        return user;
    }

    public String getUserId() {
        return getUser().getId();
    }

    public String getToken() {
        return getUser().getTokenCode();
    }

    /**
     * 设置默认文库 书库id
     */
    public void setBookId(String bookId) {
        SpUtil sp = new SpUtil(QLApplication.getInstance());
        sp.setBookId(bookId);

    }

    /**
     * 获取默认文库 书库id
     */
    public String getBookId() {
        return new SpUtil(QLApplication.getInstance()).getBookId();
    }

}
