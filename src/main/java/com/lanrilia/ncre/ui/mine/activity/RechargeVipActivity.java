package com.lanrilia.ncre.ui.mine.activity;

import com.jaydenxiao.common.base.BaseActivity;
import com.lanrilia.ncre.R;

/**
 * Stand-in for the VIP purchase screen: payment is an outside service that can't be had here, so
 * this screen only says so and sells nothing.
 */
public class RechargeVipActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_vip;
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
