/*
 * Lists exam questions by title in item_sub2 rows. Literal <p> and </p> tags are removed from each
 * title as plain text rather than rendered as HTML, so any other tag is shown as written.
 */
package com.talretix.education.bthree.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talretix.education.bthree.R;
import com.talretix.education.bthree.entity.ExamModel;

import java.util.List;

public class ExamTitleAdapter extends BaseQuickAdapter<ExamModel, BaseViewHolder> {
    public ExamTitleAdapter(List<ExamModel> data) {
        super(R.layout.item_sub2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamModel item) {
        helper.setText(R.id.title, item.getTitle().replace("<p>", "").replace("</p>", ""));
    }
}
