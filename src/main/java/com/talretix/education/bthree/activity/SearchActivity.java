/*
 * Search screen. It takes a keyword, checks on a background thread whether any question title
 * matches, and if one does, opens ExamActivity with the keyword; otherwise it shows a tip. The
 * loading indicator covers the background query and is hidden on the UI thread in both outcomes.
 */
package com.talretix.education.bthree.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talretix.education.bthree.R;
import com.talretix.education.bthree.base.BaseActivity;
import com.talretix.education.bthree.data.QuestionDao;

import java.util.ArrayList;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.input)
    EditText input;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.bannerView2)
    FrameLayout bannerView2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_serch;
    }

    @Override
    protected void initView() {
        showBanners(bannerView, bannerView2);
    }

    /**
     * Bound to back and search by the generated binding; any other id does nothing.
     */
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search:
                searchQuestions();
                break;
        }
    }

    private void searchQuestions() {
        // The keyword is trimmed, so input made only of spaces counts as empty and is rejected
        // before any query runs.
        String keyword = input.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            showTip(input, "请输入想要查找的题目");
            return;
        }

        showLoading("正在搜索");
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The database query runs off the UI thread. Only whether it found anything
                // matters here; the list itself is not passed on.
                ArrayList list = QuestionDao.searchExamsByTitle(keyword);

                // Results return to the UI thread because showTip, starting an activity and
                // hideLoading all touch views.
                SearchActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (list == null || list.isEmpty()) {
                            SearchActivity.this.showTip(input, "没有找到要查询的内容");
                        } else {
                            ExamActivity.Companion.startWithTitle(context, 9, keyword);
                        }
                        hideLoading();
                    }
                });
            }
        }).start();
    }
}
