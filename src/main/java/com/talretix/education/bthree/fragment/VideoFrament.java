/*
 * Builds the home page from two JSON files read by TiktokLoader. The first three entries of one
 * feed a looping banner with a page indicator, and the other fills a two-column video grid. Banner
 * and grid taps record a VideoModel, the qtv1 and qtv2 buttons record an index, and each of these
 * calls requestPostLoad. onPostLoad posts playSelected, which plays the recorded video or opens
 * VideoActivity at the index, then clears both.
 */
package com.talretix.education.bthree.fragment;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talretix.education.bthree.R;
import com.talretix.education.bthree.activity.SimplePlayer;
import com.talretix.education.bthree.activity.VideoActivity;
import com.talretix.education.bthree.adapter.BannerImageAdapter;
import com.talretix.education.bthree.adapter.TabAdapter;
import com.talretix.education.bthree.base.BaseFragment;
import com.talretix.education.bthree.data.TiktokLoader;
import com.talretix.education.bthree.decoration.GridSpacingItemDecoration;
import com.talretix.education.bthree.entity.TiktokBean;
import com.talretix.education.bthree.entity.VideoModel;
import com.talretix.education.bthree.view.MyViewPagerIndicator;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class VideoFrament extends BaseFragment {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.indicator)
    MyViewPagerIndicator indicator;

    private TabAdapter adapter;
    /**
     * -1 means no tab button is pending; selectedVideo, when set, takes precedence over it.
     */
    private int selectedIndex = -1;
    private VideoModel selectedVideo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    protected void initView() {
        QMUIQQFaceView titleView = topBar.setTitle("首页");
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(QMUIDisplayHelper.sp2px(mContext, 24));

        List<VideoModel> banners = new ArrayList<>();
        for (TiktokBean tiktokBean : TiktokLoader.loadTiktokBeans(mContext, "json/消防安全知识.json")) {
            banners.add(new VideoModel(tiktokBean.img, tiktokBean.title, tiktokBean.duration, tiktokBean.url));
        }

        // subList(0, 3) needs at least three entries. The same first three items serve the
        // adapter, the indicator count and the click lookup, so a banner position maps to the
        // right item.
        banner.setAdapter(new BannerImageAdapter(banners.subList(0, 3)));
        banner.setLoopTime(2000L);
        indicator.setViewPager(banner.getViewPager2(), banners.subList(0, 3).size());
        banner.setBannerGalleryEffect(0, 0);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                selectedVideo = banners.subList(0, 3).get(position);
                requestPostLoad();
            }
        });

        List<VideoModel> list = new ArrayList<>();
        for (TiktokBean tiktokBean : TiktokLoader.loadTiktokBeans(mContext, "json/火灾预防灭火逃生.json")) {
            list.add(new VideoModel(tiktokBean.img, tiktokBean.title, tiktokBean.duration, tiktokBean.url));
        }

        list1.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Puts 24 dp above each item after the first row and splits 27 dp between the columns. If
        // 27 dp converts to 81 px, the left item gets 41 px on its right and the right item gets
        // 40 px on its left.
        list1.addItemDecoration(new GridSpacingItemDecoration(2, QMUIDisplayHelper.dp2px(mContext, 24), QMUIDisplayHelper.dp2px(mContext, 27)));
        adapter = new TabAdapter(list);
        list1.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onVideoItemClick);
    }

    @OnClick({R.id.qtv1, R.id.qtv2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qtv1:
                selectedIndex = 0;
                break;
            case R.id.qtv2:
                selectedIndex = 1;
                break;
        }
        requestPostLoad();
    }

    @Override
    protected void onPostLoad() {
        // Posting to the top bar runs playSelected from the main thread's queue after the current
        // work.
        topBar.post(() -> playSelected());
    }

    private void onVideoItemClick(BaseQuickAdapter baseAdapter, View view, int i) {
        selectedVideo = adapter.getItem(i);
        requestPostLoad();
    }

    private void playSelected() {
        // A recorded video wins over a tab index. Both are reset afterwards, so the next post does
        // nothing until a new tap.
        if (selectedVideo != null) {
            SimplePlayer.start(getContext(), selectedVideo.title, selectedVideo.url);
        } else if (selectedIndex != -1) {
            VideoActivity.start(mContext, selectedIndex);
        }
        selectedIndex = -1;
        selectedVideo = null;
    }
}
