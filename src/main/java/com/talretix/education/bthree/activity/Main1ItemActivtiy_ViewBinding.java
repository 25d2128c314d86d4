/*
 * Binds Main1ItemActivtiy's title, list, two banner containers and back button from the inflated
 * view. Each is looked up by id as a required view and cast to its declared type, so a missing id
 * or a wrong type fails while binding instead of later. unbind releases the target and nulls all
 * five fields; because target is cleared first, a second call throws IllegalStateException.
 */
package com.talretix.education.bthree.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talretix.education.bthree.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class Main1ItemActivtiy_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind and is null afterwards, which is how a repeated unbind
     * is detected.
     */
    private Main1ItemActivtiy target;

    public Main1ItemActivtiy_ViewBinding(Main1ItemActivtiy target, View view) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        target.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
        target.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        target.bannerView2 = Utils.findRequiredViewAsType(view, R.id.bannerView2, "field 'bannerView2'", FrameLayout.class);
        target.back = Utils.findRequiredViewAsType(view, R.id.back, "field 'back'", QMUIAlphaImageButton.class);
    }

    @Override
    public void unbind() {
        Main1ItemActivtiy target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.title = null;
        target.list = null;
        target.bannerView = null;
        target.bannerView2 = null;
        target.back = null;
    }
}
