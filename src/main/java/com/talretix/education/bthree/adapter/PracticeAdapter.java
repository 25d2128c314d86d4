/*
 * Lists practice items, one per item_sub row, showing each title and a running 1-based training
 * number.
 */
package com.talretix.education.bthree.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talretix.education.bthree.R;
import com.talretix.education.bthree.entity.ExamModel;

import java.util.List;

public class PracticeAdapter extends BaseQuickAdapter<ExamModel, BaseViewHolder> {
    public PracticeAdapter(List<ExamModel> data) {
        super(R.layout.item_sub, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamModel item) {
        // Only the text after the first dot is shown; a title with no dot stays whole.
        helper.setText(R.id.title, item.getTitle().substring(item.getTitle().indexOf(".") + 1));
        // The number is the adapter position plus one, so the first row reads "训练 1".
        helper.setText(R.id.num, "训练 " + (helper.getAdapterPosition() + 1));
    }
}
