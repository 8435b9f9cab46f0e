/*
 * Runs the home screen: a two-column grid of course items loaded through the presenter, an
 * auto-playing three-image banner tied to a three-tab bar and a header colour, and three shortcut
 * entries. initView first asks the presenter for the list through refresh, then builds the grid,
 * tabs and banner. Results come back in returnOfficeList, which refills the shared datas list in
 * place. Each time the fragment is shown again after being hidden, the list is requested again.
 * Item taps check position, login token and VIP flags before opening the player screen.
 */
package com.lanrilia.ncre.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseFragment;
import com.lanrilia.ncre.R;
import com.lanrilia.ncre.bean.BaseWordListBean;
import com.lanrilia.ncre.bean.OfficeDataBean;
import com.lanrilia.ncre.global.AppConstant;
import com.lanrilia.ncre.global.MyApplication;
import com.lanrilia.ncre.ui.main.activity.MainActivity;
import com.lanrilia.ncre.ui.main.activity.NewsPdfActivity;
import com.lanrilia.ncre.ui.main.activity.PlayListActivity;
import com.lanrilia.ncre.ui.main.activity.VideoStudyActivity;
import com.lanrilia.ncre.ui.main.adapter.CollegeAdapter;
import com.lanrilia.ncre.ui.main.contract.OfficeContract;
import com.lanrilia.ncre.ui.main.model.OfficeModel;
import com.lanrilia.ncre.ui.main.presenter.OfficePresenter;
import com.lanrilia.ncre.ui.mine.activity.LoginActivity;
import com.lanrilia.ncre.ui.mine.activity.RechargeVipActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import reforce.bigman.com.customtablayout.CustomSlidingTablayout;

/**
 * The generic parameters fix the presenter and model types that BaseFragment supplies as
 * mPresenter and mModel.
 */
public class HomeFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View {

    public static final String TAG = "HomeFragment";

    @BindView(R.id.banner)
    Banner mBanner;

    @BindView(R.id.tabs_fragment_alarm)
    CustomSlidingTablayout tbAlarm;
    @BindView(R.id.rv_fragment_home_one)
    RecyclerView rvOne;

    @BindView(R.id.ll_fragment_home_head)
    LinearLayout llHead;
    //TabLayout的部分
    private String[] arrTabTitle1 = {"Outlook", "IE", "OS"};

