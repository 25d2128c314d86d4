/*
 * Binds each ToolsModel to an item_main1_2 row that shows only the model's icon.
 */
package com.talretix.education.bthree.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talretix.education.bthree.R;
import com.talretix.education.bthree.entity.ToolsModel;

import java.util.List;

public class ToolsIconAdapter extends BaseQuickAdapter<ToolsModel, BaseViewHolder> {
    public ToolsIconAdapter(List<ToolsModel> data) {
        super(R.layout.item_main1_2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ToolsModel item) {
        // getIcon is passed as a resource id, so it must name an existing image resource.
        helper.setImageResource(R.id.img, item.getIcon());
    }
}
