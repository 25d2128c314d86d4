/*
 * Builds the settings page. It shows a white title and a notification toggle icon that mirrors the
 * flag stored in NoticeSettings; the icon is shown only when the channel string resource matches
 * one specific value. Clicks either toggle the flag or open the feedback and privacy screens.
 */
package com.talretix.education.bthree.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.talretix.education.bthree.R;
import com.talretix.education.bthree.activity.FeedbackActivity;
import com.talretix.education.bthree.activity.PrivacyActivity;
import com.talretix.education.bthree.base.NoticeSettings;
import com.talretix.education.bthree.common.PageFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment extends PageFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    /**
     * Toggle icon; its image is set from NoticeSettings in initView and replaced on every toggle.
     */
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("我的").setTextColor(Color.WHITE);
        // Read from NoticeSettings each time the view is built, so a recreated view shows the
        // stored state and not a default.
        if (NoticeSettings.isNoticeEnabled()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
        // Any other channel value hides the toggle with GONE, which also frees its layout space;
        // the stored flag is left unchanged.
        if ("vivo".equals(getString(R.string.channel))) {
            qib_user_notice.setVisibility(View.VISIBLE);
        } else {
            qib_user_notice.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.qib_user_notice, R.id.feedback, R.id.policy, R.id.layoutPrivacy, R.id.childPolicy})
    public void viewClick(View view) {
        // The toggle flips the stored flag and swaps the icon together so they stay in step. The
        // toast reports the new state. Policy opens PrivacyActivity with 1, and layoutPrivacy
        // and childPolicy open it with 0.
        switch (view.getId()) {
            case R.id.qib_user_notice:
                // The branch follows the stored flag and not the icon, so the icon and the flag
                // end up matching even if they disagreed before.
                if (NoticeSettings.isNoticeEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    NoticeSettings.setNoticeEnabled(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    NoticeSettings.setNoticeEnabled(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.feedback:
                // FeedbackActivity is started with a plain explicit Intent that carries no extras.
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.policy:
                PrivacyActivity.start(getContext(), 1);
                break;
            case R.id.childPolicy:
            case R.id.layoutPrivacy:
                PrivacyActivity.start(getContext(), 0);
                break;
        }
    }
}
