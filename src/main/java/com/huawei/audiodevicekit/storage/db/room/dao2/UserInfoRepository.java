/*
 * Tracks which stored account is signed in, using the UserInfo2 DAO from DaoProvider and a status
 * field set to 1 for online rows and 0 for offline ones. signIn picks a case from how many rows
 * exist and how many are online, then sets statuses. It hands the changed rows to
 * saveAndRefreshCurrentUser, which writes them through dao.insertUsers and caches the row id of
 * the first active user in a static field shared by all instances. Most reads catch
 * SQLiteException and fall back to null or false. The remaining public methods forward to these
 * under other names.
 */
package com.huawei.audiodevicekit.storage.db.room.dao2;

import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.storage.db.room.repository.BaseRepository;
import com.huawei.audiodevicekit.storage.db.room.dao.UserInfoDao2;
import com.huawei.audiodevicekit.storage.db.room.entity.UserInfo2;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 保存UserInfo表的curd操作
 */
public class UserInfoRepository extends BaseRepository<UserInfo2> {

    /**
     * Static, so every instance sees the same value. It stays 0 until saveAndRefreshCurrentUser
     * first finds a current user, and keeps its old value when a later refresh finds none.
     */
    private static long currentUserId;

    private UserInfoDao2 dao;

    public UserInfoRepository(Context context) {
        super(context);
        this.dao = DaoProvider.getUserInfoDao();
    }

    /**
     * 清除数据
     */
    public void clearAll() {
        dao.deleteAllUsers();
    }

    /**
     * 获取当前用户的行id
     */
    public long getCurrentUserId() {
        // Returns the cached id without querying, so it reflects the last
        // saveAndRefreshCurrentUser run, that is the last signIn, not later table changes.
        return currentUserId;
    }

    public UserInfo2 getCurrentUser() {
        UserInfo2 uiRet = null;
        try {
            // The current user is the first row getActiveUsers returns; null when that list is
            // empty or the query failed.
            List<UserInfo2> userInfoList = getAllUsers();
            if (userInfoList != null && userInfoList.size() > 0) {
                uiRet = userInfoList.get(0);
            }
        } catch (SQLiteException e) {
            LogUtils.logDebug("DbUserManager", "deleteByUserIdAndDataType Failed");
        }

        return uiRet;
    }

    /**
     * 获取所有用户的登录态
     */
    public List<UserInfo2> getAllUsers() {
        List<UserInfo2> userInfoList = null;
        try {
            // On SQLiteException the exception is logged and null is returned instead of a list.
            userInfoList = dao.getActiveUsers();
        } catch (SQLiteException e) {
            LogUtils.logDebug("DbUserManager", "deleteByUserIdAndDataType Failed");
        }
        return userInfoList;
    }

    /**
     * 根据用户账号获取UserInfo
     *
     * @param userId 要获取的账号
     */
    public UserInfo2 findUserByAccount(String userId) {
        UserInfo2 userInfo = null;
        try {
            userInfo = dao.getUserById(userId);
        } catch (SQLiteException e) {
            LogUtils.logDebug("DbUserManager", "deleteByUserIdAndDataType Failed");
        }
        return userInfo;
    }

    /**
     * 获取所有用户信息
     */
    public List<UserInfo2> getUserInfoList() {
        // Reads through dao.getAllUsers with no SQLiteException handling, unlike getAllUsers
        // above, which calls dao.getActiveUsers.
        return dao.getAllUsers();
    }

    /**
     * 是否新账号
     *
     * @param userId 账号id
     */
    public boolean isNewAccount(String userId) {
        try {
            // findUserByAccount already turns a failed query into null, so a lookup that fails
            // counts as a new account.
            UserInfo2 userInfo2 = findUserByAccount(userId);
            if (userInfo2 == null) {
                return true;
            }
        } catch (SQLiteException e) {
            LogUtils.logDebug("DbUserManager", "deleteByUserIdAndDataType Failed");
        }

        return false;
    }

    /**
     * 设置当前用户的健康隐私政策状态
     *
     * @param status 状态
     */
    public void setCurrentUserStatus(int status) {
        try {
            UserInfo2 currentUser = getCurrentUser();
            if (currentUser != null) {
                // With no current user nothing changes, since updateUser returns at once for null.
                currentUser.setHealthPrivacyPolicyStatus(status);
            }
            updateUser(currentUser);
        } catch (SQLiteException e) {
            LogUtils.logDebug("DbUserManager", "deleteByUserIdAndDataType Failed");
        }
    }

