/*
 * Shows a list of plain strings, one per item_word2 row, each set directly as the row's title text
 * with no formatting.
 */
package com.talretix.education.bthree.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talretix.education.bthree.R;

import java.util.List;

public class WordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public WordAdapter(List<String> data) {
        super(R.layout.item_word2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.title, item);
    }
}
