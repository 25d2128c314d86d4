/*
 * Binds AllActivity's top bar, banner container and video list to views found by id in the given
 * source view; a missing or wrongly typed view fails immediately. unbind clears those three fields
 * and may run only once. It nulls target first, so a repeated call reaches the guard and throws
 * IllegalStateException.
 */
package com.talretix.education.bthree.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talretix.education.bthree.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AllActivity_ViewBinding implements Unbinder {
    private AllActivity target;

    public AllActivity_ViewBinding(AllActivity target, View source) {
        this.target = target;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'",
                QMUITopBarLayout.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'",
                FrameLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'",
                RecyclerView.class);
    }

    @Override
    public void unbind() {
        AllActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.topbar = null;
        target.bannerView = null;
        target.list = null;
    }
}
