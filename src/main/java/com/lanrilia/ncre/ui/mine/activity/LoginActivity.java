package com.lanrilia.ncre.ui.mine.activity;

import com.jaydenxiao.common.base.BaseActivity;
import com.lanrilia.ncre.R;

/**
 * Stand-in for the sign-in screen: signing in is an outside service that can't be had here, so
 * this screen only says so and signs nobody in.
 */
public class LoginActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Nothing to set up: this screen makes no requests and binds no views.
     */
    @Override
    public void initView() {

    }
}
