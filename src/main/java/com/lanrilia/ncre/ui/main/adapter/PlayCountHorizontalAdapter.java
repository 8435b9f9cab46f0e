/*
 * Binds each material into a cell of the horizontal strip with the grid cell's name-and-cover
 * content. It uses its own view ids and loads the cover with the parent's Glide options.
 */
package com.lanrilia.ncre.ui.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrilia.ncre.R;
import com.lanrilia.ncre.bean.OfficeDataBean;

import java.util.List;

/** Cell of the horizontal strip under the player: the cover and the name. */
public class PlayCountHorizontalAdapter extends CollegeAdapter {
    public PlayCountHorizontalAdapter(int layoutResId, List<OfficeDataBean> data, Context context) {
        super(layoutResId, data, context);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficeDataBean item) {
        // Only the ids differ from CollegeAdapter.convert, so the layout passed to the constructor
        // must contain these two ids.
        helper.setText(R.id.tv_item_play_count, item.getMaterialName());
        Glide.with(mContext).load(item.getMaterialCover()).apply(options)
                .into((ImageView) helper.getView(R.id.iv_item_play_count));
    }
}
