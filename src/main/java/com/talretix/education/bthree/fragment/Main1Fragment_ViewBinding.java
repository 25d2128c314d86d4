/*
 * Connects Main1Fragment to its views. topBar and list1 are looked up and assigned. img1, img2 and
 * img3 each get a click listener that forwards the clicked view to onClick, which tells them apart
 * by id.
 */
package com.talretix.education.bthree.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talretix.education.bthree.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Main1Fragment_ViewBinding implements Unbinder {
    private Main1Fragment target;

    public Main1Fragment_ViewBinding(final Main1Fragment target, View source) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);

        // DebouncingOnClickListener ignores clicks that arrive before the previous click has been
        // released on the main thread, so a fast double tap reaches onClick once.
        Utils.findRequiredView(source, R.id.img1, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        Utils.findRequiredView(source, R.id.img2, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        Utils.findRequiredView(source, R.id.img3, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        Main1Fragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // unbind clears only the two fields; the three click listeners stay attached to their
        // views.
        this.target = null;
        target.topBar = null;
        target.list1 = null;
    }
}
