/*
 * Lists SelectItem questions, labelling each row with its item number and showing the problem text
 * rendered from HTML.
 */
package com.talretix.education.bthree.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talretix.education.bthree.R;
import com.talretix.education.bthree.entity.SelectItem;

public class SelectItemAdapter extends BaseQuickAdapter<SelectItem, BaseViewHolder> {
    public SelectItemAdapter() {
        super(R.layout.item_timu_shoucang_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectItem item) {
        // The number is wrapped in the label text, so item 5 reads "第5题".
        helper.setText(R.id.typename, "第" + item.item + "题");
        helper.setText(R.id.question, Html.fromHtml(item.problem));
    }
}
