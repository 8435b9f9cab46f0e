/*
 * Fetches the office screen's lists and routes each one to its own view callback. Every method
 * subscribes an RxSubscriber to a model Observable and adds the subscription to mRxManage. The
 * subscriber shows a loading message on start, delivers the bean to a specific mView return
 * method, stops loading, and sends error messages to showErrorTip. Separate callbacks let one view
 * tell apart responses that may come from the same endpoint.
 */
package com.lanrilia.ncre.ui.main.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanrilia.ncre.R;
import com.lanrilia.ncre.bean.BaseWordListBean;
import com.lanrilia.ncre.ui.main.contract.OfficeContract;

import java.util.Map;

public class OfficePresenter extends OfficeContract.Presenter {
    @Override
    public void getOfficeList(Map<String, Object> map) {
        // mContext is read in onStart to build the loading text, so it must be set before this
        // runs.
        mRxManage.add(mModel.getOfficeList(map).subscribe(new RxSubscriber<BaseWordListBean>(mContext,false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseWordListBean listBean) {
                // The result comes first and stopLoading second, so the view updates its content
                // before the indicator is hidden.
                mView.returnOfficeList(listBean);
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
    public void getOfficeCenterList(Map<String, Object> map) {
        // Requests through mModel.getOfficeList with the caller's map. Delivering the bean to
        // returnOfficeCenterList is what marks the result as the center list.
        mRxManage.add(mModel.getOfficeList(map).subscribe(new RxSubscriber<BaseWordListBean>(mContext,false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseWordListBean listBean) {
                mView.returnOfficeCenterList(listBean);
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
    public void getOfficeBottomList(Map<String, Object> map) {
        // Likewise requests through mModel.getOfficeList; the bean goes to returnOfficeBottomList.
        mRxManage.add(mModel.getOfficeList(map).subscribe(new RxSubscriber<BaseWordListBean>(mContext,false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseWordListBean listBean) {
                mView.returnOfficeBottomList(listBean);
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
    public void getImageList(Map<String, Object> map) {
        // Uses the model's separate image endpoint and reports through returnImageList.
        mRxManage.add(mModel.getImageList(map).subscribe(new RxSubscriber<BaseWordListBean>(mContext,false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseWordListBean listBean) {
                mView.returnImageList(listBean);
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
    public void getPhotoTextList(Map<String, Object> map) {
        // Photo-text list: same subscriber pattern, with the result going to returnPhotoTextList.
        mRxManage.add(mModel.getPhotoTextList(map).subscribe(new RxSubscriber<BaseWordListBean>(mContext,false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading(mContext.getString(R.string.loading));
            }

            @Override
            protected void _onNext(BaseWordListBean listBean) {
                mView.returnPhotoTextList(listBean);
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
