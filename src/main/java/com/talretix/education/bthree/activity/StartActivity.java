/*
 * Entry screen that starts database setup on a background thread, then either asks for privacy
 * consent or goes straight to LauncherActivity. In every path it finishes itself once the dialog
 * check or the user's choice decides.
 */
package com.talretix.education.bthree.activity;

import com.talretix.education.bthree.R;
import com.talretix.education.bthree.common.CommonActivity;
import com.talretix.education.bthree.view.PrivacyDialog;

import kotlin.Pair;
import kotlin.concurrent.ThreadsKt;

public final class StartActivity extends CommonActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void initView() {

        // Starts a non-daemon thread right away with the default name and priority, running
        // InitAction so the database opens while the dialog is showing.
        ThreadsKt.thread(true, false, null, null, -1, InitAction.INSTANCE);

        // When showPrivacy returns false, no consent is requested and LauncherActivity opens at
        // once. When it returns true, the listener decides later: cancel just finishes, and agree
        // opens LauncherActivity with no extras and then finishes.
        if (!PrivacyDialog.showPrivacy(this, new PrivacyDialog.OnClickBottomListener() {
            //点击同意隐私政策弹窗里面的取消
            @Override
            public void onNegtiveClick() {
                finish();
            }

            //点击弹窗中的同意
            @Override
            public void onPositiveClick() {
                org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(StartActivity.this, LauncherActivity.class, new Pair[0]);
                finish();
            }
        })) {
            org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(this, LauncherActivity.class, new Pair[0]);
            finish();
        }
    }
}
