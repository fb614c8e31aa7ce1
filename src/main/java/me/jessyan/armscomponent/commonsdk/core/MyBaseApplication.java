/*
 * Stores the application context in a static field before MVPArms' startup runs, then answers the
 * modules' questions about the signed-in user from two sources: shared preferences for the user id
 * and store name, and the first row of the greenDAO user table through DaoManager. Each getter
 * turns a missing value into an empty string. The page-status flag lives only in memory, so it is
 * "1" again after every process start.
 */
package me.jessyan.armscomponent.commonsdk.core;

import android.content.Context;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.utils.DataHelper;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.daogen.DaoManager;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;

/**
 * The application: MVPArms' BaseApplication starts every module's ConfigModule (manifest
 * meta-data); this class keeps the context and reads the signed-in user for the modules.
 */
public class MyBaseApplication extends BaseApplication {
    private static Context sAppContext;
    // "1" until the shop dialog has been shown once in this run (AppUpgradeService)
    private static String sPageStatus = "1";

    @Override
    public void onCreate() {
        // Set before super.onCreate() so that code started from there already gets a non-null
        // context from getAppContext(), which DaoManager also needs to open the database.
        sAppContext = getApplicationContext();
        super.onCreate();
    }

    public static Context getAppContext() {
        return sAppContext;
    }

    public static String getUserId_2() {
        String userId = DataHelper.getStringSF(sAppContext, Constants.USERID);
        return userId == null ? "" : userId;
    }

    public static String getUserName() {
        UserBasicEntity user = findUser();
        return user == null ? "" : user.getNickName();
    }

    public static String getUserHeadUrl() {
        UserBasicEntity user = findUser();
        return user == null ? "" : user.getAvatarUrl();
    }

    public static String getStoreName() {
        String storeName = DataHelper.getStringSF(sAppContext, Constants.STORE_NAME);
        return storeName == null ? "" : storeName;
    }

    public static String getPageStatus() {
        return sPageStatus;
    }

    public static void setPageStatus() {
        sPageStatus = "0";
    }

    private static UserBasicEntity findUser() {
        List<UserBasicEntity> users = DaoManager.getInstance().getSession().getUserBasicEntityDao().loadAll();
        // An empty table gives null, which the callers turn into ""; if there are several rows,
        // only the first one loadAll returns counts.
        return users.isEmpty() ? null : users.get(0);
    }
}
