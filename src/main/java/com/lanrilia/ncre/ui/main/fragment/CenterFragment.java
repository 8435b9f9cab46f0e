/*
 * Shows Word, Excel and PowerPoint materials in three RecyclerViews fed through the
 * OfficePresenter. initView builds the adapters first, then sends three requests that differ only
 * in scenesAbbreviation. Each answer comes back through its return callback, which refills one
 * backing list and notifies its adapter. Tapping an item opens PlayListActivity: the first entry
 * opens freely, and the rest are gated on the login and VIP state read from MyApplication. Three
 * fixed buttons open VideoStudyActivity tutorials, and showing the fragment again re-sends all
 * three requests.
 */
package com.lanrilia.ncre.ui.main.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanrilia.ncre.R;
import com.lanrilia.ncre.bean.BaseWordListBean;
import com.lanrilia.ncre.bean.OfficeDataBean;
import com.lanrilia.ncre.global.AppConstant;
import com.lanrilia.ncre.global.MyApplication;
import com.lanrilia.ncre.ui.main.activity.PlayListActivity;
import com.lanrilia.ncre.ui.main.activity.VideoStudyActivity;
import com.lanrilia.ncre.ui.main.adapter.CollegeAdapter;
import com.lanrilia.ncre.ui.main.adapter.CollegeThreeAdapter;
import com.lanrilia.ncre.ui.main.adapter.CollegeVerticalAdapter;
import com.lanrilia.ncre.ui.main.contract.OfficeContract;
import com.lanrilia.ncre.ui.main.model.OfficeModel;
import com.lanrilia.ncre.ui.main.presenter.OfficePresenter;
import com.lanrilia.ncre.ui.mine.activity.LoginActivity;
import com.lanrilia.ncre.ui.mine.activity.RechargeVipActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*@Description:办公 fragment */
public class CenterFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View {
    public static final String TAG = CenterFragment.class.getSimpleName();
    /**
     * Backing list for the Word grid; returnOfficeList fills it, and the Word click handler reads
     * it by position.
     */
    private List<OfficeDataBean> datas = new ArrayList<>();
    /**
     * Backing list for the Excel grid, filled by returnOfficeCenterList and read by the Excel
     * click handler.
     */
    private List<OfficeDataBean> datasCenter = new ArrayList<>();

    /**
     * Backing list for the PowerPoint list, filled by returnOfficeBottomList and read by the
     * bottom click handler.
     */
    private List<OfficeDataBean> datasBottom = new ArrayList<>();


    /**
     * Three-column Word grid.
     */
    @BindView(R.id.rv_fragment_word)
    RecyclerView rvWord;

    /**
     * Two-column Excel grid.
     */
    @BindView(R.id.rv_fragment_word_two)
    RecyclerView rvWordTwo;

    /**
     * Single-column vertical PowerPoint list.
     */
    @BindView(R.id.rv_fragment_word_three)
    RecyclerView rvWordThree;

    /**
     * Created once in initAdapter; the return callbacks call notifyDataSetChanged on these
     * adapters, so the adapters must exist before any response arrives.
     */
    private CollegeThreeAdapter mAdapter;
    private CollegeAdapter mAdapterCenter;
    private CollegeVerticalAdapter mAdapterBottom;


    private List<String> dataBannerList = new ArrayList<>();


    /**
     * Glide request settings: the memory cache stays on and animation is off, and centerCrop and
     * fitCenter are both set, in that order.
     */
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .centerCrop()
            .fitCenter();

    public CenterFragment() {
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_center;
    }

    /**
     * Binds this fragment as the OfficeContract.View, together with the model, to the presenter
     * the requests below go through.
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * No loading indicator is shown for these requests.
     */
    @Override
    public void showLoading(String msg) {
    }

    @Override
    public void stopLoading() {
    }

