/*
 * Spaces grid items: rows after the first get topSpacing above them, and the horizontal spacing is
 * split across each item's left and right edges according to its column.
 */
package com.talretix.education.bthree.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格布局分割线
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int topSpacing;
    private int spanCount;

    public GridSpacingItemDecoration(int spanCount, int topSpacing, int spacing) {
        this.spanCount = spanCount;
        this.topSpacing = topSpacing;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column
        if (position >= spanCount) {
            outRect.top = topSpacing;
        }
        outRect.left = spacing * column / spanCount;
        // With spanCount 2 and spacing 27, column 0 gets left 0 and right 14, and column 1 gets
        // left 13 and right 0, so the gap between them is 27.
        outRect.right = spacing - (column + 1) * spacing / spanCount;
    }
}
