/*
 * Shows saved questions on two swipeable pages, one for each question type, with two text tabs
 * above them. Both pages are instances of the same fragment class and differ only in the
 * "typename" argument passed to each. Tapping a tab moves the pager, and the pager's page-change
 * listener recolours the tabs, so swipes and tab taps both update the tabs the same way. The
 * colours are applied only when a page is selected, so the starting colours come from the layout.
 */
package com.talretix.education.bthree.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.talretix.education.bthree.R;
import com.talretix.education.bthree.base.BaseActivity;
import com.talretix.education.bthree.common.PageFragment;
import com.talretix.education.bthree.fragment.TimuShoucangFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.ArrayList;
import java.util.List;

public class TimuShoucangActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.tvXuanze)
    TextView tvXuanze;
    @BindView(R.id.tvJianda)
    TextView tvJianda;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shoucang_ui;
    }

    @Override
    protected void initViews() {
        // 设置标题
        topBar.setTitle("题目收藏");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        // 初始化ViewPager
        List<PageFragment> fragments = new ArrayList<>();

        // 添加选择题Fragment
        TimuShoucangFragment xuanzeFragment = new TimuShoucangFragment();
        // The fragment learns which question type to show only from this "typename" argument, so
        // the key must match what the fragment reads.
        Bundle xuanzeBundle = new Bundle();
        xuanzeBundle.putString("typename", "选择题");
        xuanzeFragment.setArguments(xuanzeBundle);
        fragments.add(xuanzeFragment);

        // 添加操作题Fragment
        TimuShoucangFragment jiandaFragment = new TimuShoucangFragment();
        Bundle jiandaBundle = new Bundle();
        jiandaBundle.putString("typename", "操作题");
        jiandaFragment.setArguments(jiandaBundle);
        fragments.add(jiandaFragment);

        // The order in which the pages were added fixes their indexes, 0 for the first type and 1
        // for the second, and both onViewClick and updateTabColors rely on that order.
        TimuShoucangActivity.ShoucangPagerAdapter adapter = new TimuShoucangActivity.ShoucangPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // The listener is attached only after this call, so no onPageSelected fires here and the
        // tabs keep their layout colours until the first page change.
        viewPager.setCurrentItem(0);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // This is called both for swipes and for setCurrentItem calls made from tab taps,
                // so the highlight follows the visible page in both cases.
                updateTabColors();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The second banner container has no bound field, so it is looked up by id and cast to
        // ViewGroup before both containers are passed on.
        showBanner(bannerView, (ViewGroup) findViewById(R.id.bannerView2));

    }
    private void onBackClick(View view) {
        finish();
    }
    @OnClick({R.id.tvXuanze, R.id.tvJianda})
    public void onViewClick(View view) {
        // A tap on tvXuanze shows page 0 and a tap on tvJianda shows page 1; any other id falls
        // through and does nothing.
        switch (view.getId()) {
            case R.id.tvXuanze:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tvJianda:
                viewPager.setCurrentItem(1);
                break;
        }
    }

    /**
     * The pager's current item decides which tab is highlighted. Page 0 highlights tvXuanze, and
     * any other index, here only 1, highlights tvJianda.
     */
    private void updateTabColors() {
        if (viewPager.getCurrentItem() == 0) {
            tvXuanze.setTextColor(Color.parseColor("#01A9F3"));
            tvJianda.setTextColor(Color.parseColor("#B2B2B2"));
        } else {
            tvXuanze.setTextColor(Color.parseColor("#B2B2B2"));
            tvJianda.setTextColor(Color.parseColor("#01A9F3"));
        }
    }


    private class ShoucangPagerAdapter extends FragmentPagerAdapter {
        private List<PageFragment> fragments;

        public ShoucangPagerAdapter(FragmentManager fm, List<PageFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // This returns the same fragment instances built in initViews, and the pager only asks
            // for positions below getCount, which here are 0 and 1.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
