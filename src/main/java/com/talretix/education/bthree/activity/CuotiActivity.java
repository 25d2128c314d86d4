/*
 * Lists the flagged questions from QuestionDao in a single-column grid and opens the quiz screen
 * at the tapped position. A long press offers one delete choice, which clears the item's flag,
 * saves it and reloads the list from the same query. The three annotated views are filled by
 * CuotiActivity_ViewBinding.
 */
package com.talretix.education.bthree.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talretix.education.bthree.R;
import com.talretix.education.bthree.adapter.SelectItemAdapter;
import com.talretix.education.bthree.base.BaseActivity;
import com.talretix.education.bthree.data.QuestionDao;
import com.talretix.education.bthree.decoration.GridSpacingItemDecoration;
import com.talretix.education.bthree.entity.SelectItem;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class CuotiActivity extends BaseActivity {
    /**
     * These fields are assigned by CuotiActivity_ViewBinding from the matching layout ids before
     * initView uses them.
     */
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView     list;
    @BindView(R.id.bannerView)
    FrameLayout      bannerView;
    /**
     * Holds the rows from QuestionDao.getFlaggedSelectItems; it is refilled after every delete.
     */
    private SelectItemAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cuoti_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("错题重做");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        adapter = new SelectItemAdapter();
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemLongClickListener(this::onItemLongClick);

        // A span count of 1 lays the grid out as a single vertical column.
        list.setLayoutManager(new GridLayoutManager(this, 1));
        list.addItemDecoration(new GridSpacingItemDecoration(1, 1, 10));
        adapter.setList(QuestionDao.getFlaggedSelectItems());
        list.setAdapter(adapter);

        // Only the first banner container is bound; the second is found here with findViewById.
        showBanners(bannerView, (ViewGroup) findViewById(R.id.bannerView2));
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter quickAdapter, View v, int position) {
        // The position is the row's index in the flagged list and is passed as it stands to the
        // quiz screen.
        HangCeDatiActivity.startFromMistakes(this, position);
    }

    private boolean onItemLongClick(com.chad.library.adapter.base.BaseQuickAdapter quickAdapter, View v, int position) {
        // The item is read from the adapter at the pressed position before the dialog opens, so
        // the dialog acts on that row.
        SelectItem item = (SelectItem) quickAdapter.getItem(position);
        showDeleteDialog(item);
        // Returning true consumes the long press, so no click follows it.
        return true;
    }

    /**
     * which is not checked because the dialog has just one choice. The list is reloaded from the
     * database instead of edited in place.
     */
    private void onDeleteConfirmed(SelectItem item, DialogInterface dialog, int which) {
        item.flag = 0;
        QuestionDao.updateSelectFlag(item);
        adapter.setList(QuestionDao.getFlaggedSelectItems());
    }

    /**
     * Picking the single 删除 entry deletes at once; there is no second confirmation step.
     */
    private void showDeleteDialog(SelectItem item) {
        String[] items = new String[]{"删除"};
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setItems(items, (dialog, index) -> onDeleteConfirmed(item, dialog, index));
        builder.show();
    }
}
