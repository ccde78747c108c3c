/*
 * Application entry that sets up process-wide services once at startup: the database session, the
 * logger adapter, HTTP routing and the remaining init work in AppInitManager.
 */
package com.clj.blesample;

import android.app.Application;

import com.clj.blesample.db.DaoMaster;
import com.clj.blesample.db.DaoSession;
import com.clj.blesample.utils.AppInitManager;
import com.clj.blesample.utils.HttpUtils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

public class MyApplication extends Application {
    /**
     * Set once in onCreate. getDaoSession returns null if called before the application has been
     * created.
     */
    private static DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        // Opens the writable database "blesample.db" through greenDAO's DevOpenHelper, which drops
        // and recreates its tables when the schema version rises.
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "blesample.db").getWritableDb()).newSession();
        Logger.addLogAdapter(new AndroidLogAdapter());
        HttpUtils.routeAllToServer();
        AppInitManager.newInstance(this).init();
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }
}
