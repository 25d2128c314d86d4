/*
 * Binds the phrases screen's views for ButterKnife. The constructor finds the top bar, the list
 * and the banner container by id in the source view and assigns them to the activity's fields.
 * unbind nulls those fields and can be called only once.
 */
package com.talretix.education.bthree.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talretix.education.bthree.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class WordsActivity_ViewBinding implements Unbinder {
  private WordsActivity target;

  public WordsActivity_ViewBinding(WordsActivity target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WordsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the fields, so a repeated unbind finds it null and throws
    // IllegalStateException.
    this.target = null;
    target.topBar = null;
    target.list1 = null;
    target.bannerView = null;
  }
}
