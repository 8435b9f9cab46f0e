package com.lanrilia.ncre.api;

import com.lanrilia.ncre.R;
import com.lanrilia.ncre.global.MyApplication;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Builds the Retrofit service for the server named by the api_host setting. */
public class Api {
    private static ApiService service;

    /** Every host type the models ask for is served by the one server of the api_host setting. */
    public static synchronized ApiService getDefault(int hostType) {
        // synchronized lets only one thread build the service; later calls reuse it whatever
        // hostType they pass.
        if (service == null) {
            // Retrofit rejects a base URL whose path does not end in "/", so the api_host string
            // must end with one.
            service = new Retrofit.Builder()
                    .baseUrl(MyApplication.context.getString(R.string.api_host))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }

    /** Always asks for a fresh answer. */
    public static String getCacheControl() {
        return "no-cache";
    }
}
