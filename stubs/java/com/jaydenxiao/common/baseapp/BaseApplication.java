package com.jaydenxiao.common.baseapp;

import android.app.Application;
import android.content.Context;

/** Stand-in for the MVP base library's application: keeps the app context for its helpers. */
public class BaseApplication extends Application {
    private static BaseApplication baseApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
    }

    public static Context getAppContext() {
        return baseApplication;
    }
}
