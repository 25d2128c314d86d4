/*
 * Screen that lists, in a two-column grid, the videos whose titles contain a keyword. initView
 * reads the keyword from the "title" extra and loads every entry of a bundled JSON file into
 * allVideos. filterVideos then copies the matching entries into matchedVideos and hands them to
 * the adapter. Tapping an item plays that video with SimplePlayer.
 */
package com.talretix.education.bthree.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talretix.education.bthree.R;
import com.talretix.education.bthree.adapter.VideoGridAdapter;
import com.talretix.education.bthree.base.BaseActivity;
import com.talretix.education.bthree.data.TiktokLoader;
import com.talretix.education.bthree.entity.TiktokBean;
import com.talretix.education.bthree.entity.VideoModel;
import com.talretix.education.bthree.decoration.GridSpacingItemDecoration;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

public class AllActivity extends BaseActivity {

  @BindView(R.id.topbar)
  QMUITopBarLayout topbar;

  @BindView(R.id.list)
  RecyclerView list;

  private VideoGridAdapter adapter;

  @BindView(R.id.bannerView)
  FrameLayout bannerView;

  private VideoModel currentVideo;

  /**
   * Comes from the "title" extra and must be non-null, because filterVideos passes it to
   * String.contains, which throws NullPointerException for null. An empty keyword matches every
   * title.
   */
  private String searchKeyword;

  private List<VideoModel> allVideos = new ArrayList<VideoModel>();

  private List<VideoModel> matchedVideos = new ArrayList<VideoModel>();

  @Override
  protected int getLayoutId() {
    return R.layout.activity_all;
  }


  @Override
  protected void initView() {
    topbar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));

    searchKeyword = getIntent().getStringExtra("title");
    int type = getIntent().getIntExtra("type", -1);
    topbar.setTitle(searchKeyword);

    //将tiktok转换成videoModel
    List<TiktokBean> tiktokBeans = TiktokLoader.loadTiktokBeans(activity, "json/普通话练习.json");
    for (TiktokBean bean : tiktokBeans) {
      allVideos.add(new VideoModel(bean.img, bean.title, bean.duration, bean.url));
    }

    // Starts with no data; filterVideos fills it later.
    adapter = new VideoGridAdapter(null);
    list.setLayoutManager(new GridLayoutManager(context, 2));
    // The span count of 2 matches the two columns of the GridLayoutManager above.
    list.addItemDecoration(new GridSpacingItemDecoration(2,
            QMUIDisplayHelper.dp2px(context,15), QMUIDisplayHelper.dp2px(context,10)));
    list.setAdapter(adapter);
    adapter.setOnItemClickListener((quickAdapter, view, position) -> onVideoItemClick(quickAdapter, view, position));

    showBanner(bannerView, findViewById(R.id.bannerView2));

    // Runs after the adapter is attached, so setList updates a list that is already shown.
    filterVideos();

    // When nothing matched, the adapter holds no items and this empty layout is displayed.
    adapter.setEmptyView(R.layout.empty);
  }

  /**
   * 列表子项点击事件.
   */
  private void onVideoItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
    // Reads the item from the field adapter rather than the callback parameter; both refer to the
    // same VideoGridAdapter.
    VideoModel entity = (VideoModel) this.adapter.getItem(position);
    currentVideo = entity;
    SimplePlayer.start(activity, entity.title, entity.url);
  }



  /**
   * 过滤视频，查找匹配的视频.
   */
  private void filterVideos() {
    // matchedVideos is never cleared, so each call appends; it is called once, from initView.
    for (VideoModel video : allVideos) {
      // A case-sensitive substring match against the whole title.
      if (video.title.contains(searchKeyword)) {
        matchedVideos.add(video);
      }
    }
    // With zero matches setList is skipped, which leaves the adapter empty so the empty view
    // shows.
    if (matchedVideos.size() > 0) {
      adapter.setList(matchedVideos);
    }
  }

  private void onBackClick(View view) {
    finish();
  }
}
