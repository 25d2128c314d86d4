/*
 * Binds VideoModel entries to banner pages: it inflates an image layout for each page and loads
 * each entry's img into it with Glide.
 */
package com.talretix.education.bthree.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.talretix.education.bthree.R;
import com.talretix.education.bthree.entity.VideoModel;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<VideoModel, BannerImageAdapter.ImageHolder> {

    public BannerImageAdapter(List<VideoModel> datas) {
        //设置图片数据
        super(datas);
    }

    @Override
    public void onBindView(ImageHolder imageHolder, VideoModel data, int position, int size) {
        // Memory and disk caching are both turned off, so every bind loads the image again from
        // its source.
        Glide.with(imageHolder.itemView)
                .load(data.img)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageHolder.imageView);
    }



    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the banner attaches the returned page view itself.
        return new ImageHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.banner_image_title, parent, false));
    }

    /**
     * Keeps the ImageView found once when the holder is created, so binds do not look it up again.
     */
    class ImageHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public ImageHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.image);
        }
    }
}
