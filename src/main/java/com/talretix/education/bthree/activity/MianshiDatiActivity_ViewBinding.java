/*
 * Connects MianshiDatiActivity to its inflated layout. The constructor looks up each required view
 * by id, casts it and stores it in the activity's fields, then routes clicks on tvPre and tvNext
 * to onViewClick. unbind drops the target and nulls the fields, and a second call throws.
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

public class MianshiDatiActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; used to detect a repeated unbind.
   */
  private MianshiDatiActivity target;

  public MianshiDatiActivity_ViewBinding(MianshiDatiActivity target, View view) {
    this.target = target;
      target.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
      target.tvQuestion = Utils.findRequiredViewAsType(view, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
      target.tvPosition = Utils.findRequiredViewAsType(view, R.id.tvPosition, "field 'tvPosition'", TextView.class);
      target.tvJieda = Utils.findRequiredViewAsType(view, R.id.tvJieda, "field 'tvJieda'", TextView.class);
      // Kept as a plain View because the activity only changes its visibility.
      target.bottom = Utils.findRequiredView(view, R.id.bottom, "field 'bottom'");
      target.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    // bannerView2 is not bound here; the activity looks it up itself with findViewById.
    View view2 = Utils.findRequiredView(view, R.id.tvPre, "method 'onViewClick'");
    // The debouncing listener drops rapid repeated clicks, so one tap moves only one question.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view2 = Utils.findRequiredView(view, R.id.tvNext, "method 'onViewClick'");
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MianshiDatiActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.topBar = null;
    target.tvQuestion = null;
    target.tvPosition = null;
    target.tvJieda = null;
    target.bottom = null;
    target.bannerView = null;
  }
}
