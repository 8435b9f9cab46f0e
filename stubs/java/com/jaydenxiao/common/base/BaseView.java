package com.jaydenxiao.common.base;

/** Stand-in for the MVP base library's view: the loading and error calls every presenter makes. */
public interface BaseView {
    void showLoading(String title);

    void stopLoading();

    void showErrorTip(String msg);
}
