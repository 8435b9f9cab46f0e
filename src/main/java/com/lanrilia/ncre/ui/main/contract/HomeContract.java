/*
 * Declares the home screen's three roles. The Model returns rx Observables for app update data and
 * for an application-info submission. The View receives each result bean, and the Presenter
 * exposes matching void request methods, so results reach the screen through the View callbacks.
 */
package com.lanrilia.ncre.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanrilia.ncre.bean.BaseDataListBean;
import com.lanrilia.ncre.bean.BaseWordListBean;

import java.util.Map;

import rx.Observable;

public interface HomeContract {

    interface Model extends BaseModel {

        Observable<BaseDataListBean> getAppUpdateInfo(Map<String,Object> options);

        Observable<BaseWordListBean> putApplicationInfo(Map<String, Object> options);


    }

    interface View extends BaseView {

        /**
         *   返回 appupdate 接口数据
         * @param bean
         */
        void returnAppUpdateInfo(BaseDataListBean bean);
        /**
         * Receives the bean produced for the putApplicationInfo request.
         */
        void returnApplicationInfo(BaseWordListBean bean);
    }

    abstract  static  class Presenter extends BasePresenter<View,Model>{
        public   abstract   void   getAppUpdateInfo(Map<String,Object> options);
        public   abstract   void   putApplicationInfo(Map<String, Object> options);

    }
}
