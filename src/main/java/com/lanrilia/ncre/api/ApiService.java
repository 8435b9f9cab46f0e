/*
 * Declares the server's HTTP calls as Retrofit methods that return RxJava Observables. Api builds
 * the implementation against the api_host base URL, so every path here is relative to it. The
 * three material calls decode into BaseWordListBean. The settings, advert, user, pay and update
 * calls decode into the key/value BaseDataListBean.
 */
package com.lanrilia.ncre.api;

import com.lanrilia.ncre.bean.BaseDataListBean;
import com.lanrilia.ncre.bean.BaseWordListBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import rx.Observable;

/** The server's calls; each takes the Cache-Control header and the request parameters. */
public interface ApiService {
    /**
     * Each map entry becomes one query parameter of the GET, and Retrofit rejects a null key or
     * value in the map.
     */
    @GET("material/list")
    Observable<BaseWordListBean> getOfficeHomeList(@Header("Cache-Control") String cacheControl, @QueryMap Map<String, Object> params);

    @GET("material/imageList")
    Observable<BaseWordListBean> getImageList(@Header("Cache-Control") String cacheControl, @QueryMap Map<String, Object> params);

    @GET("material/photoTextList")
    Observable<BaseWordListBean> getPhotoTextList(@Header("Cache-Control") String cacheControl, @QueryMap Map<String, Object> params);

    @GET("setting/common")
    Observable<BaseDataListBean> getCommonUpdateInfo(@Header("Cache-Control") String cacheControl, @QueryMap Map<String, Object> params);

    @GET("advert/splash")
    Observable<BaseDataListBean> getSplashAdvert(@Header("Cache-Control") String cacheControl, @QueryMap Map<String, Object> params);

    @GET("user/info")
    Observable<BaseDataListBean> getUserInformationInfo(@Header("Cache-Control") String cacheControl, @QueryMap Map<String, Object> params);

    @GET("pay/status")
    Observable<BaseDataListBean> getPayStatusInfo(@Header("Cache-Control") String cacheControl, @QueryMap Map<String, Object> params);

    @GET("app/update")
    Observable<BaseDataListBean> getAppUpdateInfo(@Header("Cache-Control") String cacheControl, @QueryMap Map<String, Object> params);

    /**
     * FormUrlEncoded sends the map as a form body of the POST rather than as a query string.
     * MainActivity posts its version and device details here.
     */
    @FormUrlEncoded
    @POST("app/info")
    Observable<BaseWordListBean> putApplicationInfo(@Header("Cache-Control") String cacheControl, @FieldMap Map<String, Object> params);
}
