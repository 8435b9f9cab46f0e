/*
 * Network access for the office screens, used by OfficePresenter. Every method builds its
 * Observable the same way. It calls an endpoint on the service from Api.getDefault(1) with Api's
 * cache-control value and the caller's map, maps each bean to itself, and applies
 * RxSchedulers.io_main.
 */
package com.lanrilia.ncre.ui.main.model;

import com.jaydenxiao.common.baserx.RxSchedulers;
import com.lanrilia.ncre.api.Api;
import com.lanrilia.ncre.bean.BaseWordListBean;
import com.lanrilia.ncre.ui.main.contract.OfficeContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class OfficeModel implements OfficeContract.Model {

    @Override
    public Observable<BaseWordListBean> getOfficeList(Map<String, Object> params) {
        return Api.getDefault(1).getOfficeHomeList(Api.getCacheControl(),params)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseWordListBean> getOfficeCenterList(Map<String, Object> params) {
        // Same endpoint and chain as getOfficeList; only the caller's params tell the requests
        // apart.
        return Api.getDefault(1).getOfficeHomeList(Api.getCacheControl(),params)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseWordListBean> getOfficeBottomList(Map<String, Object> params) {
        // Likewise shares getOfficeHomeList with the two methods above.
        return Api.getDefault(1).getOfficeHomeList(Api.getCacheControl(),params)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseWordListBean> getImageList(Map<String, Object> params) {
        // Unlike the three list methods, this one calls the separate getImageList endpoint.
        return Api.getDefault(1).getImageList(Api.getCacheControl(),params)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseWordListBean> getPhotoTextList(Map<String, Object> params) {
        // Calls getPhotoTextList on the same service; the response passes through unchanged.
        return Api.getDefault(1).getPhotoTextList(Api.getCacheControl(),params)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }
}
