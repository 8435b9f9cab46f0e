/*
 * Network access for the splash screen, used by SplashPresenter: common settings, splash advert,
 * pay status and user information. Each method passes Api's cache-control value and the caller's
 * map to one endpoint. It maps the BaseDataListBean to itself and applies RxSchedulers.io_main.
 */
package com.lanrilia.ncre.ui.main.model;

import com.jaydenxiao.common.baserx.RxSchedulers;
import com.lanrilia.ncre.api.Api;
import com.lanrilia.ncre.bean.BaseDataListBean;
import com.lanrilia.ncre.ui.main.contract.SplashContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class SplashModel implements SplashContract.Model {
    @Override
    public Observable<BaseDataListBean> getSettingCommonInfo(Map<String, Object> params) {
        // The service method called is getCommonUpdateInfo, although callers know this request as
        // getSettingCommonInfo.
        return Api.getDefault(1).getCommonUpdateInfo(Api.getCacheControl(),params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }


    @Override
    public Observable<BaseDataListBean> getSplashAdvertInfo(Map<String, Object> params) {
        // Requests getSplashAdvert; the bean is forwarded unchanged, so the view receives the full
        // response.
        return Api.getDefault(1).getSplashAdvert(Api.getCacheControl(),params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseDataListBean> getPayStatusInfo(Map<String, Object> params) {
        // This is the only method here that takes its service from Api.getDefault(3); the other
        // three use Api.getDefault(1).
        return Api.getDefault(3).getPayStatusInfo(Api.getCacheControl(),params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseDataListBean> getUserInformationInfo(Map<String, Object> params) {
        // Same chain as the others, against getUserInformationInfo through Api.getDefault(1).
        return Api.getDefault(1).getUserInformationInfo(Api.getCacheControl(),params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }
}
