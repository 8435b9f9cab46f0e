/*
 * Declares the office screen's roles: five Model queries, five View callbacks and five abstract
 * Presenter methods. Each query takes a parameter map and returns an Observable of
 * BaseWordListBean, and each View callback receives that bean type. The Presenter methods share
 * the query names but return nothing, so results reach the screen through the View callbacks
 * rather than through return values.
 */
package com.lanrilia.ncre.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanrilia.ncre.bean.BaseWordListBean;

import java.util.Map;

import rx.Observable;

public interface OfficeContract {

    interface Model extends BaseModel {

        /**
         * CenterFragment's Word request passes appCode, materialType and scenesAbbreviation in
         * this map.
         */
        Observable<BaseWordListBean> getOfficeList(Map<String,Object> options);

        Observable<BaseWordListBean> getOfficeCenterList(Map<String,Object> options);

        Observable<BaseWordListBean> getOfficeBottomList(Map<String,Object> options);

        Observable<BaseWordListBean> getPhotoTextList(Map<String, Object> options);

        Observable<BaseWordListBean> getImageList(Map<String, Object> options);
    }

    interface View extends BaseView {


        /**
         * CenterFragment refills its Word grid from this callback.
         */
        void returnOfficeList(BaseWordListBean bean);

        void returnOfficeCenterList(BaseWordListBean bean);

        void returnOfficeBottomList(BaseWordListBean bean);

        void returnPhotoTextList(BaseWordListBean bean);

        void returnImageList(BaseWordListBean bean);


    }

    /**
     * Generic over this contract's own View and Model, not over those of the other contracts.
     */
    abstract  static  class Presenter extends BasePresenter<OfficeContract.View,OfficeContract.Model>{
        public   abstract   void   getOfficeList(Map<String, Object> options);
        public   abstract   void   getOfficeCenterList(Map<String, Object> options);
        public   abstract   void   getOfficeBottomList(Map<String, Object> options);
        public   abstract   void   getPhotoTextList(Map<String, Object> options);
        public   abstract   void   getImageList(Map<String, Object> options);
    }
}
