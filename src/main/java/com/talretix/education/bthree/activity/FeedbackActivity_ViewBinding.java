/*
 * Binds FeedbackActivity's seven annotated fields from a root view and routes clicks on iv_jianyi,
 * iv_wenti and submit to its onClick. The two icons are fetched once as plain views, so the same
 * view can be cast into its field and given a click listener. Each listener is a
 * DebouncingOnClickListener that forwards to onClick. unbind nulls the fields and the stored
 * target and throws if it is called again.
 */
package com.talretix.education.bthree.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talretix.education.bthree.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity target;

    public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
        this.target = target;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topbar'", QMUITopBarLayout.class);
        // The description string names both the field and the method, so a failure message shows
        // what needed this view.
        View view = Utils.findRequiredView(source, R.id.iv_jianyi, "field 'iv_jianyi' and method 'onClick'");

        target.iv_jianyi = Utils.castView(view, R.id.iv_jianyi, "field 'iv_jianyi'", ImageView.class);
        // DebouncingOnClickListener filters rapid repeat clicks and forwards the rest through
        // doClick to the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onClick(clicked);
            }

        });
        view = Utils.findRequiredView(source, R.id.iv_wenti, "field 'iv_wenti' and method 'onClick'");

        target.iv_wenti = Utils.castView(view, R.id.iv_wenti, "field 'iv_wenti'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onClick(clicked);
            }

        });
        target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        target.et1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'et1'", EditText.class);
        target.et2 = Utils.findRequiredViewAsType(source, R.id.et2, "field 'et2'", EditText.class);
        // Submit has no field, so the view is only looked up to receive the click listener.
        view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");

        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onClick(clicked);
            }

        });

    }

    @Override
    public void unbind() {
        FeedbackActivity target = this.target;
        // A null target means unbind already ran; the second call throws instead of passing
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.topbar = null;
        target.iv_jianyi = null;
        target.iv_wenti = null;
        target.etContent = null;
        target.bannerView = null;
        target.et1 = null;
        target.et2 = null;
    }
}
