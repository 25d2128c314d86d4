/*
 * Connects VideoFrament to its views. topBar, list1, banner and indicator are looked up in source
 * and assigned, failing on a missing id or a wrong type. qtv1 and qtv2 get debounced listeners
 * that pass the clicked view to onClick, which tells the two apart by id.
 */
package com.talretix.education.bthree.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talretix.education.bthree.R;
import com.talretix.education.bthree.view.MyViewPagerIndicator;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.youth.banner.Banner;

public class VideoFrament_ViewBinding implements Unbinder {
    private VideoFrament target;

    public VideoFrament_ViewBinding(final VideoFrament target, View source) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MyViewPagerIndicator.class);

        // qtv1 and qtv2 are found only to attach their listeners and get no field.
        Utils.findRequiredView(source, R.id.qtv1, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        Utils.findRequiredView(source, R.id.qtv2, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        VideoFrament target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields so that a second unbind throws at the check above;
        // the two click listeners stay attached.
        this.target = null;
        target.topBar = null;
        target.list1 = null;
        target.banner = null;
        target.indicator = null;
    }
}
