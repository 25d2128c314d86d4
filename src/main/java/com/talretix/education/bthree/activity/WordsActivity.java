/*
 * Shows a two-column grid of common phrases, starting from the 21st entry that WordModel.getData
 * returns, and copies a phrase to the clipboard when it is tapped. The adapter is built directly
 * from the sliced list, and each tap reads the phrase at the tapped position back from the
 * adapter. The copy itself is done by the App singleton.
 */
package com.talretix.education.bthree.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talretix.education.bthree.App;
import com.talretix.education.bthree.R;
import com.talretix.education.bthree.adapter.WordAdapter;
import com.talretix.education.bthree.base.BaseActivity;
import com.talretix.education.bthree.decoration.GridSpacingItemDecoration;
import com.talretix.education.bthree.entity.WordModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class WordsActivity extends BaseActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.list1)
    RecyclerView list1;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private WordAdapter adapter;
    /**
     * Holds the most recently tapped phrase. It is set in onItemClick just before the phrase is
     * copied.
     */
    private String currentWord;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_words;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("更多常用语");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        list1.setLayoutManager(new GridLayoutManager(activity, 2));
        // The grid uses two columns with 15dp of spacing both horizontally and vertically.
        list1.addItemDecoration(new GridSpacingItemDecoration(2, QMUIDisplayHelper.dp2px(activity, 15), QMUIDisplayHelper.dp2px(activity, 15)));
        // subList(20, size) skips the first 20 phrases, so 30 entries give 10 items at indexes 20
        // to 29. getData is called twice here and must return at least 20 entries, or subList
        // throws.
        adapter = new WordAdapter(WordModel.getData().subList(20,WordModel.getData().size()));
        list1.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        showBanner(bannerView, (ViewGroup) findViewById(R.id.bannerView2));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The lambda's adapter parameter hides the field, so the phrase is read through
        // this.adapter at the tapped index.
        currentWord = this.adapter.getItem(position);
        App.getInstance().copyToClipboard(currentWord);
    }
}
