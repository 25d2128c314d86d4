/*
 * Connects HangCeDatiActivity's fields to views in the inflated layout and sends clicks to its
 * onViewClick. The constructor looks up each required view by id, casting where a typed field is
 * needed, and attaches a debouncing listener to the four option views and the Prev/Next views.
 * Prev and Next get listeners but no fields. unbind nulls the stored target and every assigned
 * field, and a second call throws. Fields absent from this class, such as bannerView2 used by the
 * activity, are not touched here.
 */
package com.talretix.education.bthree.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talretix.education.bthree.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class HangCeDatiActivity_ViewBinding  implements Unbinder {
    /**
     * Holds the activity until unbind. Its null state marks the bindings as released.
     */
    private HangCeDatiActivity target;

    /**
     * Utils.findRequiredView fails when an id is missing from the layout, so a layout without any
     * of these ids breaks construction.
     */
    public HangCeDatiActivity_ViewBinding(HangCeDatiActivity targetActivity, View view) {
        this.target = targetActivity;
        targetActivity.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        targetActivity.tvQuestion = Utils.findRequiredViewAsType(view, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
        targetActivity.tvAnswer = Utils.findRequiredViewAsType(view, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
        targetActivity.tvPosition = Utils.findRequiredViewAsType(view, R.id.tvPosition, "field 'tvPosition'", TextView.class);
        // The option views are fetched untyped first because the same instance serves both as the
        // field, after castView, and as the click source.
        View viewA = Utils.findRequiredView(view, R.id.tvA, "field 'tvA' and method 'onViewClick'");
        targetActivity.tvA = Utils.castView(viewA, R.id.tvA, "field 'tvA'", TextView.class);
        // DebouncingOnClickListener calls doClick and filters rapid repeat taps before they reach
        // onViewClick.
        viewA.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                targetActivity.onViewClick(clickedView);
            }
        });
        View viewB = Utils.findRequiredView(view, R.id.tvB, "field 'tvB' and method 'onViewClick'");
        targetActivity.tvB = Utils.castView(viewB, R.id.tvB, "field 'tvB'", TextView.class);
        viewB.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                targetActivity.onViewClick(clickedView);
            }
        });
        View viewC = Utils.findRequiredView(view, R.id.tvC, "field 'tvC' and method 'onViewClick'");
        targetActivity.tvC = Utils.castView(viewC, R.id.tvC, "field 'tvC'", TextView.class);
        viewC.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                targetActivity.onViewClick(clickedView);
            }
        });
        View viewD = Utils.findRequiredView(view, R.id.tvD, "field 'tvD' and method 'onViewClick'");
        targetActivity.tvD = Utils.castView(viewD, R.id.tvD, "field 'tvD'", TextView.class);
        viewD.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                targetActivity.onViewClick(clickedView);
            }
        });
        targetActivity.tvTips = Utils.findRequiredViewAsType(view, R.id.tvTips, "field 'tvTips'", TextView.class);
        targetActivity.tvJieda = Utils.findRequiredViewAsType(view, R.id.tvJieda, "field 'tvJieda'", TextView.class);
        targetActivity.layoutJieda = Utils.findRequiredView(view, R.id.layoutJieda, "field 'layoutJieda'");
        targetActivity.bottom = Utils.findRequiredView(view, R.id.bottom, "field 'bottom'");
        targetActivity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        // Prev and Next have no field, only a listener, so unbind has nothing to null for them.
        Utils.findRequiredView(view, R.id.tvPre, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                targetActivity.onViewClick(clickedView);
            }
        });
        Utils.findRequiredView(view, R.id.tvNext, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                targetActivity.onViewClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        HangCeDatiActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.topBar = null;
        target.tvQuestion = null;
        target.tvAnswer = null;
        target.tvPosition = null;
        target.tvA = null;
        target.tvB = null;
        target.tvC = null;
        target.tvD = null;
        target.tvTips = null;
        target.tvJieda = null;
        target.layoutJieda = null;
        target.bottom = null;
        target.bannerView = null;
    }
}
