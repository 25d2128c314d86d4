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

import f.c.a.o.e_2;

import java.util.List;

public class ShareActivity extends BaseActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private ExamTitleAdapter adapter;
    private List<ExamModel> examList = QuestionDao.getExamPage(1, 0);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    protected void initView() {
        topBar.n().setOnClickListener(this::onBackClick);

        list1.setLayoutManager(new GridLayoutManager(context, 2));
        list1.addItemDecoration(new GridSpacingItemDecoration(2, e_2.a(context, 11), e_2.a(context, 11)));
        adapter = new ExamTitleAdapter(null);
        list1.setAdapter(adapter);

        int type = getIntent().getIntExtra("type", 0);
        switch (type) {
            case 0:
                topBar.v("优质训练集");
                adapter.O(examList.subList(200, 300));
                break;
            case 1:
                topBar.v("更多合集");
                adapter.O(examList.subList(300, 500));
                break;
        }

        adapter.T(this::onItemClick);
        showBanners(bannerView, findViewById(R.id.bannerView2));
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ExamActivity.Companion.startWithIndex(context, -1, position);
    }

    private void onBackClick(View v) {
        finish();
    }
}
