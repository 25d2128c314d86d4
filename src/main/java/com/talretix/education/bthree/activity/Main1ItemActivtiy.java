/*
 * Shows one of two grids of tools, chosen by the type extra. Type 0 is a two-column list from
 * loadHandbookTools whose taps open WebActivity. Type 1 is a one-column list from
 * loadCalculatorTools whose taps open calculator screens by position. For any other type the title
 * is left unset and setupList returns with no adapter. The back button finishes the activity, and
 * banner ads go into the two banner containers.
 */
package com.talretix.education.bthree.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talretix.education.bthree.R;
import com.talretix.education.bthree.adapter.ToolsIconAdapter;
import com.talretix.education.bthree.adapter.ToolsTitleAdapter;
import com.talretix.education.bthree.base.BaseActivity;
import com.talretix.education.bthree.decoration.GridSpacingItemDecoration;
import com.talretix.education.bthree.entity.ToolsModel;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class Main1ItemActivtiy extends BaseActivity {
    @BindView(R.id.back)
    QMUIAlphaImageButton back;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.bannerView2)
    FrameLayout bannerView2;

    private void onBackClick(View view) {
        finish();
    }

    // 前三项共用通用计算页，其余各有单独页面
    private void onCalcItemClick(ToolsIconAdapter toolsIconAdapter, com.chad.library.adapter.base.BaseQuickAdapter listAdapter, View view, int position) {
        ToolsModel toolsModel = toolsIconAdapter.getItem(position);
        if (position < 3) {
            Calc1Activity.starter.start(context, toolsModel.getTitle());
        } else if (position == 3) {
            startActivity(new Intent(context, Calc2Activity.class));
        } else if (position == 4) {
            startActivity(new Intent(context, Calc3Activity.class));
        } else if (position == 5) {
            startActivity(new Intent(context, Calc4Activity.class));
        }
    }

    /**
     * Passes the tapped item's title and path to WebActivity.
     */
    private void onToolItemClick(ToolsTitleAdapter toolsTitleAdapter, com.chad.library.adapter.base.BaseQuickAdapter listAdapter, View view, int position) {
        ToolsModel toolsModel = toolsTitleAdapter.getItem(position);
        WebActivity.Companion.start(context, toolsModel.getTitle(), toolsModel.getPath());
    }

    /**
     * The click lambdas capture the typed adapter so each handler can call its getItem and get a
     * ToolsModel.
     */
    private void setupList(int type) {
        com.chad.library.adapter.base.BaseQuickAdapter adapter;
        OnItemClickListener onItemClickListener;
        if (type == 0) {
            ToolsTitleAdapter toolsTitleAdapter = new ToolsTitleAdapter(ToolsModel.loadHandbookTools());
            adapter = toolsTitleAdapter;
            list.setLayoutManager(new GridLayoutManager(context, 2));
            // The 12 and 17 dp spacing values are converted to pixels for the current screen
            // density.
            list.addItemDecoration(new GridSpacingItemDecoration(2, QMUIDisplayHelper.dp2px(context, 12), QMUIDisplayHelper.dp2px(context, 17)));
            list.setAdapter(adapter);
            onItemClickListener = (adp, view, pos) -> onToolItemClick(toolsTitleAdapter, adp, view, pos);
        } else if (type != 1) {
            return;
        } else {
            ToolsIconAdapter toolsIconAdapter = new ToolsIconAdapter(ToolsModel.loadCalculatorTools());
            adapter = toolsIconAdapter;
            list.setLayoutManager(new GridLayoutManager(context, 1));
            list.addItemDecoration(new GridSpacingItemDecoration(1, QMUIDisplayHelper.dp2px(context, 16), QMUIDisplayHelper.dp2px(context, 17)));
            list.setAdapter(adapter);
            onItemClickListener = (adp, view, pos) -> onCalcItemClick(toolsIconAdapter, adp, view, pos);
        }
        adapter.setOnItemClickListener(onItemClickListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main1_item;
    }

    @Override
    protected void initView() {
        // A missing extra defaults to 0, the handbook list.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            title.setText("电工手册");
        } else if (type == 1) {
            title.setText("计算器");
        }
        setupList(type);
        back.setOnClickListener(view -> onBackClick(view));
        showBannerAd(bannerView, bannerView2);
    }
}
