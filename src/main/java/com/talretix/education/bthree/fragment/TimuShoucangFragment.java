/*
 * Lists the user's favourite questions of one kind. The typename argument picks choice mode or
 * operation mode, and the mode decides the adapter, the QuestionDao query that fills it, and the
 * activity a tap opens. Only the adapter for the chosen mode is created, and loadFavorites reads
 * selectMode to pick that same one.
 */
package com.talretix.education.bthree.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talretix.education.bthree.R;
import com.talretix.education.bthree.activity.HangCeDatiActivity;
import com.talretix.education.bthree.activity.MianshiDatiActivity;
import com.talretix.education.bthree.adapter.FavoriteAdapter;
import com.talretix.education.bthree.adapter.SelectItemAdapter;
import com.talretix.education.bthree.common.PageFragment;
import com.talretix.education.bthree.data.QuestionDao;
import com.talretix.education.bthree.decoration.GridSpacingItemDecoration;
import com.talretix.education.bthree.entity.OpratorItem;
import com.talretix.education.bthree.entity.SelectItem;

import java.util.List;

public class TimuShoucangFragment extends PageFragment {

    @BindView(R.id.list)
    RecyclerView list;

    private SelectItemAdapter selectAdapter;
    private FavoriteAdapter operatorAdapter;
    private String typeName = "选择题";
    /**
     * True for choice questions. It is set from typename in initView and read again by
     * loadFavorites, so it must stay the same between those two calls.
     */
    private boolean selectMode = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_timu_shoucang;
    }

    @Override
    protected void initView() {
        // getArguments() and its typename value must both be non-null, or this line or the equals
        // call below throws.
        typeName = getArguments().getString("typename");
        selectMode = typeName.equals("选择题");
        list.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        // With one column, column is always 0, so left is 0 and right is 10 - 10 = 0; only a 1 px
        // top offset is added above each item after the first.
        list.addItemDecoration(new GridSpacingItemDecoration(1, 1, 10));
        if (selectMode) {
            selectAdapter = new SelectItemAdapter();
            selectAdapter.setOnItemClickListener(this::onSelectItemClick);
            list.setAdapter(selectAdapter);
            loadFavorites();
        } else {
            operatorAdapter = new FavoriteAdapter();
            operatorAdapter.setOnItemClickListener(this::onOperatorItemClick);
            list.setAdapter(operatorAdapter);
            loadFavorites();
        }
    }

    private void onSelectItemClick(BaseQuickAdapter baseAdapter, View view, int i) {
        // The cast holds because this listener is attached only to the SelectItemAdapter.
        SelectItem item = (SelectItem) baseAdapter.getItem(i);
        HangCeDatiActivity.startFromFavorites(getActivity(), item.id + "", "选择题");
    }

    private void onOperatorItemClick(BaseQuickAdapter baseAdapter, View view, int i) {
        OpratorItem item = (OpratorItem) baseAdapter.getItem(i);
        MianshiDatiActivity.start(getActivity(), String.valueOf(item.id), "操作题");
    }

    private void loadFavorites() {
        List items;
        BaseQuickAdapter adapter;
        if (selectMode) {
            items = QuestionDao.getFavoriteSelectItems();
            adapter = selectAdapter;
        } else {
            items = QuestionDao.getFavoriteOpratorItems();
            adapter = operatorAdapter;
        }
        adapter.setList(items);
    }
}
