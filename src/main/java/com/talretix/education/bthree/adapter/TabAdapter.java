/*
 * Binds each VideoModel to an item_tab row, showing its title next to a tag picked at random from
 * four fixed labels.
 */
package com.talretix.education.bthree.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talretix.education.bthree.R;
import com.talretix.education.bthree.entity.VideoModel;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class TabAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {
    public TabAdapter(List<VideoModel> data) {
        super(R.layout.item_tab, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoModel item) {
        String[] arr = {"热门", "精选", "优质", "最新"};
        // A new random index from 0 to 3 is drawn on every bind, so a row's tag can change when
        // the row is scrolled back into view or redrawn.
        int random = new Random().nextInt(Arrays.asList(arr).size());
        helper.setText(R.id.title, item.title);
        helper.setText(R.id.title2, Arrays.asList(arr).get(random));
    }
}