    /**
     * 设置当前用户同意状态的云端标志
     *
     * @param status 状态
     */
    public void setCurrentUserFlag(int status) {
        try {
            UserInfo2 currentUser = getCurrentUser();
            if (currentUser != null) {
                currentUser.setAgreeStatusToCloud(status);
            }
            updateUser(currentUser);
        } catch (SQLiteException e) {
            LogUtils.logDebug("DbUserManager", "deleteByUserIdAndDataType Failed");
        }
    }

    /**
     * 更新UserInfo信息到数据库
     *
     * @param userInfo 用户信息
     */
    public void updateUser(UserInfo2 userInfo) {
        if (userInfo == null) {
            return;
        }
        try {
            // The row is written with dao.insertUser, not an update call; a failure is only
            // logged.
            dao.insertUser(userInfo);
        } catch (SQLiteException e) {
            LogUtils.logDebug("DbUserManager", "updateUserInfo All Failed");
        }
    }

    /**
     * 登录账号：把之前的账号置为离线，把登录的账号置为在线
     *
     * @param userId 有用户id的用户
     * @return 是否切换了账号
     */
    public boolean signIn(String userId) {
        // An empty userId stores nothing and returns false, with a warning in both logs.
        if (StringUtils.isEmpty(userId)) {
            LogUtils.logWarning("DbUserManager", "updateUserInfo fail: userId is empty");
            CompressLogger.instance().log(4, 7525, "DbUserManager",
                "updateUserInfo fail: userId is empty");
            return false;
        }
        boolean switchFlag = false;
        // 保存所有用户信息
        List<UserInfo2> saveList = new ArrayList<>();

        // 从数据库查询出用户列表，根据数量分类处理
        List<UserInfo2> userInfoList = getUserInfoList();
        if (userInfoList == null || userInfoList.size() == 0) {
            // 数据库为空，新用户进入
            return addNewUser(userId, saveList, "新用户进入");
        }
        if (userInfoList.size() == 1) {
            // 本地账号只有一个,有可能是游客登录（无userId），也有可能是其他用户id
            UserInfo2 userInfo = userInfoList.get(0);
            // A single row with no userId is taken over by this account: its tokens and openId are
            // cleared and it goes online. The result stays false, as no other account was signed
            // out.
            if (TextUtils.isEmpty(userInfo.getUserId())) {
                userInfo.setUserId(userId);
                // 登录时将相关的access、refresh token设置为null
                userInfo.setAccessToken(null);
                userInfo.setRefreshToken(null);
                userInfo.setOpenId(null);
                userInfo.setStatus(1);
                saveList.add(userInfo);
            } else if (!TextUtils.equals(userId, userInfo.getUserId())) {
                // 从一个账号切换到另一个账号，新建在线账号，旧账号置为离线
                switchFlag = true;
                // Switching from another account: a new row with a null row id goes online and the
                // old row goes offline, both saved in one batch.
                UserInfo2 newUserInfo = new UserInfo2();
                newUserInfo.setRowId(null);
                newUserInfo.setUserId(userId);
                newUserInfo.setStatus(1);

                userInfo.setStatus(0);
                saveList.add(userInfo);
                saveList.add(newUserInfo);
            } else {
                LogUtils.logInfo("DbUserManager", "the same account login, update sign in state");
                CompressLogger.instance().log(3, 7526, "DbUserManager",
                    "the same account login, update sign in state");
                userInfo.setStatus(1);
                saveList.add(userInfo);
            }
            saveAndRefreshCurrentUser(saveList);

            LogUtils.logVerbose("data_healthy_log", "只有一个账号的情况，本次进入，是否切换了账号 = " + switchFlag);
        } else {
            // With several stored rows, the online rows come from getAllUsers. If there are none,
            // the stored row for userId is set online, or a new row is added when there is none.
            List<UserInfo2> accountInfoList = getAllUsers();
            // Both branches report true even when userId was the last account used, since no
            // online row remains to compare against.
            if (accountInfoList == null || accountInfoList.size() == 0) {
                UserInfo2 existUser = findUserByAccount(userId);
                if (existUser != null) {
                    existUser.setStatus(1);
                    saveList.add(existUser);
                    saveAndRefreshCurrentUser(saveList);
                    return true;
                }
                // 没有在线账号，新增一个用户账号
                return addNewUser(userId, saveList, "新的账号，增加一个用户账号");
            } else {
                // 有多个账号，切换为新账号,根据账号是否已经存在进行区分处理
                switchFlag = prepareAccountSwitch(userId, saveList, accountInfoList);
            }
        }
        // false for the guest takeover and for signing in again with the single stored account;
        // true for a switch.
        return switchFlag;
    }

    /**
     * 更新UserInfo列表到数据库
     *
     * @param userInfoList 用户信息
     */
    public void updateUsers(List<UserInfo2> userInfoList) {
        try {
            dao.insertUsers(userInfoList);
        } catch (SQLiteException e) {
            LogUtils.logDebug("DbUserManager", "updateUserInfo All Failed");
        }
    }

