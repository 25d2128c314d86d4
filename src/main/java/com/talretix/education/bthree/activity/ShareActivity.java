/*
 * Shows a two-column grid of exam titles taken from a fixed slice of the list that
 * QuestionDao.getExamPage(1, 0) returns, with the slice chosen by the type extra. A tap opens
 * ExamActivity at the tapped item's position in that full list. examList is loaded when the
 * activity object is created, before initView, and the adapter holds only a view of part of it.
 */
package com.talretix.education.bthree.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talretix.education.bthree.R;
import com.talretix.education.bthree.adapter.ExamTitleAdapter;
import com.talretix.education.bthree.base.BaseActivity;
import com.talretix.education.bthree.decoration.GridSpacingItemDecoration;
import com.talretix.education.bthree.entity.ExamModel;
import com.talretix.education.bthree.data.QuestionDao;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public class ShareActivity extends BaseActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private ExamTitleAdapter adapter;
    /**
     * Loaded during construction on the creating thread. onItemClick relies on this being the same
     * full list the slices come from.
     */
    private List<ExamModel> examList = QuestionDao.getExamPage(1, 0);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        list1.setLayoutManager(new GridLayoutManager(context, 2));
        // Spacing of 11dp is converted to pixels for this device before it is handed to the grid
        // decoration.
        list1.addItemDecoration(new GridSpacingItemDecoration(2, QMUIDisplayHelper.dp2px(context, 11), QMUIDisplayHelper.dp2px(context, 11)));
        adapter = new ExamTitleAdapter(null);
        list1.setAdapter(adapter);

        int type = getIntent().getIntExtra("type", 0);
        // Type 0 shows items 200 to 299 and type 1 shows items 300 to 499, so the list needs at
        // least 300 or 500 entries respectively. Any other type leaves the grid empty and the
        // title unset.
        switch (type) {
            case 0:
                topBar.setTitle("优质训练集");
                adapter.setList(examList.subList(200, 300));
                break;
            case 1:
                topBar.setTitle("更多合集");
                adapter.setList(examList.subList(300, 500));
                break;
        }

        adapter.setOnItemClickListener(this::onItemClick);
        showBanners(bannerView, findViewById(R.id.bannerView2));
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Maps the adapter position back to the full list. For example, position 0 under type 0
        // becomes index 200 when the items are distinct.
        ExamActivity.Companion.startWithPosition(context, -1, examList.indexOf(adapter.getItem(position)));
    }

    private void onBackClick(View v) {
        finish();
    }
}
