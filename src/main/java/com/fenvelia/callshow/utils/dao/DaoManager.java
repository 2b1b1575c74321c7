package com.fenvelia.callshow.utils.dao;

import android.content.Context;

import com.fenvelia.callshow.database.DaoMaster;
import com.fenvelia.callshow.database.DaoSession;

/**
 * Opens the app's greenDAO database and hands out its session. init is called once from the
 * application with its context; the database is opened on the first getSession.
 */
public class DaoManager {
    private static final String DB_NAME = "callshow.db";

    private static volatile DaoManager manager;

    private Context context;
    private DaoMaster.DevOpenHelper helper;
    private DaoMaster daoMaster;
    private DaoSession daoSession;

    private DaoManager() {
    }

    public static DaoManager getInstance() {
        if (manager == null) {
            synchronized (DaoManager.class) {
                if (manager == null) {
                    manager = new DaoManager();
                }
            }
        }
        return manager;
    }

    /**
     * Keeps the application context. Given another context than before, the open database is
     * closed so the next session is opened for the new one.
     */
    public synchronized void init(Context context) {
        Context appContext = context.getApplicationContext();
        if (this.context != appContext) {
            closeConnection();
            this.context = appContext;
        }
    }

    public synchronized DaoMaster getDaoMaster() {
        if (daoMaster == null) {
            helper = new DaoMaster.DevOpenHelper(context, DB_NAME, null);
            daoMaster = new DaoMaster(helper.getWritableDatabase());
        }
        return daoMaster;
    }

    public synchronized DaoSession getSession() {
        if (daoSession == null) {
            daoSession = getDaoMaster().newSession();
        }
        return daoSession;
    }

    /**
     * Closes the database; the next getSession opens it again.
     */
    public synchronized void closeConnection() {
        if (helper != null) {
            helper.close();
            helper = null;
        }
        if (daoSession != null) {
            daoSession.clear();
            daoSession = null;
        }
        daoMaster = null;
    }
}
