/*
 * Binds ArticleDetailActivity's top bar, web view and banner container to views found by id in the
 * given source view; a missing or wrongly typed view fails at once. unbind nulls target before
 * clearing the fields. Calling unbind a second time therefore hits the null check and throws
 * IllegalStateException instead of clearing anything.
 */
package com.talretix.education.bthree.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talretix.education.bthree.R;
import com.talretix.education.bthree.view.ProgressWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  private ArticleDetailActivity target;

  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'",
        QMUITopBarLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'",
        ProgressWebView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'",
        FrameLayout.class);
  }

  @Override
  public void unbind() {
    ArticleDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.topBar = null;
    target.webView = null;
    target.bannerView = null;
  }
}
