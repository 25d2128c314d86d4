/*
 * Shows videos in item_video2 rows: Glide loads each entry's img, with a placeholder until it
 * arrives, into the row's image view, and the row title is set next to it.
 */
package com.talretix.education.bthree.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talretix.education.bthree.R;
import com.talretix.education.bthree.entity.VideoModel;

import java.util.List;

public class VideoGridAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {
    public VideoGridAdapter(List<VideoModel> data) {
        super(R.layout.item_video2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoModel item) {
        // Loads the image the same way as VideoAdapter, using the default cache settings, but
        // looks up the image view with findView.
        Glide.with(getContext())
                .load(item.img)
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title, item.title);
    }
}
