package com.lanrilia.ncre.ui.main.adapter;

import android.content.Context;

import com.lanrilia.ncre.bean.OfficeDataBean;

import java.util.List;

/** Course cell of the three-column grid: the same cover and name as CollegeAdapter's. */
public class CollegeThreeAdapter extends CollegeAdapter {
    /**
     * Only the layout passed in differs. It must hold tv_item_word and iv_item_word, which the
     * inherited convert fills.
     */
    public CollegeThreeAdapter(int layoutResId, List<OfficeDataBean> data, Context context) {
        super(layoutResId, data, context);
    }
}