    /**
     * 多个账号时切换到登录的账号：其他账号置为离线，登录的账号置为在线
     */
    private boolean prepareAccountSwitch(String userId, List<UserInfo2> deleteList,
                                      List<UserInfo2> accountInfoList) {
        boolean switchFlag = false;
        // Computed once before the loop, so every pass sees the same answer.
        boolean isNewAccount = isNewAccount(userId);
        for (UserInfo2 userInfo : accountInfoList) {
            // 新账号，把之前的用户都置为离线
            if (isNewAccount) {
                userInfo.setStatus(0);
                deleteList.add(userInfo);
                continue;
            }
            // For an existing account, each online row with another userId goes offline, and
            // userId's row is fetched again and set online, so the list can hold it several times.
            // Example: online A and B, signing in stored C, gives A 0, C 1, B 0, C 1 in that order
            // and returns true. If the only online row is userId itself, nothing is added and the
            // result is false.
            if (!TextUtils.equals(userInfo.getUserId(), userId)) {
                // 己存在的账号,先全部置为离线
                userInfo.setStatus(0);
                deleteList.add(userInfo);
                // 查询用户管理器中是否有新登陆的账号，有的话将其设置为在线
                UserInfo2 userInfo2 = findUserByAccount(userId);
                if (userInfo2 != null) {
                    userInfo2.setStatus(1);
                    deleteList.add(userInfo2);
                    switchFlag = true;
                }
            }
        }
        // 如果是新账号，上面的便利会把所有的账号都置为离线状态，这里需要新建一个新账号，并且设置为上线状态
        if (isNewAccount) {
            // insert a new user with a new roomId
            UserInfo2 userInfo = new UserInfo2();
            userInfo.setRowId(null);
            userInfo.setUserId(userId);
            userInfo.setStatus(1);
            deleteList.add(userInfo);
            switchFlag = true;
        }
        // 登录对象确定，更新当前登录者
        saveAndRefreshCurrentUser(deleteList);
        return switchFlag;
    }

    /**
     * Appends one new online row to the list and saves everything in it; always returns true.
     */
    private boolean addNewUser(String userId, List<UserInfo2> deleteList, String log) {

        // insert a new user with a new roomId
        UserInfo2 userInfo = new UserInfo2();
        userInfo.setRowId(null);
        userInfo.setUserId(userId);
        userInfo.setStatus(1);
        deleteList.add(userInfo);

        saveAndRefreshCurrentUser(deleteList);
        LogUtils.logVerbose("data_healthy_log", log);
        return true;
    }

    private void saveAndRefreshCurrentUser(List<UserInfo2> deleteList) {
        // 登录对象确定，更新当前登录者
        if (deleteList != null && deleteList.size() > 0) {
            updateUsers(deleteList);
        }

        // Read back after the write, so the cached id comes from the stored row and not from the
        // list.
        UserInfo2 currentUser = getCurrentUser();
        if (currentUser != null) {
            UserInfoRepository.currentUserId = currentUser.getRowId();
        }
    }

    /**
     * getAccountId
     *
     * @return row id of the signed-in user, as getCurrentUserId
     */
    public long getAccountId() {
        // Both return the cached static id, so they stay 0 until a signIn has run in this process.
        return getCurrentUserId();
    }

    public long queryCurrentUserId() {
        return getCurrentUserId();
    }

    /**
     * getLoginUserId
     *
     * @return account id of the signed-in user, "" when nobody is signed in
     */
    public String getLoginUserId() {
        UserInfo2 user = getCurrentUser();
        // A current row whose userId is null also gives an empty string.
        return user == null || user.getUserId() == null ? "" : user.getUserId();
    }

    public String getUserId() {
        return getLoginUserId();
    }

    public UserInfo2 getLoginUserInfo() {
        return getCurrentUser();
    }

    public UserInfo2 queryCurrentUser() {
        return getCurrentUser();
    }

    public UserInfo2 getUser() {
        return getCurrentUser();
    }

    public UserInfo2 getUserInfo() {
        return getCurrentUser();
    }

    public void updateAgreeStatusToCloud(int status) {
        setCurrentUserFlag(status);
    }

    public void updateAgreeStatus(int status) {
        setCurrentUserStatus(status);
    }

    public void updateUserInfo(UserInfo2 userInfo) {
        updateUser(userInfo);
    }

    public boolean isNewUser(String userId) {
        return isNewAccount(userId);
    }

    /**
     * setDbLoginState
     *
     * @param userId account id that signs in
     * @return whether the account changed, as signIn
     */
    public boolean setDbLoginState(String userId) {
        return signIn(userId);
    }

    public void deleteAll() {
        clearAll();
    }
}
