package com.talretix.education.bthree.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.talretix.education.bthree.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity_ViewBinding implements Unbinder {

    /**
     * Binds fields by id and sends clicks on iv_jianyi, iv_wenti and submit to the same onClick,
     * which switches on the id.
     */
    public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
        target.topbar = c.c(source, R.id.topBar, "field 'topbar'", QMUITopBarLayout.class);
        // The view is looked up once and used both for the field and for the listener.
        View view = c.b(source, R.id.iv_jianyi, "field 'iv_jianyi' and method 'onClick'");

        target.iv_jianyi = c.a(view, R.id.iv_jianyi, "field 'iv_jianyi'", ImageView.class);
        view.setOnClickListener(new b() {
            public void a(View clicked) {
                target.onClick(clicked);
            }

        });
        view = c.b(source, R.id.iv_wenti, "field 'iv_wenti' and method 'onClick'");

        target.iv_wenti = c.a(view, R.id.iv_wenti, "field 'iv_wenti'", ImageView.class);
        view.setOnClickListener(new b() {
            public void a(View clicked) {
                target.onClick(clicked);
            }

        });
        target.etContent = c.c(source, R.id.etContent, "field 'etContent'", EditText.class);
        target.bannerView = c.c(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        target.et1 = c.c(source, R.id.et1, "field 'et1'", EditText.class);
        target.et2 = c.c(source, R.id.et2, "field 'et2'", EditText.class);
        // submit gets a click handler but no field.
        view = c.b(source, R.id.submit, "method 'onClick'");

        view.setOnClickListener(new b() {
            public void a(View clicked) {
                target.onClick(clicked);
            }

        });

    }

}
