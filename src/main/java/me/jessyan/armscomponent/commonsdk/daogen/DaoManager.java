/*
 * Lazily builds one greenDAO session over tandian.db. getInstance uses double-checked locking on a
 * volatile field, and the synchronized getSession opens the database with the application context
 * on its first call.
 */
package me.jessyan.armscomponent.commonsdk.daogen;

import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;

/**
 * Holds the app's one greenDAO session over the database {@value #DB_NAME}, opened on first use
 * with the application context.
 */
public class DaoManager {
    public static final String DB_NAME = "tandian.db";

    private static volatile DaoManager instance;

    private DaoSession session;

    private DaoManager() {
    }

    public static DaoManager getInstance() {
        if (instance == null) {
            synchronized (DaoManager.class) {
                if (instance == null) {
                    instance = new DaoManager();
                }
            }
        }
        return instance;
    }

    public synchronized DaoSession getSession() {
        if (session == null) {
            // Needs MyBaseApplication.onCreate to have run already, because the helper is given
            // the context stored there.
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(MyBaseApplication.getAppContext(), DB_NAME);
            session = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return session;
    }
}
