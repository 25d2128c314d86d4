/*
 * Binds CuotiActivity's three annotated fields from a root view and clears them again on unbind.
 * The constructor looks up each id in source and assigns the typed view to the activity's field.
 * unbind nulls those fields and the stored target, so a second call throws.
 */
package com.talretix.education.bthree.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talretix.education.bthree.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class CuotiActivity_ViewBinding implements Unbinder {
    private CuotiActivity target;

    /**
     * Each required lookup fails with an error naming the field if the id is absent or the view
     * has another type.
     */
    public CuotiActivity_ViewBinding(CuotiActivity CuotiActivity, View source) {
        this.target = CuotiActivity;
        CuotiActivity.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        CuotiActivity.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        CuotiActivity.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        CuotiActivity target = this.target;
        // target is null only after an earlier unbind, which is reported as an
        // IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The stored target is cleared before the fields, so the bindings drop every reference to
        // the activity.
        this.target = null;
        target.topBar = null;
        target.list = null;
        target.bannerView = null;
    }
}
