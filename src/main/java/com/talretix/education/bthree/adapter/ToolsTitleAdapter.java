/*
 * Binds each ToolsModel to an item_main1_item_1 row showing its title, its color and its 1-based
 * position in the list.
 */
package com.talretix.education.bthree.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talretix.education.bthree.R;
import com.talretix.education.bthree.entity.ToolsModel;

import java.util.List;

public class ToolsTitleAdapter extends BaseQuickAdapter<ToolsModel, BaseViewHolder> {
    public ToolsTitleAdapter(List<ToolsModel> data) {
        super(R.layout.item_main1_item_1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ToolsModel item) {
        helper.setText(R.id.title, item.getTitle());
        // The same color tints the count text and fills the bg view.
        helper.setTextColor(R.id.count, item.getColor());
        helper.setBackgroundColor(R.id.bg, item.getColor());
        // The count is the position that getItemPosition finds, plus one, so the third model shows
        // 3.
        helper.setText(R.id.count, (getItemPosition(item) + 1) + "");
    }
}
