/*
 * Base of pager pages: onCreateView inflates the layout without attaching it, binds its views,
 * calls initView and returns the view; onDestroyView releases the binding, and the next
 * onCreateView binds again.
 */
package com.talretix.education.bthree.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A page of a pager: inflates getLayoutId(), binds the views, then runs initView.
 */
public abstract class PageFragment extends Fragment {

    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // getView() still returns null here, because the fragment only receives the view when this
        // method returns; initView reaches views through the bound fields.
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
