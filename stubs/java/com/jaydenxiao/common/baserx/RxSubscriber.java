package com.jaydenxiao.common.baserx;

import android.content.Context;

import rx.Subscriber;

/**
 * Stand-in for the MVP base library's subscriber: hands each item to _onNext and turns an error
 * into a message for _onError. It shows no progress dialog.
 */
public abstract class RxSubscriber<T> extends Subscriber<T> {
    protected Context mContext;

    public RxSubscriber(Context context, boolean showDialog) {
        this.mContext = context;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        _onError(e.getMessage() != null ? e.getMessage() : e.toString());
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(String message);
}
