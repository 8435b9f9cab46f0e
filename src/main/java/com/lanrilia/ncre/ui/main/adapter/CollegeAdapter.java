/*
 * Binds each material to a grid cell by setting its name and loading its cover with Glide.
 * Subclasses reuse the context and the image options but bind their own view ids.
 */
package com.lanrilia.ncre.ui.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrilia.ncre.R;
import com.lanrilia.ncre.bean.OfficeDataBean;

import java.util.List;

/** Course grid cell: the cover and the name. */
public class CollegeAdapter extends BaseQuickAdapter<OfficeDataBean, BaseViewHolder> {
    /**
     * Glide is started from this context, so cover loads are tied to it.
     */
    protected Context mContext;
    /**
     * Shows the placeholder while a cover loads, and centre-crops it to fill the image view; every
     * subclass uses these same options.
     */
    protected RequestOptions options = new RequestOptions()
            .placeholder(R.drawable.icon_default_more)
            .centerCrop();

    public CollegeAdapter(int layoutResId, List<OfficeDataBean> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficeDataBean item) {
        helper.setText(R.id.tv_item_word, item.getMaterialName());
        Glide.with(mContext).load(item.getMaterialCover()).apply(options)
                .into((ImageView) helper.getView(R.id.iv_item_word));
    }
}
