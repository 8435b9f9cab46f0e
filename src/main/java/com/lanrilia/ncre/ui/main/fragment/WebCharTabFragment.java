/*
 * Shows one news channel as a vertical list. initView sets up the list over a shared backing list,
 * then asks the office presenter for the photo-text items of the channel named in the fragment's
 * arguments. A successful reply replaces the rows in place and notifies the adapter; rows get no
 * click handler here. Only returnPhotoTextList acts among the OfficeContract callbacks. The
 * loading and error hooks do nothing, so a failed request leaves the list empty.
 */
package com.lanrilia.ncre.ui.main.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaydenxiao.common.base.BaseFragment;
import com.lanrilia.ncre.R;
import com.lanrilia.ncre.bean.BaseWordListBean;
import com.lanrilia.ncre.bean.OfficeDataBean;
import com.lanrilia.ncre.global.AppConstant;
import com.lanrilia.ncre.ui.main.adapter.CollegeVerticalAdapter;
import com.lanrilia.ncre.ui.main.contract.OfficeContract;
import com.lanrilia.ncre.ui.main.model.OfficeModel;
import com.lanrilia.ncre.ui.main.presenter.OfficePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One news channel page: lists the articles of the channel named by the "new_type" argument.
 */
public class WebCharTabFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View {

    @BindView(R.id.rv_fragment_web_char_tab)
    RecyclerView rvChapter;

    /**
     * Given to the adapter by reference, so returnPhotoTextList mutates it rather than replacing
     * it, letting the adapter see the new rows.
     */
    private List<OfficeDataBean> datas = new ArrayList<>();
    private CollegeVerticalAdapter mAdapter;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_web_char_tab;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        rvChapter.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Reuses the vertical row layout of the video list, so each article shows its cover, name
        // and click volume.
        mAdapter = new CollegeVerticalAdapter(R.layout.item_word_vertical, datas, getActivity());
        rvChapter.setAdapter(mAdapter);

        Map<String, Object> params = new HashMap<>();
        params.put("appCode", AppConstant.APP_CODE);
        // Whoever creates this fragment must set the "new_type" argument; its value goes out as
        // the scene abbreviation.
        params.put("scenesAbbreviation", getArguments().getString("new_type"));
        mPresenter.getPhotoTextList(params);
    }

    @Override
    public void returnPhotoTextList(BaseWordListBean bean) {
        // Any other code keeps the rows already shown, which are none on the first load.
        if ("200".equals(bean.getCode())) {
            datas.clear();
            datas.addAll(bean.getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Never requested by this fragment; present only to satisfy OfficeContract.View.
     */
    @Override
    public void returnOfficeList(BaseWordListBean bean) {

    }

    @Override
    public void returnOfficeCenterList(BaseWordListBean bean) {

    }

    @Override
    public void returnOfficeBottomList(BaseWordListBean bean) {

    }

    @Override
    public void returnImageList(BaseWordListBean bean) {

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
