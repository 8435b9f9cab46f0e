/*
 * Drives the home screen's two requests. Each method subscribes to the matching HomeModel
 * Observable with an RxSubscriber and registers the subscription in mRxManage. The subscriber
 * shows a loading message when it starts, and hands a successful bean to the view before stopping
 * loading. On failure it passes the message to showErrorTip.
 */
package com.lanrilia.ncre.ui.main.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanrilia.ncre.R;
import com.lanrilia.ncre.bean.BaseDataListBean;
import com.lanrilia.ncre.bean.BaseWordListBean;
import com.lanrilia.ncre.ui.main.contract.HomeContract;

import java.util.Map;

public class HomePresenter extends HomeContract.Presenter {

    @Override
    public void putApplicationInfo(Map<String, Object> map) {
        // mView, mModel, mContext and mRxManage come from the HomeContract.Presenter base and must
        // be set before this is called, or these calls fail.
        mRxManage.add(mModel.putApplicationInfo(map).subscribe(new RxSubscriber<BaseWordListBean>(mContext,false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseWordListBean listBean) {
                // The view gets the result before stopLoading, so its handler runs while the
                // loading indicator is still shown.
                mView.returnApplicationInfo(listBean);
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

    /*检查APP更新*/
    @Override
    public void getAppUpdateInfo(Map<String, Object> map) {
        mRxManage.add(mModel.getAppUpdateInfo(map).subscribe(new RxSubscriber<BaseDataListBean>(mContext,false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseDataListBean listBean) {
                mView.returnAppUpdateInfo(listBean);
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
