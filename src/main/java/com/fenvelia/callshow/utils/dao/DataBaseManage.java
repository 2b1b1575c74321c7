/*
 * Lazily created singleton that fetches the LocalVideoEntityDao from DaoManager's session on first
 * use and then returns the same cached DAO on every later call.
 */
package com.fenvelia.callshow.utils.dao;

import com.fenvelia.callshow.database.LocalVideoEntityDao;

public class DataBaseManage {
    private static DataBaseManage dataBaseManage;

    private LocalVideoEntityDao localVideoEntityDao;




    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private DataBaseManage() {
        // never call it
    }

    public LocalVideoEntityDao getVideoManage() {
        if (localVideoEntityDao == null) {
            localVideoEntityDao = DaoManager.getInstance().getSession()
                    .getLocalVideoEntityDao();
        }

        return localVideoEntityDao;
    }

    public static DataBaseManage getInstance() {
        if (dataBaseManage == null) {
            dataBaseManage = new DataBaseManage();
        }
        return dataBaseManage;
    }
}
