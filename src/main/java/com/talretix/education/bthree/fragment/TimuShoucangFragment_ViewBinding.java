/*
 * Binds TimuShoucangFragment's list field to the RecyclerView with id list and fails if that view
 * is absent or of another type. unbind nulls the field again and throws on a second call.
 */
package com.talretix.education.bthree.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talretix.education.bthree.R;

public class TimuShoucangFragment_ViewBinding implements Unbinder {
    private TimuShoucangFragment target;

    public TimuShoucangFragment_ViewBinding(TimuShoucangFragment target, View source) {
        this.target = target;
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TimuShoucangFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.list = null;
    }
}
