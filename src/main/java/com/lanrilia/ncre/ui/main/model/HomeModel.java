/*
 * Supplies the home screen's network calls. Each method sends the given parameter map, with the
 * cache-control value from Api, to an endpoint of the service from Api.getDefault(3). It passes
 * the response through unchanged and applies RxSchedulers.io_main before returning the Observable
 * to HomePresenter.
 */
package com.lanrilia.ncre.ui.main.model;

import com.jaydenxiao.common.baserx.RxSchedulers;
import com.lanrilia.ncre.api.Api;
import com.lanrilia.ncre.bean.BaseDataListBean;
import com.lanrilia.ncre.bean.BaseWordListBean;
import com.lanrilia.ncre.ui.main.contract.HomeContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class HomeModel implements HomeContract.Model {
    @Override
    public Observable<BaseWordListBean> putApplicationInfo(Map<String, Object> params) {
        return Api.getDefault(3).putApplicationInfo(Api.getCacheControl(),params)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseDataListBean> getAppUpdateInfo(Map<String, Object> params) {
        return Api.getDefault(3).getAppUpdateInfo(Api.getCacheControl(),params)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }
}
