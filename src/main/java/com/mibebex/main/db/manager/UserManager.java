/*
 * Lazily created singleton that keeps the logged-in user as the single row of the User table.
 * getUser and getUserId read the first row of an unordered query. addUser and the login and
 * register updateUser overloads delete the stored row before inserting the new one, which keeps
 * the one-row rule getUser depends on. Each call opens a new session through getUserDao, and
 * DraftManager reads the current user from here.
 */
package com.mibebex.main.db.manager;

import com.google.gson.Gson;
import com.alretix.china_ad.service.http.commonEntity.Member;
import com.alretix.china_ad.service.http.responseEntity.ResponseLogin;
import com.alretix.china_ad.service.http.responseEntity.ResponseRegister;
import com.orhanobut.logger.Logger;
import com.mibebex.main.db.base.DBManager;
import com.mibebex.main.db.base.DaoMaster;
import com.mibebex.main.db.base.DaoSession;
import com.mibebex.main.db.base.UserDao;
import com.mibebex.main.db.model.User;

import java.util.List;

public class UserManager {

    private static UserManager instance;

    private UserManager(){}

    /**
     * 获取单例
     */
    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    /**
     * 添加登录的用户
     * @param user
     */
    public void addUser(User user){
        UserDao userDao = getUserDao();
        // The stored user is replaced, so only one user row remains.
        User old = getUser();
        if (old != null){
            userDao.delete(old);
        }
        userDao.insert(user);
    }

    /**
     * 删除用户
     */
    public void deleteUser(){
        // When no user is stored there is nothing to delete and the call does nothing.
        User user  = this.getUser();
        UserDao userDao = getUserDao();
        if (user != null){
            userDao.delete(user);
        }
    }

    /**
     * 更新用户
     * @param user
     */
    public void updateUser(User user) {
        // greenDAO's update matches the row by the entity's key, so the argument should be the
        // user read from the table rather than a newly built one.
        UserDao userDao = getUserDao();
        userDao.update(user);
    }

    /**
     * 更新用户信息（登录）
     * @param user
     */
    public void updateUser(ResponseLogin user) {
        // Walks data, relationships, member and data again to reach the member attributes; a null
        // anywhere on that chain throws before anything is written.
        Member.DataBean.AttributesBean userBean = user.getData().getRelationships().getMember().getData().getAttributes();
        User newUser = new User();
        newUser.setUsername(userBean.getName());
        newUser.setPhone(userBean.getPhone());
        newUser.setEmail(userBean.getEmail());
        newUser.setPublic_phone(userBean.getPublic_phone());
        newUser.setPublic_email(userBean.getPublic_email());
        newUser.setArea(userBean.getLocation());
        newUser.setFans(userBean.getFollowers_count());
        newUser.setSex(userBean.getGender());
        newUser.setLike(userBean.getLikes_count());
        newUser.setView(userBean.getViewed_times());
        newUser.setColection(userBean.getStars_count());
        newUser.setColectioned(userBean.getStars_count());
        newUser.setUsersignature(userBean.getSignature());
        newUser.setImageUrl(userBean.getAvatar_url());
        newUser.setProfile_url(userBean.getProfile_url());
        //很重要，id不能没有
        newUser.setUserId(user.getData().getRelationships().getMember().getData().getId());
        // Logs the built user as JSON before it is stored.
        Logger.json(new Gson().toJson(newUser));
        // The old row is deleted and the new user inserted rather than updated, so no field of the
        // old user carries over; getUser is queried again for the delete, which returns the same
        // single row.
        if (getUser() != null){
            //删除原来的
            UserDao userDao = getUserDao();
            userDao.delete(getUser());
            //插入新用户
            userDao.insert(newUser);
            Logger.d("更新用户信息");
        } else {
            getUserDao().insert(newUser);
            Logger.d("添加用户信息");
        }

    }

    /**
     * 更新用户信息（注册）
     * @param user
     */
    public void updateUser(ResponseRegister user) {
        // The register response holds the attributes and the id directly under data, unlike the
        // login response, which nests them under the member relationship.
        ResponseRegister.DataEntity.AttributesEntity attributes = user.getData().getAttributes();
        User newUser = new User();
        newUser.setUsername(attributes.getName());
        newUser.setPhone(attributes.getPhone());
        newUser.setEmail(attributes.getEmail());
        newUser.setPublic_phone(attributes.getPublic_phone());
        newUser.setPublic_email(attributes.getPublic_email());
        newUser.setArea(attributes.getLocation());
        newUser.setFans(attributes.getFollowers_count());
        newUser.setSex(attributes.getGender());
        newUser.setLike(attributes.getLikes_count());
        newUser.setView(attributes.getViewed_times());
        newUser.setColection(attributes.getStars_count());
        newUser.setColectioned(attributes.getStars_count());
        newUser.setUsersignature(attributes.getSignature());
        newUser.setImageUrl(attributes.getAvatar_url());
        newUser.setProfile_url(attributes.getProfile_url());
        //很重要，id不能没有
        newUser.setUserId(user.getData().getId());

        // Same replace-or-insert step as the login overload, so afterwards exactly one user row is
        // stored.
        if (getUser() != null){
            //删除原来的
            UserDao userDao = getUserDao();
            userDao.delete(getUser());
            //插入新用户
            userDao.insert(newUser);
            Logger.d("更新用户信息");
        } else {
            getUserDao().insert(newUser);
            Logger.d("添加用户信息");
        }
    }

    /**
     * 获取用户
     * @return
     */
    public User getUser(){
        UserDao userDao = getUserDao();
        // The query has no filter or order, so this relies on the table holding at most one row;
        // an empty table gives null.
        List<User> users = userDao.queryBuilder().list();
        User user = null;
        if (users.size() != 0){
            user = users.get(0);
        }
        return user;
    }

    /**
     * Same first-row lookup as getUser, but returns only the stored userId, or null when no user
     * is stored.
     */
    public String getUserId(){
        UserDao userDao = getUserDao();
        List<User> users = userDao.queryBuilder().list();
        String userId = null;
        if (users.size() != 0){
            User user = users.get(0);
            userId = user.getUserId();
        }
        return userId;
    }

    private UserDao getUserDao(){
        // A fresh master and session per call, so each method works on its own session.
        DaoMaster master = new DaoMaster(DBManager.getInstance().getWritableDatabase());
        DaoSession session = master.newSession();
        return session.getUserDao();
    }
}
