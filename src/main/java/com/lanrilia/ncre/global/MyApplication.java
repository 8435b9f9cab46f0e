package com.lanrilia.ncre.global;

import android.content.Context;

import com.jaydenxiao.common.baseapp.BaseApplication;
import com.lanrilia.ncre.database.greenDao.db.DaoMaster;
import com.lanrilia.ncre.database.greenDao.db.DaoSession;

/**
 * Holds the sign-in token, the VIP flags the splash screen sets from the server, and the greenDAO
 * session for watch history and collections.
 */
public class MyApplication extends BaseApplication {
    /**
     * Null until onCreate runs; Api reads it when it first builds the service.
     */
    public static Context context;
    /** Empty until the user signs in. */
    public static String access_token = "";
    /**
     * Held only in memory: false again each time the process starts.
     */
    private static boolean vip;
    /** The VIP gate stays on until the server's common settings say otherwise. */
    private static boolean openVip = true;
    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // One session for the app's lifetime, on "ncre.db"; DevOpenHelper drops its tables on a
        // schema upgrade.
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "ncre.db").getWritableDb()).newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public static boolean getVip() {
        return vip;
    }

    public static void setVip(boolean isVip) {
        vip = isVip;
    }

    public static boolean getOpenVip() {
        return openVip;
    }

    public static void setOpenVip(boolean isOpenVip) {
        openVip = isOpenVip;
    }
}
