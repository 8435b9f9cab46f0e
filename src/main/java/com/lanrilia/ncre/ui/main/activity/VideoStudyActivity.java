/*
 * Reads a type and a title from the launching intent, shows the title, and asks the office
 * presenter for material type "02" within that scene. The reply fills a list that the vertical
 * adapter shares by reference, so a successful answer replaces its content in place and notifies
 * the adapter. A tap on a row starts PlayListActivity, passing the type plus the row's name, click
 * volume, cover and content as extras. Among the OfficeContract callbacks only returnImageList
 * acts here; the rest, and the loading and error hooks, are empty.
 */
package com.lanrilia.ncre.ui.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseActivity;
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
 * The tutorial videos of one type ("type" extra) under the "title" extra; a tap plays the video in
 * PlayListActivity.
 */
public class VideoStudyActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {

    @BindView(R.id.tv_video_study_title)
    TextView tvTitle;

    @BindView(R.id.rv_video_study)
    RecyclerView rvList;

    /**
     * The same instance is given to the adapter, so it is changed in place and never reassigned,
     * or the adapter would keep showing the old list.
     */
    private List<OfficeDataBean> datas = new ArrayList<>();
    private CollegeVerticalAdapter mAdapter;
    /**
     * Held so the click handler can forward the same type to the player screen.
     */
    private String type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_study;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        tvTitle.setText(getIntent().getStringExtra("title"));

        rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CollegeVerticalAdapter(R.layout.item_word_vertical, datas, this);
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position indexes the list the adapter shows, which is datas itself.
                OfficeDataBean item = datas.get(position);
                Intent intent = new Intent(VideoStudyActivity.this, PlayListActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("title", item.getMaterialName());
                intent.putExtra("total_user", item.getMaterialClickVolume());
                intent.putExtra("image_url", item.getMaterialCover());
                intent.putExtra("collect_count", item.getMaterialClickVolume());
                intent.putExtra("play_url", item.getMaterialContent());
                startActivity(intent);
            }
        });

        Map<String, Object> params = new HashMap<>();
        params.put("appCode", AppConstant.APP_CODE);
        // The scene abbreviation narrows material type "02" to this screen's type; the answer
        // comes back through returnImageList.
        params.put("materialType", "02");
        params.put("scenesAbbreviation", type);
        mPresenter.getImageList(params);
    }

    @Override
    public void returnImageList(BaseWordListBean bean) {
        // Any other code leaves the current rows as they are, which is an empty list on the first
        // load.
        if ("200".equals(bean.getCode())) {
            datas.clear();
            datas.addAll(bean.getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Part of OfficeContract.View but never requested by this screen.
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
    public void returnPhotoTextList(BaseWordListBean bean) {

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
