/*
 * Hosts a tabbed pager of WebCharTabFragment pages, one for each entry in two parallel arrays of
 * tab titles and keys. initView builds the title list and the child fragments once. It wraps them
 * in a BaseFragmentAdapter that uses the child fragment manager, then attaches that adapter to the
 * ViewPager and the pager to the sliding tab strip. The fragment is wired to OfficePresenter
 * through initPresenter.
 */
package com.lanrilia.ncre.ui.main.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.lanrilia.ncre.R;
import com.lanrilia.ncre.bean.BaseWordListBean;
import com.lanrilia.ncre.ui.main.contract.OfficeContract;
import com.lanrilia.ncre.ui.main.model.OfficeModel;
import com.lanrilia.ncre.ui.main.presenter.OfficePresenter;

import java.util.ArrayList;
import java.util.List;

import reforce.bigman.com.customtablayout.CustomSlidingTablayout;

public class WebListFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View {
    public static final String TAG = "WebListFragment";
    @BindView(R.id.viewPager) ViewPager mViewPager;
    @BindView(R.id.tabs_fragment_alarm) CustomSlidingTablayout tbAlarm;

    private Context mContext;
    private BaseFragmentAdapter fragmentAdapter;
    /**
     * Tab titles. Index i pairs with arrTabTitleKey1[i], so both arrays must keep the same length
     * and order.
     */
    private String[] arrTabTitle1 = {"精选","指南","公告","动态"};
    /**
     * Values stored under "new_type" in each page's arguments, one per title.
     */
    private String[] arrTabTitleKey1 = {"jingxuan","zhinan","gonggao","dongtai"};
    List<String> channelNames = new ArrayList<>();
    List<Fragment> mNewsFragmentList = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_web_list;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        mContext = getActivity();
        initTabTitle1();
    }

    private void initTabTitle1() {
        try {
            // Runs only while channelNames is empty, so calling initView again on the same
            // instance does not append a second set of tabs.
            if (this.channelNames.size() == 0) {
                if (arrTabTitle1.length == 0 || arrTabTitleKey1.length == 0) {
                    return;
                }
                // With the four shown titles this gives four channel names and four pages, with
                // page i carrying key i; for example, index 1 pairs the second title with
                // "zhinan".
                for (int i = 0; i < arrTabTitle1.length; i++){
                    this.channelNames.add(arrTabTitle1[i]);
                    this.mNewsFragmentList.add(createListFragments(arrTabTitleKey1[i]));
                }
                // An existing adapter is handed the new lists instead of being replaced.
                if (this.fragmentAdapter == null) {
                    this.fragmentAdapter = new BaseFragmentAdapter(getChildFragmentManager(), this.mNewsFragmentList, this.channelNames);
                } else {
                    this.fragmentAdapter.setFragments(getChildFragmentManager(), this.mNewsFragmentList, this.channelNames);
                }
                // The adapter is set on the pager first, so the tab strip is attached to a pager
                // that already has its pages.
                this.mViewPager.setAdapter(this.fragmentAdapter);
                this.tbAlarm.setViewPager(this.mViewPager);
                this.mViewPager.setCurrentItem(0);
                this.fragmentAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The key travels in the fragment's arguments Bundle, not in a constructor parameter, so the
     * framework keeps it when it recreates the fragment.
     */
    private WebCharTabFragment createListFragments(String str) {
        WebCharTabFragment tabFragment = new WebCharTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("new_type", str);
        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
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

    @Override
    public void returnOfficeList(BaseWordListBean listBean) {

    }

    @Override
    public void returnOfficeCenterList(BaseWordListBean listBean) {

    }

    @Override
    public void returnOfficeBottomList(BaseWordListBean listBean) {

    }

    @Override
    public void returnImageList(BaseWordListBean listBean) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean listBean) {

    }

}
