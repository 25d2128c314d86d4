/*
 * Binds the saved-questions screen's views for ButterKnife. The constructor finds each required
 * view by id in the source view, casts it, stores it in the activity's field, and sends taps on
 * both tabs to onViewClick. unbind clears those fields and can be called only once.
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
import com.qmuiteam.qmui.widget.QMUIViewPager;

public class TimuShoucangActivity_ViewBinding implements Unbinder {
  private TimuShoucangActivity target;

  public TimuShoucangActivity_ViewBinding(final TimuShoucangActivity target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", QMUIViewPager.class);
    View view;
    // The found view is also kept in view so a click listener can be attached to it. The
    // description string is used in the error that is thrown when the id is missing or the view
    // has the wrong type.
    target.tvXuanze = Utils.castView(view = Utils.findRequiredView(source, R.id.tvXuanze, "field 'tvXuanze' and method 'onViewClick'"), R.id.tvXuanze, "field 'tvXuanze'", TextView.class);
    // ButterKnife's debouncing listener drops repeat taps that arrive in quick succession before
    // passing a tap on to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.tvJianda = Utils.castView(view = Utils.findRequiredView(source, R.id.tvJianda, "field 'tvJianda' and method 'onViewClick'"), R.id.tvJianda, "field 'tvJianda'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // The target is cleared before the fields are nulled, so a second call hits the null check and
    // throws instead of running twice.
    TimuShoucangActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.topBar = null;
    target.viewPager = null;
    target.tvXuanze = null;
    target.tvJianda = null;
    target.bannerView = null;
  }
}
