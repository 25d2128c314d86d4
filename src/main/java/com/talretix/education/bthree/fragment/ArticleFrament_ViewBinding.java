/*
 * Wires ArticleFrament's view fields to a view tree. The constructor looks up each id in source
 * and assigns the matching fragment field, and Utils fails on a missing view or a wrong type.
 * unbind later nulls those fields.
 */
package com.talretix.education.bthree.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talretix.education.bthree.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ArticleFrament_ViewBinding implements Unbinder {
    private ArticleFrament target;

    /**
     * The description strings name the field so the error raised for an absent id says which
     * binding failed.
     */
    public ArticleFrament_ViewBinding(ArticleFrament fragment, View source) {
        this.target = fragment;
        fragment.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        fragment.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", QMUIRadiusImageView.class);
        fragment.move = Utils.findRequiredViewAsType(source, R.id.move, "field 'move'", ImageView.class);
        fragment.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        fragment.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        fragment.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", QMUIAlphaImageButton.class);
        fragment.bgv = Utils.findRequiredViewAsType(source, R.id.bgv, "field 'bgv'", ImageView.class);
    }

    @Override
    public void unbind() {
        ArticleFrament target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the fields makes any later unbind call throw at the check above.
        this.target = null;
        target.topBar = null;
        target.img = null;
        target.move = null;
        target.title = null;
        target.tvContent = null;
        target.check = null;
        target.bgv = null;
    }
}
