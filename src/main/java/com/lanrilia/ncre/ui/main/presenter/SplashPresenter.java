/*
 * Loads the data the splash screen needs: common settings, splash advert, pay status and user
 * information. Each method subscribes an RxSubscriber to the matching SplashModel Observable and
 * adds the subscription to mRxManage. The subscriber shows a loading message when it starts,
 * passes the BaseDataListBean to the view's matching return method and then calls stopLoading.
 * Error messages go to showErrorTip. No request in this class depends on another's result.
 */
package com.lanrilia.ncre.ui.main.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanrilia.ncre.R;
import com.lanrilia.ncre.bean.BaseDataListBean;
import com.lanrilia.ncre.ui.main.contract.SplashContract;

import java.util.Map;

public class SplashPresenter extends SplashContract.Presenter {

    /**
     * Only defers to the base class. This is the presenter's own onStart, separate from each
     * subscriber's onStart below.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void getSettingCommonInfo(Map<String, Object> map) {
        // mContext is passed to RxSubscriber and used for the loading string, so it must be set
        // before any request.
        mRxManage.add(mModel.getSettingCommonInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext,false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean listBean) {
                // Delivered as returnCommonData, the view's callback for the common settings
                // result.
                mView.returnCommonData(listBean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

        }));
    }


    @Override
    public void getSplashAdvertInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getSplashAdvertInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext,false) {

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean listBean) {
                // The advert bean goes to returnSplashAdvertData before the loading indicator is
                // stopped.
                mView.returnSplashAdvertData(listBean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

        }));
    }

    @Override
    public void getPayStatusInfo(Map<String, Object> map) {
        // Pay status comes from the model's Api.getDefault(3) service, unlike the other three
        // requests here.
        mRxManage.add(mModel.getPayStatusInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext,false) {

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean listBean) {
                mView.returnPayStatusInfo(listBean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

        }));
    }

    @Override
    public void getUserInformationInfo(Map<String, Object> map) {
        // The user information result is delivered through returnUserInformationInfo.
        mRxManage.add(mModel.getUserInformationInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext,false) {

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean listBean) {
                mView.returnUserInformationInfo(listBean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

        }));
    }
}
