/*
 * Lists the first 20 exams from QuestionDao and turns taps into exam launches. A row's start
 * button records its position, and each of three images records a type code; both paths call
 * requestPostLoad. onPostLoad maps the recorded state to an ExamActivity start, with a type taking
 * precedence over a position.
 */
package com.talretix.education.bthree.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talretix.education.bthree.R;
import com.talretix.education.bthree.activity.ExamActivity;
import com.talretix.education.bthree.adapter.PracticeAdapter;
import com.talretix.education.bthree.base.BaseFragment;
import com.talretix.education.bthree.data.QuestionDao;
import com.talretix.education.bthree.entity.ExamModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * 答题模块
 */
public class Main1Fragment extends BaseFragment {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;
    private PracticeAdapter adapter;
    /**
     * -1 means nothing is pending; a set type outranks a pending row position in onPostLoad.
     */
    private int pendingType = -1;
    private int pendingPosition = -1;
    /**
     * subList(0, 20) throws unless the page has at least 20 exams, and it returns a view of that
     * page list, not a copy.
     */
    private List<ExamModel> examList = QuestionDao.getExamPage(1, 0).subList(0, 20);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main1;
    }

    @Override
    protected void initView() {
        topBar.setTitle("题库").setTextSize(QMUIDisplayHelper.sp2px(mContext, 24));
        list1.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new PracticeAdapter(examList);
        list1.setAdapter(adapter);
        // Only taps on each row's start child reach onItemClick, which receives that row's adapter
        // position.
        adapter.addChildClickViewIds(R.id.start);
        adapter.setOnItemChildClickListener(this::onItemClick);
    }


    private void onItemClick(BaseQuickAdapter baseAdapter, View view, int i) {
        pendingPosition = i;
        requestPostLoad();
    }

    /**
     * Each image sets pendingType before requestPostLoad; for example, img2 stores 2, which
     * onPostLoad turns into startWithType with 6.
     */
    @OnClick({R.id.img1, R.id.img2, R.id.img3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img1: {
                pendingType = 3;
                break;
            }
            case R.id.img2: {
                pendingType = 2;
                break;
            }
            case R.id.img3:
                pendingType = 1;
                break;
        }
        requestPostLoad();
    }

    @Override
    protected void onPostLoad() {
        super.onPostLoad();
        topBar.post(new Runnable() {
            @Override
            public void run() {
                if (pendingType != -1) {
                    switch (pendingType) {
                        // Type codes map to ExamActivity types as 1 to -1, 2 to 6, 3 to 3 and 4 to
                        // 8; any other value starts nothing.
                        case 1:
                            ExamActivity.Companion.startWithType(getContext(), -1);
                            break;
                        case 2:
                            ExamActivity.Companion.startWithType(getContext(), 6);
                            break;
                        case 3:
                            ExamActivity.Companion.startWithType(getContext(), 3);
                            break;
                        case 4:
                            ExamActivity.Companion.startWithType(getContext(), 8);
                            break;
                        default:
                            break;
                    }
                } else {
                    if (pendingPosition != -1) {
                        ExamActivity.Companion.startWithPosition(getContext(), -1, pendingPosition);
                    }
                }
                // Only pendingType is reset here; pendingPosition keeps the last row tapped.
                pendingType = -1;
            }
        });
    }
}
