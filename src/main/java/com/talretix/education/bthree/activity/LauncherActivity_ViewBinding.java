package com.talretix.education.bthree.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talretix.education.bthree.R;

public class LauncherActivity_ViewBinding implements Unbinder {
    /**
     * Binds the splash container. A layout without R.id.splash_container makes binding throw.
     */
    public LauncherActivity_ViewBinding(LauncherActivity launcherActivity, View view) {
        launcherActivity.mSplashContainer = Utils.findRequiredViewAsType(view, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
