/*
 * Lists saved OpratorItem questions, labelling each row with its question type and rendering its
 * title from HTML.
 */
package com.talretix.education.bthree.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talretix.education.bthree.R;
import com.talretix.education.bthree.entity.OpratorItem;

public class FavoriteAdapter extends BaseQuickAdapter<OpratorItem, BaseViewHolder> {
    public FavoriteAdapter() {
        super(R.layout.item_timu_shoucang_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, OpratorItem item) {
        int typeId = item.typeid;
        // typeid 1 and 2 get their own labels; every other value, including 0, falls through to
        // the third label.
        helper.setText(R.id.typename, 1 == typeId ? "字处理题" : 2 == typeId ? "电子表格题" : "演示文稿题");
        helper.setText(R.id.question, Html.fromHtml(item.title));
    }
}
