/*
 * Renders an answer sheet of 1-based question numbers and gives each number one background if the
 * ExamModel at that position has a nonzero practice count and another otherwise. showNumbers fills
 * the cells, and setItems swaps the model list the marks are read from and redraws every cell.
 */
package com.talretix.education.bthree.adapter;

import android.util.Log;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talretix.education.bthree.R;
import com.talretix.education.bthree.entity.ExamModel;

import java.util.ArrayList;
import java.util.List;

public class AnswerSheetAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    private List<ExamModel> items;

    public AnswerSheetAdapter(List<ExamModel> items) {
        super(R.layout.item_answer_sheet);
        this.items = items;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setText(R.id.tv_item, item + "");
        TextView textView = helper.getView(R.id.tv_item);

        List<Integer> ins = new ArrayList<>();

        // Number n matches model index n-1, so a nonzero count at index 2 marks cell 3. The set is
        // rebuilt from the whole list on every bind.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getPracticeTimes() != 0) {
                ins.add(i + 1);
            }
        }

        Log.d("TAG", "INS:"+ins);

        if (ins.contains(item)) {
            textView.setBackgroundResource(R.mipmap.icon_yes);
        } else {
            textView.setBackgroundResource(R.mipmap.icon_no);
        }
    }

    /**
     * Builds 1..number, so 3 gives cells 1, 2, 3; zero or a negative number gives an empty sheet.
     */
    public void showNumbers(int number) {
        List<Integer> items = new ArrayList<>();
        for (int i = 1; i <= number; i++) {
            items.add(i);
        }
        setList(items);
    }

    public void setItems(List<ExamModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