    /**
     * This one list instance is shared with the adapter and is only cleared and refilled, never
     * replaced, so notifyDataSetChanged sees the new items.
     */
    private List<OfficeDataBean> datas = new ArrayList<>();
    private CollegeAdapter mAdapter;
    private String strMap;
    private TTAdNative mTTAdNative;
    private TTNativeExpressAd mTTAdDialog;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home;
    }

    @Override
    public void initPresenter() {
        // refresh calls mPresenter, so the presenter must be tied to this view and the model
        // before initView runs.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        refresh();

        // The grid's size does not depend on its contents, so adapter updates do not make it
        // measure itself again.
        rvOne.setHasFixedSize(true);
        rvOne.setNestedScrollingEnabled(false);
        // Vertical scrolling is turned off here and nested scrolling is turned off above, so the
        // two-column grid never scrolls by itself.
        rvOne.setLayoutManager(new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapter = new CollegeAdapter(R.layout.item_word, datas, getActivity());
        rvOne.setAdapter(mAdapter);

        // Access rule: position 0 always opens the player. Any other position opens it when a
        // token is set and getVip is true. With no token, the login screen opens. With a token but
        // no VIP, the player still opens when getOpenVip is false. Otherwise the recharge screen
        // opens. Example: position 3, a non-empty token, getVip false and getOpenVip true lead to
        // RechargeVipActivity.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The first item is free for everyone
                if (position == 0) {
                    Intent intent = new Intent(getActivity(), PlayListActivity.class);
                    intent.putExtra("type", "goodclass");
                    intent.putExtra("title", datas.get(position).getMaterialName());
                    intent.putExtra("total_user", datas.get(position).getMaterialClickVolume());
                    intent.putExtra("image_url", datas.get(position).getMaterialCover());
                    intent.putExtra("collect_count", datas.get(position).getMaterialClickVolume());
                    intent.putExtra("play_url", datas.get(position).getMaterialContent());
                    startActivity(intent);
                    return;
                }

                // A non-empty access_token is taken as being logged in.
                if (!MyApplication.access_token.equals("") && MyApplication.getVip()) {
                    Intent intent = new Intent(getActivity(), PlayListActivity.class);
                    intent.putExtra("type", "goodclass");
                    intent.putExtra("title", datas.get(position).getMaterialName());
                    intent.putExtra("total_user", datas.get(position).getMaterialClickVolume());
                    intent.putExtra("image_url", datas.get(position).getMaterialCover());
                    intent.putExtra("collect_count", datas.get(position).getMaterialClickVolume());
                    intent.putExtra("play_url", datas.get(position).getMaterialContent());
                    startActivity(intent);

                } else {
                    if (MyApplication.access_token.equals("")) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        if (!MyApplication.getOpenVip()) {
                            Intent intent = new Intent(getActivity(), PlayListActivity.class);
                            intent.putExtra("type", "goodclass");
                            intent.putExtra("title", datas.get(position).getMaterialName());
                            intent.putExtra("total_user", datas.get(position).getMaterialClickVolume());
                            intent.putExtra("image_url", datas.get(position).getMaterialCover());
                            intent.putExtra("collect_count", datas.get(position).getMaterialClickVolume());
                            intent.putExtra("play_url", datas.get(position).getMaterialContent());
                            startActivity(intent);
                        } else {
                            // This branch is reached only with a token set while the first getVip
                            // check returned false.
                            if (!MyApplication.getVip()) {
                                startActivity(new Intent(getActivity(), RechargeVipActivity.class));
                            }
                        }
                    }
                }
            }
        });

        // Tabs are added before the banner starts, so the banner's page callbacks find all three
        // tabs to select.
        initTabTitle1();
        initBannerData();
    }

    private void initBannerData() {
        // The banner pages are three drawable resource ids, handed to Glide as the load source by
        // the loader below.
        List<Integer> listImage = new ArrayList<>();
        listImage.add(R.drawable.icon_banner_word_one);
        listImage.add(R.drawable.icon_banner_word_two);
        listImage.add(R.drawable.icon_banner_word_three);
        mBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The application context is used for loading, so the request is not tied to the
                // activity that owns this fragment.
                Glide.with(context.getApplicationContext()).load(path).into(imageView);
            }
        });

        // With autoplay on, the banner moves to the next image every 3000 ms.
        mBanner.setDelayTime(3000);
        mBanner.isAutoPlay(true);
        mBanner.setIndicatorGravity(6);
        // start is called after the loader and the image list are set, since it uses both to build
        // the pages.
        mBanner.setImages(listImage).start();

        // Page changes keep the tab bar and the header colour in step with the banner. Example:
        // position 5 selects tab 5 % 3 - 1 = 1, and because 5 % 3 == 2 the header turns red.
        // Positions up to 3 select tab position - 1.
        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any exception from the tab or colour update is swallowed, so a bad index never
                // breaks paging.
                try {
                    if (tbAlarm != null) {
                        if (position > 3) {
                            tbAlarm.setCurrentTabNoPager(position % 3 - 1);
                        } else {
                            tbAlarm.setCurrentTabNoPager(position - 1);
                        }
                    }
                    // The header colour cycles through three values with position % 3: 1 is blue,
                    // 2 is red and 0 is green.
                    if (position % 3 == 1) {
                        llHead.setBackgroundColor(Color.parseColor("#3A96FF"));
                    } else if (position % 3 == 2) {
                        llHead.setBackgroundColor(Color.parseColor("#F95744"));
                    } else if (position % 3 == 0) {
                        llHead.setBackgroundColor(Color.parseColor("#31BF8F"));
                    }

                } catch (Exception e) {
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Click positions 0 to 2 are used directly as tab indexes, unlike onPageSelected, which
        // subtracts one. Each of them also sets the header colour and opens the video tutorial
        // screen with its own type and title. Any other position only moves the tab.
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (tbAlarm != null) {
                    tbAlarm.setCurrentTabNoPager(position);
                }

                if (position == 0) {
                    llHead.setBackgroundColor(Color.parseColor("#3A96FF"));
                    Intent intent = new Intent(getActivity(), VideoStudyActivity.class);
                    intent.putExtra("type", "outlook");
                    intent.putExtra("title", "Outlook操作教程");
                    startActivity(intent);
                } else if (position == 1) {
                    llHead.setBackgroundColor(Color.parseColor("#F95744"));
                    Intent intent = new Intent(getActivity(), VideoStudyActivity.class);
                    intent.putExtra("type", "ie");
                    intent.putExtra("title", "IE操作教程");
                    startActivity(intent);
                } else if (position == 2) {
                    llHead.setBackgroundColor(Color.parseColor("#31BF8F"));
                    Intent intent = new Intent(getActivity(), VideoStudyActivity.class);
                    intent.putExtra("type", "os");
                    intent.putExtra("title", "OS操作教程");
                    startActivity(intent);
                }
            }
        });
    }


    /**
     * Each title is added as a tab with its array index; any failure is swallowed and leaves the
     * bar partly filled.
     */
    private void initTabTitle1() {
        try {
            if (arrTabTitle1.length != 0) {
                for (int i = 0; i < arrTabTitle1.length; i++) {
                    tbAlarm.addNewTabNoPager(arrTabTitle1[i], i);
                }
            }

        } catch (Exception e) {

        }
    }

    /**
     * The pdf_url extra carries a bare file name, not a full address.
     */
    @OnClick(R.id.ll_fragment_home_one)
    public void clickMoreOne() {
        Intent intent = new Intent(getActivity(), NewsPdfActivity.class);
        intent.putExtra("pdf_url", "one.pdf");
        intent.putExtra("title", "报名流程");
        startActivity(intent);
    }

    /**
     * Same as clickMoreOne, with the second document and the exam-outline title.
     */
    @OnClick(R.id.ll_fragment_home_two)
    public void clickMoreTwo() {
        Intent intent = new Intent(getActivity(), NewsPdfActivity.class);
        intent.putExtra("pdf_url", "two.pdf");
        intent.putExtra("title", "考试大纲");
        startActivity(intent);
    }

    /**
     * The host activity must be MainActivity, or this cast throws.
     */
    @OnClick(R.id.ll_fragment_home_three)
    public void clickMoreThree() {
        ((MainActivity)getActivity()).clickPk();
    }

    private static final int CHOOSE_REQUEST_CODE=102;

    /**
     * The request asks for material type "02" in the "goodclass" scene, the same scene string
     * passed as the type extra when an item opens. The reply arrives in returnOfficeList.
     */
    private void refresh() {
        strMap = "";

        HashMap<String, Object> params = new HashMap<>();
        params.put("appCode", AppConstant.APP_CODE);
        params.put("materialType", "02");
        params.put("scenesAbbreviation", "goodclass");
        mPresenter.getOfficeList(params);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * The loading and error callbacks do nothing, so a failed request leaves the grid showing
     * whatever it held before.
     */
    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    /**
     * The fragment refreshes whenever a show/hide transaction makes it visible again, not on the
     * first creation, which initView covers.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    @Override
    public void returnOfficeList(BaseWordListBean bean) {
        // A null data field keeps the current items; an empty list clears the grid.
        if (bean.getData() != null) {
            datas.clear();
            datas.addAll(bean.getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * This and the next three callbacks are required by OfficeContract.View but ignore their
     * results here.
     */
    @Override
    public void returnOfficeCenterList(BaseWordListBean bean) {

    }

    @Override
    public void returnImageList(BaseWordListBean bean) {

    }

    @Override
    public void returnOfficeBottomList(BaseWordListBean bean) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean bean) {

    }

    /**
     * The express ad is released only if one was set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTTAdDialog != null) {
            mTTAdDialog.destroy();
        }
    }
}
