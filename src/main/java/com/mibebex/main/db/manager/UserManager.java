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

/**
 * Keeps a single logged-in user; getUser treats the first stored row as the current one.
 */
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
        User user  = this.getUser();
        UserDao userDao = getUserDao();
        // With no stored user this does nothing.
        if (user != null){
            userDao.delete(user);
        }
    }

    /**
     * 更新用户
     * @param user
     */
    public void updateUser(User user) {
        UserDao userDao = getUserDao();
        userDao.update(user);
    }

    /**
     * 更新用户信息（登录）
     * @param user
     */
    public void updateUser(ResponseLogin user) {
        // Reads the member attributes and id through a long chain, so a login response missing any
        // of those parts throws before anything is written.
        Member.DataBean.AttributesBean userBean = user.getData().getRelationships().getMember().getData().getAttributes();
        User user1 = new User();
        user1.setUsername(userBean.getName());
        user1.setPhone(userBean.getPhone());
        user1.setEmail(userBean.getEmail());
        user1.setPublic_phone(userBean.getPublic_phone());
        user1.setPublic_email(userBean.getPublic_email());
        user1.setArea(userBean.getLocation());
        user1.setFans(userBean.getFollowers_count());
        user1.setSex(userBean.getGender());
        user1.setLike(userBean.getLikes_count());
        user1.setView(userBean.getViewed_times());
        user1.setColection(userBean.getStars_count());
        user1.setColectioned(userBean.getStars_count());
        user1.setUsersignature(userBean.getSignature());
        user1.setImageUrl(userBean.getAvatar_url());
        user1.setProfile_url(userBean.getProfile_url());
        //很重要，id不能没有
        user1.setUserId(user.getData().getRelationships().getMember().getData().getId());
        Logger.json(new Gson().toJson(user1));
        // Replace, not update: the old row is removed and a new one inserted, so only one user row
        // remains when one existed before.
        if (getUser() != null){
            //删除原来的
            UserDao userDao = getUserDao();
            // getUser is queried again here, which opens yet another session.
            userDao.delete(getUser());
            //插入新用户
            userDao.insert(user1);
            Logger.d("更新用户信息");
        } else {
            getUserDao().insert(user1);
            Logger.d("添加用户信息");
        }

    }

    /**
     * 更新用户信息（注册）
     * @param user
     */
    public void updateUser(ResponseRegister user) {
        // Same mapping as the login variant, but both attributes and id come straight from the
        // registration data.
        ResponseRegister.DataEntity.AttributesEntity attributes = user.getData().getAttributes();
        User user1 = new User();
        user1.setUsername(attributes.getName());
        user1.setPhone(attributes.getPhone());
        user1.setEmail(attributes.getEmail());
        user1.setPublic_phone(attributes.getPublic_phone());
        user1.setPublic_email(attributes.getPublic_email());
        user1.setArea(attributes.getLocation());
        user1.setFans(attributes.getFollowers_count());
        user1.setSex(attributes.getGender());
        user1.setLike(attributes.getLikes_count());
        user1.setView(attributes.getViewed_times());
        // Both collection counts are filled from the same stars count.
        user1.setColection(attributes.getStars_count());
        user1.setColectioned(attributes.getStars_count());
        user1.setUsersignature(attributes.getSignature());
        user1.setImageUrl(attributes.getAvatar_url());
        user1.setProfile_url(attributes.getProfile_url());
        //很重要，id不能没有
        user1.setUserId(user.getData().getId());

        if (getUser() != null){
            //删除原来的
            UserDao userDao = getUserDao();
            userDao.delete(getUser());
            //插入新用户
            userDao.insert(user1);
            Logger.d("更新用户信息");
        } else {
            getUserDao().insert(user1);
            Logger.d("添加用户信息");
        }
    }

    /**
     * 获取用户
     * @return
     */
    public User getUser(){
        UserDao userDao = getUserDao();
        // Loads all user rows to take the first; with none stored the result is null.
        List<User> users = userDao.queryBuilder().list();
        User user = null;
        if (users.size() != 0){
            user = users.get(0);
        }
        return user;
    }

    public String getUserId(){
        UserDao userDao = getUserDao();
        List<User> users = userDao.queryBuilder().list();
        String userId = null;
        if (users.size() != 0){
            User user = users.get(0);
            // Returns null when no user is stored, unlike queryDraftList, which throws in that
            // case.
            userId = user.getUserId();
        }
        return userId;
    }

    private UserDao getUserDao(){
        // A fresh session per call, so entities fetched in separate calls are not the same
        // objects.
        DaoMaster master = new DaoMaster(DBManager.getInstance().getWritableDatabase());
        DaoSession session = master.newSession();
        return session.getUserDao();
    }
}
