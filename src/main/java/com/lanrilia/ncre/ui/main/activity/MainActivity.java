/*
 * Sets up the bottom-bar tabs in initView, either taking the fragments the fragment manager
 * restored or adding all three fresh. Right after, it sends the app update check and the app info
 * post through the presenter. The presenter reports back through returnAppUpdateInfo, which toasts
 * when the server has a newer version. The fragments and tabs arrays share one index order, which
 * switchTo depends on.
 */
package com.lanrilia.ncre.ui.main.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanrilia.ncre.R;
import com.lanrilia.ncre.bean.BaseDataListBean;
import com.lanrilia.ncre.bean.BaseWordListBean;
import com.lanrilia.ncre.global.AppConstant;
import com.lanrilia.ncre.ui.main.contract.HomeContract;
import com.lanrilia.ncre.ui.main.fragment.CenterFragment;
import com.lanrilia.ncre.ui.main.fragment.HomeFragment;
import com.lanrilia.ncre.ui.main.fragment.WebListFragment;
import com.lanrilia.ncre.ui.main.model.HomeModel;
import com.lanrilia.ncre.ui.main.presenter.HomePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * The home screen: the home, office and news tabs behind a bottom bar. Tabs are shown and hidden,
 * not replaced, so each fragment's onHiddenChanged reloads it when it comes back.
 */
public class MainActivity extends BaseActivity<HomePresenter, HomeModel> implements HomeContract.View {

    @BindView(R.id.tv_main_home)
    TextView tvHome;
    @BindView(R.id.tv_main_office)
    TextView tvOffice;
    @BindView(R.id.tv_main_news)
    TextView tvNews;

    /**
     * Parallel to tabs: index 0 is home, 1 is office and 2 is news. switchTo and the restore loop
     * both rely on this order.
     */
    private Fragment[] fragments;
    private TextView[] tabs;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Connects this view and the model to the presenter, which makes the update and app info calls
     * sent from initView.
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        FragmentManager manager = getSupportFragmentManager();
        tabs = new TextView[]{tvHome, tvOffice, tvNews};
        // The tag lookup tells a fresh start from a recreation. Adding new fragments on recreation
        // would stack duplicates over the restored ones.
        Fragment restoredHome = manager.findFragmentByTag(HomeFragment.TAG);
        if (restoredHome != null) {
            // Recreated (e.g. rotated): the manager restored the tabs; keep them and the shown one.
            fragments = new Fragment[]{restoredHome,
                    manager.findFragmentByTag(CenterFragment.TAG), manager.findFragmentByTag(WebListFragment.TAG)};
            // Assumes the office and news fragments were restored together with home, since a null
            // entry would fail at isHidden.
            for (int i = 0; i < fragments.length; i++) {
                tabs[i].setSelected(!fragments[i].isHidden());
            }
        } else {
            // All three fragments are added in one transaction with two of them hidden, so later
            // switches only show and hide and never rebuild them.
            fragments = new Fragment[]{new HomeFragment(), new CenterFragment(), new WebListFragment()};
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.fl_main_content, fragments[0], HomeFragment.TAG);
            transaction.add(R.id.fl_main_content, fragments[1], CenterFragment.TAG).hide(fragments[1]);
            transaction.add(R.id.fl_main_content, fragments[2], WebListFragment.TAG).hide(fragments[2]);
            transaction.commit();
            tvHome.setSelected(true);
        }

        // The update check sends only appCode and versionCode. For example, an installed
        // versionCode of 11 is what the server compares against.
        PackageInfo info = getPackageInfo();
        Map<String, Object> update = new HashMap<>();
        update.put("appCode", AppConstant.APP_CODE);
        update.put("versionCode", info.versionCode);
        mPresenter.getAppUpdateInfo(update);

        // Copying leaves the update map unchanged, so the version name, package and device keys go
        // only to the app info post.
        Map<String, Object> application = new HashMap<>(update);
        application.put("versionName", info.versionName);
        application.put("packageName", getPackageName());
        application.put("deviceModel", Build.MODEL);
        application.put("systemVersion", Build.VERSION.RELEASE);
        mPresenter.putApplicationInfo(application);
    }

    /**
     * Looking up the app's own package name is not expected to fail, so the checked exception is
     * rethrown unchecked.
     */
    private PackageInfo getPackageInfo() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Shows the tab at index and hides the others. */
    private void switchTo(int index) {
        // One transaction per switch applies the show and both hides together. Tapping the tab
        // that is already shown just shows it again.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
            tabs[i].setSelected(i == index);
        }
        transaction.commit();
    }

    @OnClick(R.id.tv_main_home)
    public void clickHome() {
        switchTo(0);
    }

    @OnClick(R.id.tv_main_office)
    public void clickOffice() {
        switchTo(1);
    }

    @OnClick(R.id.tv_main_news)
    public void clickNews() {
        switchTo(2);
    }

    /** The home tab's third panel leads to the office tab. */
    public void clickPk() {
        switchTo(1);
    }

    @Override
    public void returnAppUpdateInfo(BaseDataListBean bean) {
        // Only a "200" code is acted on, and a missing versionCode is ignored. For a server
        // versionCode of "12" and an installed 11, it toasts the server's versionName; "11" shows
        // nothing. A non-numeric value makes parseInt throw NumberFormatException.
        if ("200".equals(bean.getCode())) {
            String versionCode = bean.getValue("versionCode");
            if (versionCode != null && Integer.parseInt(versionCode) > getPackageInfo().versionCode) {
                ToastUitl.showShort(getString(R.string.new_version, bean.getValue("versionName")));
            }
        }
    }

    @Override
    public void returnApplicationInfo(BaseWordListBean bean) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }
}
