/*
 * Main screen: four fragments in a pager that cannot be swiped, switched by a bottom tab segment,
 * plus banner ads. initView runs initTabs before initPager. The four tabs therefore exist when
 * setupWithViewPager links them to the pager, with adapter titles turned off. Tab i shows fragment
 * i, so the order of addTab calls and of the fragments list must match. initAds runs last: it may
 * bind the interstitial manager and then shows the banner.
 */
package com.talretix.education.bthree;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.talretix.education.bthree.base.AppConfig;
import com.talretix.education.bthree.base.BaseActivity;
import com.talretix.education.bthree.base.InterstitialAdManager;
import com.talretix.education.bthree.fragment.ArticleFrament;
import com.talretix.education.bthree.fragment.Main1Fragment;
import com.talretix.education.bthree.fragment.SettingFragment;
import com.talretix.education.bthree.fragment.VideoFrament;
import com.talretix.education.bthree.common.PageFragment;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainActivity extends BaseActivity {

  @BindView(R.id.pager)
  QMUIViewPager viewPager;

  @BindView(R.id.tabs)
  QMUITabSegment tabSegment;

  @BindView(R.id.bannerView)
  FrameLayout bannerView;

  /**
   * Pages in the same order as the tabs added in initTabs; FragmentsAdapter reads this list by
   * position.
   */
  private ArrayList<PageFragment> fragments;

  public MainActivity() {
    new HashMap<>();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_main;
  }

  @Override
  protected void initView() {
    // Fades this screen in instead of using the default activity transition.
    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    initTabs();
    initPager();

    initAds();

  }


  private void initPager() {
    fragments = new ArrayList<>();
    fragments.add(new VideoFrament());
    fragments.add(new Main1Fragment());
    fragments.add(new ArticleFrament());
    fragments.add(new SettingFragment());

    viewPager.setAdapter(new FragmentsAdapter(getSupportFragmentManager(), fragments));
    // With swiping off, pages change only when a tab is tapped.
    viewPager.setSwipeable(false);
    tabSegment.setupWithViewPager(viewPager, false);
  }

  private void initTabs() {

    // The size is in sp and is converted to px with sp2px. It is given as both the normal and the
    // selected size, so the selected tab's text does not grow.
    int textsize = 10;

    // One builder is reused for all four tabs. Each block sets its own drawables and text before
    // build, so no tab keeps the previous tab's values.
    com.qmuiteam.qmui.widget.tab.QMUITabBuilder tabBuilder = tabSegment.tabBuilder();
    tabBuilder.setTypeface(null, Typeface.DEFAULT_BOLD);
    // A scale of 1.0 keeps the selected icon the same size as the normal one.
    tabBuilder.setSelectedIconScale(1.0f);
    tabBuilder.setTextSize(QMUIDisplayHelper.sp2px(this, textsize), QMUIDisplayHelper.sp2px(this, textsize));
    tabBuilder.setDynamicChangeIconColor(false);

    tabBuilder.setNormalDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.mipmap.tab1_nor));
    tabBuilder.setSelectedDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.mipmap.tab1_sel));
    tabBuilder.setText("首页");
    tabBuilder.setDynamicChangeIconColor(false);
    tabBuilder.skinChangeWithTintColor(false);
    com.qmuiteam.qmui.widget.tab.QMUITab tab1 = tabBuilder.build(this);

    tabBuilder.setNormalDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.mipmap.tab2_nor));
    tabBuilder.setSelectedDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.mipmap.tab2_sel));
    tabBuilder.setText("题库");
    tabBuilder.setDynamicChangeIconColor(false);
    tabBuilder.skinChangeWithTintColor(false);
    com.qmuiteam.qmui.widget.tab.QMUITab tab2 = tabBuilder.build(this);

    tabBuilder.setNormalDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.mipmap.tab3_nor));
    tabBuilder.setSelectedDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.mipmap.tab3_sel));
    tabBuilder.setText("器材");
    tabBuilder.setDynamicChangeIconColor(false);
    tabBuilder.skinChangeWithTintColor(false);
    com.qmuiteam.qmui.widget.tab.QMUITab tab3 = tabBuilder.build(this);

    tabBuilder.setNormalDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.mipmap.tab5_nor));
    tabBuilder.setSelectedDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.mipmap.tab5_sel));
    tabBuilder.setText("我的");
    tabBuilder.setDynamicChangeIconColor(false);
    tabBuilder.skinChangeWithTintColor(false);
    com.qmuiteam.qmui.widget.tab.QMUITab tab5 = tabBuilder.build(this);

    // The order of addition sets each tab's index, which must match the position of its fragment
    // in the fragments list.
    tabSegment.addTab(tab1);
    tabSegment.addTab(tab2);
    tabSegment.addTab(tab3);
    tabSegment.addTab(tab5);
    // Refreshes the segment so that the tabs added above are displayed.
    tabSegment.notifyDataChanged();
  }

  /**
   * Serves pages from the shared list. getItem casts each PageFragment to Fragment, so every
   * element must be a Fragment subclass or a ClassCastException is thrown.
   */
  private class FragmentsAdapter extends FragmentPagerAdapter {
    private List<PageFragment> fragments;

    public FragmentsAdapter(FragmentManager fm, List<PageFragment> fragments) {
      super(fm);
      this.fragments = fragments;
    }

    @Override
    public int getCount() {
      return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
      return (Fragment) fragments.get(position);
    }

  }


  private void initAds() {
    // When ads are closed, neither the interstitial manager nor the banner is set up.
    if (AppConfig.adClosed) return;
    // 广告模式为 2 时绑定插屏广告管理器
    if (AppConfig.adMode == 2) {
      InterstitialAdManager interstitialAdManager = InterstitialAdManager.getInstance();
      interstitialAdManager.bindActivity(this);
      interstitialAdManager.setAutoLoad(false);
    }

    showBanner(bannerView, findViewById(R.id.bannerView2));

  }

}
