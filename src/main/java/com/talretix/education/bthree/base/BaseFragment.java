package com.talretix.education.bthree.base;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.talretix.education.bthree.common.PageFragment;

/**
 * A tab page whose actions go through its activity's ad step: requestPostLoad runs onPostLoad
 * once that step ends.
 */
public abstract class BaseFragment extends PageFragment {

    protected Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    protected void requestPostLoad() {
        ((BaseActivity) requireActivity()).runAdStep(this::onPostLoad);
    }

    protected void onPostLoad() {
    }

    protected void showTip(View view, String message) {
        ((BaseActivity) requireActivity()).showTip(view, message);
    }
}
