/*
 * Declares the splash screen's roles. The Model fetches splash advert, common settings, user
 * information and payment status, each as an Observable of BaseDataListBean built from a parameter
 * map. The View has one callback per query, and the Presenter has matching void request methods.
 */
package com.lanrilia.ncre.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanrilia.ncre.bean.BaseDataListBean;

import java.util.Map;

import rx.Observable;

public interface SplashContract {
    interface Model extends BaseModel {
        Observable<BaseDataListBean> getSplashAdvertInfo(Map<String, Object> options);

        Observable<BaseDataListBean> getSettingCommonInfo(Map<String, Object> options);

        Observable<BaseDataListBean> getUserInformationInfo(Map<String, Object> options);

        Observable<BaseDataListBean> getPayStatusInfo(Map<String, Object> options);



    }

    interface View extends BaseView {


        void returnSplashAdvertData(BaseDataListBean bean);

        /**
         * Receives the result of getSettingCommonInfo; the callback name differs from the query
         * name.
         */
        void returnCommonData(BaseDataListBean bean);

        void returnUserInformationInfo(BaseDataListBean bean);

        void returnPayStatusInfo(BaseDataListBean bean);

    }

    /**
     * Generic over this contract's View and Model types.
     */
    abstract  static  class Presenter extends BasePresenter<SplashContract.View,SplashContract.Model>{
        public   abstract   void   getSplashAdvertInfo(Map<String,Object> options);
        public   abstract   void   getSettingCommonInfo(Map<String,Object> options);
        public   abstract   void   getUserInformationInfo(Map<String,Object> options);
        public   abstract   void   getPayStatusInfo(Map<String, Object> options);

    }
}
