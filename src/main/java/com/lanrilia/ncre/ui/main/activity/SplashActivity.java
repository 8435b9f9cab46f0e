/*
 * Sends four requests from initView: advert, common settings, user information and pay status. The
 * advert answer loads an image, and the settings answer sets the app-wide openVip flag. The user
 * and pay answers each recompute the app-wide VIP flag from both results held so far. stopLoading
 * and showErrorTip both feed one counter, and the fourth answer opens MainActivity and closes this
 * screen whatever the results were.
 */
package com.lanrilia.ncre.ui.main.activity;

import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jaydenxiao.common.base.BaseActivity;
import com.lanrilia.ncre.R;
import com.lanrilia.ncre.bean.BaseDataListBean;
import com.lanrilia.ncre.global.AppConstant;
import com.lanrilia.ncre.global.MyApplication;
import com.lanrilia.ncre.ui.main.contract.SplashContract;
import com.lanrilia.ncre.ui.main.model.SplashModel;
import com.lanrilia.ncre.ui.main.presenter.SplashPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * The launcher: shows the advert, takes the VIP gate from the common settings and the VIP flag
 * from the user information and pay status, then opens MainActivity once all four have answered.
 */
public class SplashActivity extends BaseActivity<SplashPresenter, SplashModel> implements SplashContract.View {
    /**
     * Must match the number of presenter calls in initView. If it is higher, MainActivity never
     * opens; if it is lower, MainActivity opens before every answer is in.
     */
    private static final int REQUEST_COUNT = 4;

    @BindView(R.id.iv_splash_advert)
    ImageView ivAdvert;

    /**
     * Counts success and failure answers alike; nothing resets it, so it only climbs toward
     * REQUEST_COUNT.
     */
    private int answered;
    private boolean userVip;
    private boolean paid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        Map<String, Object> params = new HashMap<>();
        params.put("appCode", AppConstant.APP_CODE);
        mPresenter.getSplashAdvertInfo(params);
        mPresenter.getSettingCommonInfo(params);

        // Copies params, so adding the token leaves unchanged the map already passed to the first
        // two requests.
        Map<String, Object> userParams = new HashMap<>(params);
        userParams.put("token", MyApplication.access_token);
        mPresenter.getUserInformationInfo(userParams);
        mPresenter.getPayStatusInfo(userParams);
    }

    @Override
    public void returnSplashAdvertData(BaseDataListBean bean) {
        if ("200".equals(bean.getCode())) {
            Glide.with(this).load(bean.getValue("image")).into(ivAdvert);
        }
    }

    @Override
    public void returnCommonData(BaseDataListBean bean) {
        if ("200".equals(bean.getCode())) {
            MyApplication.setOpenVip("1".equals(bean.getValue("openVip")));
        }
    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean bean) {
        // Kept in a field because the pay answer may arrive first. VIP is the OR of both results,
        // so vip "0" with paid "1" gives true in either arrival order.
        userVip = "200".equals(bean.getCode()) && "1".equals(bean.getValue("vip"));
        MyApplication.setVip(userVip || paid);
    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean bean) {
        paid = "200".equals(bean.getCode()) && "1".equals(bean.getValue("paid"));
        MyApplication.setVip(userVip || paid);
    }

    @Override
    public void showLoading(String title) {

    }

    /** Each request ends here on success, or in showErrorTip on failure. */
    @Override
    public void stopLoading() {
        onAnswered();
    }

    @Override
    public void showErrorTip(String msg) {
        onAnswered();
    }

    private void onAnswered() {
        // The pre-increment compares the new count, so with four requests the fourth answer,
        // success or failure, is the one that navigates.
        if (++answered == REQUEST_COUNT) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
}