    /**
     * Errors reach the user only as a short toast.
     */
    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showShort(msg);
    }

    @Override
    protected void initView() {
        // Runs before the requests so that the adapters used by the return callbacks are already
        // in place.
        initAdapter();

        // Each request carries the app code, material type "02" and a scene key. Only the scene
        // key differs (wordcover, excelcover, pptcover), and each key goes with one presenter call
        // and so with one section.
        Map<String, Object> map = new HashMap<>();

        map.put("appCode", AppConstant.APP_CODE);
        map.put("materialType", "02");
        map.put("scenesAbbreviation", "wordcover");

        mPresenter.getOfficeList(map);

        Map<String, Object> map1 = new HashMap<>();

        map1.put("appCode", AppConstant.APP_CODE);
        map1.put("materialType", "02");
        map1.put("scenesAbbreviation", "excelcover");

        mPresenter.getOfficeCenterList(map1);

        Map<String, Object> map2 = new HashMap<>();

        map2.put("appCode", AppConstant.APP_CODE);
        map2.put("materialType", "02");
        map2.put("scenesAbbreviation", "pptcover");

        mPresenter.getOfficeBottomList(map2);
    }


    /**
     * Re-sends the same three requests as initView with identical parameters; keep both methods in
     * step when changing a scene key or the material type.
     */
    private void refresh() {
        Map<String, Object> map = new HashMap<>();

        map.put("appCode", AppConstant.APP_CODE);
        map.put("materialType", "02");
        map.put("scenesAbbreviation", "wordcover");

        mPresenter.getOfficeList(map);

        Map<String, Object> map1 = new HashMap<>();

        map1.put("appCode", AppConstant.APP_CODE);
        map1.put("materialType", "02");
        map1.put("scenesAbbreviation", "excelcover");

        mPresenter.getOfficeCenterList(map1);

        Map<String, Object> map2 = new HashMap<>();

        map2.put("appCode", AppConstant.APP_CODE);
        map2.put("materialType", "02");
        map2.put("scenesAbbreviation", "pptcover");

        mPresenter.getOfficeBottomList(map2);
    }

    /**
     * Sets up the three lists and attaches click handlers to them. Every handler reads its backing
     * list by the tapped position, so that position indexes the list the adapter was built over.
     */
    private void initAdapter() {
        rvWord.setHasFixedSize(true);
        rvWord.setNestedScrollingEnabled(false);
        // Three columns. canScrollVertically returning false, together with nested scrolling being
        // off, keeps the grid from scrolling on its own.
        rvWord.setLayoutManager(new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapter = new CollegeThreeAdapter(R.layout.item_word, datas,getActivity());
        rvWord.setAdapter(mAdapter);

        rvWordTwo.setHasFixedSize(true);
        rvWordTwo.setNestedScrollingEnabled(false);
        // Two columns, with the same non-scrolling setup as the Word grid.
        rvWordTwo.setLayoutManager(new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapterCenter = new CollegeAdapter(R.layout.item_word, datasCenter,getActivity());
        rvWordTwo.setAdapter(mAdapterCenter);
        // Excel click handler. The extras are type "excel", then title, cover image URL, and the
        // material content as play_url.
        mAdapterCenter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The first Excel item opens with no login or VIP check.
                if (position==0){
                    Intent intent = new Intent(getActivity(), PlayListActivity.class);
                    intent.putExtra("type", "excel");
                    intent.putExtra("title", datasCenter.get(position).getMaterialName());
                    // total_user and collect_count both carry the material's click volume.
                    intent.putExtra("total_user", datasCenter.get(position).getMaterialClickVolume());
                    intent.putExtra("image_url", datasCenter.get(position).getMaterialCover());
                    intent.putExtra("collect_count", datasCenter.get(position).getMaterialClickVolume());
                    intent.putExtra("play_url", datasCenter.get(position).getMaterialContent());
                    startActivity(intent);
                }else {
                    // From position 1 on, a logged-in VIP opens the item, and an empty
                    // access_token sends the user to LoginActivity. A logged-in non-VIP still
                    // opens it while getOpenVip() is false; otherwise that user goes to
                    // RechargeVipActivity.
                    if (!MyApplication.access_token.equals("") &&
                            MyApplication.getVip()) {// 是vip
                        Intent intent = new Intent(getActivity(), PlayListActivity.class);
                        intent.putExtra("type", "excel");
                        intent.putExtra("title", datasCenter.get(position).getMaterialName());
                        intent.putExtra("total_user", datasCenter.get(position).getMaterialClickVolume());
                        intent.putExtra("image_url", datasCenter.get(position).getMaterialCover());
                        intent.putExtra("collect_count", datasCenter.get(position).getMaterialClickVolume());
                        intent.putExtra("play_url", datasCenter.get(position).getMaterialContent());
                        startActivity(intent);
                    } else if (MyApplication.access_token.equals("")) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else if (!MyApplication.getOpenVip()) {
                        Intent intent = new Intent(getActivity(), PlayListActivity.class);
                        intent.putExtra("type", "excel");
                        intent.putExtra("title", datasCenter.get(position).getMaterialName());
                        intent.putExtra("total_user", datasCenter.get(position).getMaterialClickVolume());
                        intent.putExtra("image_url", datasCenter.get(position).getMaterialCover());
                        intent.putExtra("collect_count", datasCenter.get(position).getMaterialClickVolume());
                        intent.putExtra("play_url", datasCenter.get(position).getMaterialContent());
                        startActivity(intent);
                    } else if (!MyApplication.getVip()) {
                        startActivity(new Intent(getActivity(), RechargeVipActivity.class));
                    }
                }

            }
        });

        // Word click handler, with the same gating as the Excel handler but over datas and with
        // type "word".
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Example: position 0 opens at once. Position 2, with a non-empty token, getVip()
                // false and getOpenVip() true, falls through to RechargeVipActivity.
                if (position==0){
                    Intent intent = new Intent(getActivity(), PlayListActivity.class);
                    intent.putExtra("type", "word");
                    intent.putExtra("title", datas.get(position).getMaterialName());
                    intent.putExtra("total_user", datas.get(position).getMaterialClickVolume());
                    intent.putExtra("image_url", datas.get(position).getMaterialCover());
                    intent.putExtra("collect_count", datas.get(position).getMaterialClickVolume());
                    intent.putExtra("play_url", datas.get(position).getMaterialContent());
                    startActivity(intent);
                }else {
                    if (!MyApplication.access_token.equals("") &&
                            MyApplication.getVip()) {// 是vip
                        Intent intent = new Intent(getActivity(), PlayListActivity.class);
                        intent.putExtra("type", "word");
                        intent.putExtra("title", datas.get(position).getMaterialName());
                        intent.putExtra("total_user", datas.get(position).getMaterialClickVolume());
                        intent.putExtra("image_url", datas.get(position).getMaterialCover());
                        intent.putExtra("collect_count", datas.get(position).getMaterialClickVolume());
                        intent.putExtra("play_url", datas.get(position).getMaterialContent());
                        startActivity(intent);
                    } else if (MyApplication.access_token.equals("")) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else if (!MyApplication.getOpenVip()) {
                        Intent intent = new Intent(getActivity(), PlayListActivity.class);
                        intent.putExtra("type", "word");
                        intent.putExtra("title", datas.get(position).getMaterialName());
                        intent.putExtra("total_user", datas.get(position).getMaterialClickVolume());
                        intent.putExtra("image_url", datas.get(position).getMaterialCover());
                        intent.putExtra("collect_count", datas.get(position).getMaterialClickVolume());
                        intent.putExtra("play_url", datas.get(position).getMaterialContent());
                        startActivity(intent);
                    } else if (!MyApplication.getVip()) {
                        startActivity(new Intent(getActivity(), RechargeVipActivity.class));
                    }
                }





            }
        });


        rvWordThree.setHasFixedSize(true);
        rvWordThree.setNestedScrollingEnabled(false);
        // Vertical linear list that also refuses vertical scrolling of its own.
        rvWordThree.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Uses the item_word_vertical layout, unlike the two grids, which use item_word.
        mAdapterBottom = new CollegeVerticalAdapter(R.layout.item_word_vertical, datasBottom,getActivity());
        rvWordThree.setAdapter(mAdapterBottom);

        // PowerPoint click handler, with the same gating over datasBottom and type "ppt".
        mAdapterBottom.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The first PowerPoint item, like the first in each section, skips the login and
                // VIP checks.
                if (position==0){
                    Intent intent = new Intent(getActivity(), PlayListActivity.class);
                    intent.putExtra("type", "ppt");
                    intent.putExtra("title", datasBottom.get(position).getMaterialName());
                    intent.putExtra("total_user", datasBottom.get(position).getMaterialClickVolume());
                    intent.putExtra("image_url", datasBottom.get(position).getMaterialCover());
                    intent.putExtra("collect_count", datasBottom.get(position).getMaterialClickVolume());
                    intent.putExtra("play_url", datasBottom.get(position).getMaterialContent());
                    startActivity(intent);
                }else {
                    // A logged-in VIP opens the item. An empty token sends the user to
                    // LoginActivity, a logged-in non-VIP opens it while getOpenVip() is false, and
                    // otherwise the user is sent to RechargeVipActivity.
                    if (!MyApplication.access_token.equals("") &&
                            MyApplication.getVip()) {// 是vip
                        Intent intent = new Intent(getActivity(), PlayListActivity.class);
                        intent.putExtra("type", "ppt");
                        intent.putExtra("title", datasBottom.get(position).getMaterialName());
                        intent.putExtra("total_user", datasBottom.get(position).getMaterialClickVolume());
                        intent.putExtra("image_url", datasBottom.get(position).getMaterialCover());
                        intent.putExtra("collect_count", datasBottom.get(position).getMaterialClickVolume());
                        intent.putExtra("play_url", datasBottom.get(position).getMaterialContent());
                        startActivity(intent);
                    } else if (MyApplication.access_token.equals("")) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else if (!MyApplication.getOpenVip()) {
                        Intent intent = new Intent(getActivity(), PlayListActivity.class);
                        intent.putExtra("type", "ppt");
                        intent.putExtra("title", datasBottom.get(position).getMaterialName());
                        intent.putExtra("total_user", datasBottom.get(position).getMaterialClickVolume());
                        intent.putExtra("image_url", datasBottom.get(position).getMaterialCover());
                        intent.putExtra("collect_count", datasBottom.get(position).getMaterialClickVolume());
                        intent.putExtra("play_url", datasBottom.get(position).getMaterialContent());
                        startActivity(intent);
                    } else if (!MyApplication.getVip()) {
                        startActivity(new Intent(getActivity(), RechargeVipActivity.class));
                    }
                }

            }
        });


    }

    /**
     * Required by OfficeContract.View. This fragment never requests image or photo-text lists, so
     * these callbacks do nothing.
     */
    @Override
    public void returnImageList(BaseWordListBean bean) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean bean) {

    }

    /**
     * Only a "200" code replaces the Word list. The list is cleared and refilled in place, then
     * the adapter is notified. Any other code, such as "500", leaves the items shown before
     * untouched.
     */
    @Override
    public void returnOfficeList(BaseWordListBean bean) {
        if (bean.getCode().equals("200")) {
            datas.clear();
            datas.addAll(bean.getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same rule for the Excel grid: the list is replaced only on code "200".
     */
    @Override
    public void returnOfficeCenterList(BaseWordListBean bean) {
        if (bean.getCode().equals("200")) {
            datasCenter.clear();
            datasCenter.addAll(bean.getData());
            mAdapterCenter.notifyDataSetChanged();
        }
    }

    /**
     * Same rule for the PowerPoint list: the list is replaced only on code "200".
     */
    @Override
    public void returnOfficeBottomList(BaseWordListBean bean) {
        if (bean.getCode().equals("200")) {
            datasBottom.clear();
            datasBottom.addAll(bean.getData());
            mAdapterBottom.notifyDataSetChanged();
        }
    }


    /**
     * Runs when the fragment is shown or hidden; each time it becomes visible (hidden is false),
     * all three sections are fetched again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    /**
     * Opens the Word tutorial in VideoStudyActivity with a fixed title. The tutorial buttons apply
     * no login or VIP check.
     */
    @OnClick(R.id.ll_fragment_first_study)
    public void clickFirstStudy() {
        Intent intent = new Intent(getActivity(), VideoStudyActivity.class);
        intent.putExtra("type", "word");
        intent.putExtra("title", "word操作教程");
        startActivity(intent);
    }

    /**
     * Opens the Excel tutorial, with a type matching the Excel section.
     */
    @OnClick(R.id.ll_fragment_old_study)
    public void clickOldStudy() {
        Intent intent = new Intent(getActivity(), VideoStudyActivity.class);
        intent.putExtra("type", "excel");
        intent.putExtra("title", "excel操作教程");
        startActivity(intent);
    }

    /**
     * Opens the PowerPoint tutorial, with a type matching the bottom section.
     */
    @OnClick(R.id.ll_fragment_old_study_bottom)
    public void clickOldStudyBottom() {
        Intent intent = new Intent(getActivity(), VideoStudyActivity.class);
        intent.putExtra("type", "ppt");
        intent.putExtra("title", "ppt操作教程");
        startActivity(intent);
    }
}
