package com.lanrilia.ncre.global;

/** Values the app sends with its requests. */
public class AppConstant {
    /** Tells the server which app a request comes from. */
    public static final String APP_CODE = "ncre2019";
}
