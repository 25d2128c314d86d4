package com.talretix.education.bthree;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Fills MainActivity's bound fields from source. viewPager comes from R.id.pager and tabSegment
   * from R.id.tabs, so renaming an id means editing here too.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {
    target.viewPager = c.c(source, R.id.pager, "field 'viewPager'",
        QMUIViewPager.class);
    target.bannerView = c.c(source, R.id.bannerView, "field 'bannerView'",
        FrameLayout.class);
    target.tabSegment = c.c(source, R.id.tabs, "field 'tabSegment'",
        QMUITabSegment.class);
  }
}
