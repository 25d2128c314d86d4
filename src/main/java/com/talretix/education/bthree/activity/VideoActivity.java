/*
 * Lists fire-safety videos in a two-column grid and plays the one that is tapped. The "type"
 * intent extra chooses the title and the JSON asset the entries are loaded from. Each loaded
 * TiktokBean is copied into a VideoModel, and the list is handed to the adapter in one setList
 * call. A tap looks up the entry's title and url and opens SimplePlayer with them. start builds
 * the intent with the type extra.
 */
package com.talretix.education.bthree.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talretix.education.bthree.R;
import com.talretix.education.bthree.adapter.VideoAdapter;
import com.talretix.education.bthree.base.BaseActivity;
import com.talretix.education.bthree.data.TiktokLoader;
import com.talretix.education.bthree.decoration.GridSpacingItemDecoration;
import com.talretix.education.bthree.entity.TiktokBean;
import com.talretix.education.bthree.entity.VideoModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

public class VideoActivity extends BaseActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.list1)
    RecyclerView list1;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private VideoAdapter adapter;
    /**
     * Holds the most recently tapped entry. It is set in onItemClick just before the player
     * starts.
     */
    private VideoModel currentVideo;

    /**
     * Filled only inside initViews' switch and then passed to the adapter, so it ends up empty for
     * any type other than 0 or 1.
     */
    private List<VideoModel> videos = new ArrayList<>();

    private List<TiktokBean> tiktokBeans;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    protected void initViews() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        // The grid has two columns, and the decoration adds 15dp of spacing both horizontally and
        // vertically.
        list1.setLayoutManager(new GridLayoutManager(activity, 2));
        list1.addItemDecoration(new GridSpacingItemDecoration(2, QMUIDisplayHelper.dp2px(activity, 15), QMUIDisplayHelper.dp2px(activity, 15)));
        // The adapter starts with no data and is filled by setList once the switch has built the
        // list.
        adapter = new VideoAdapter(null);
        list1.setAdapter(adapter);



        // When the extra is missing, type defaults to 0. Any value other than 0 or 1 matches no
        // case, which leaves the title unset and the grid empty.
        int type = getIntent().getIntExtra("type", 0);
        switch (type) {
            case 0:
                topBar.setTitle("消防安全知识");
                // The file is loaded twice, once for the list and once for its size. subList(3,
                // size) skips the first three entries, so a file with 10 entries shows 7 items,
                // indexes 3 to 9, and the file needs at least three entries or subList throws.
                tiktokBeans = TiktokLoader.loadTiktokBeans(context, "json/消防安全知识.json").subList(3, TiktokLoader.loadTiktokBeans(context, "json/消防安全知识.json").size());
                for (TiktokBean tiktokBean : tiktokBeans) {
                    videos.add(new VideoModel(tiktokBean.img,tiktokBean.title,tiktokBean.duration,tiktokBean.url));
                }
                break;

            case 1:
                topBar.setTitle("办公场所消防安全知识");
                tiktokBeans = TiktokLoader.loadTiktokBeans(context, "json/办公场所消防安全知识.json");
                for (TiktokBean tiktokBean : tiktokBeans) {
                    videos.add(new VideoModel(tiktokBean.img,tiktokBean.title,tiktokBean.duration,tiktokBean.url));
                }
                break;

        }

        // Set after the switch so that either branch's results, or an empty list, reach the
        // adapter in one call.
        adapter.setList(videos);
        adapter.setOnItemClickListener(this::onItemClick);
        showBanner(bannerView, (ViewGroup) findViewById(R.id.bannerView2));
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Pass 0 or 1 as type to get a title and entries, since other values show an empty screen.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The lambda's adapter parameter hides the field, so the entry is read through
        // this.adapter. position is the index of the tapped item in the list given to setList.
        currentVideo = this.adapter.getItem(position);
        SimplePlayer.start(activity, currentVideo.title, currentVideo.url);
    }
}
