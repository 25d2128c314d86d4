/*
 * Wires SearchActivity to its layout. It finds input and both banner containers by id as required
 * views of their declared types, and sends clicks on back and search to the activity's onClick
 * through debouncing listeners that drop rapid repeated clicks. unbind clears the target and the
 * three view fields, and a second call throws IllegalStateException. unbind clears only these
 * field references; the click listeners stay on the views.
 */
package com.talretix.education.bthree.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talretix.education.bthree.R;

public class SearchActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbound, which is how a repeated unbind is detected.
     */
    private SearchActivity target;

    public SearchActivity_ViewBinding(SearchActivity target, View view) {
        this.target = target;
        target.input = Utils.findRequiredViewAsType(view, R.id.input, "field 'input'", EditText.class);
        target.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        target.bannerView2 = Utils.findRequiredViewAsType(view, R.id.bannerView2, "field 'bannerView2'", FrameLayout.class);
        View view2 = Utils.findRequiredView(view, R.id.back, "method 'onClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view2 = Utils.findRequiredView(view, R.id.search, "method 'onClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.input = null;
        target.bannerView = null;
        target.bannerView2 = null;
    }
}
