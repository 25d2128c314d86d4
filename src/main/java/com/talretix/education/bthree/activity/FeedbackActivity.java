/*
 * A feedback form with two icon toggles and three text fields. Clicks on the two icons and the
 * submit button arrive in onClick through the listeners set up by FeedbackActivity_ViewBinding.
 * Each icon flips its state between 0 and 1 and swaps its background image. Submit only tests
 * whether all three text fields are blank: if so it shows a tip and stays, otherwise it shows a
 * success toast and closes.
 */
package com.talretix.education.bthree.activity;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.talretix.education.bthree.R;
import com.talretix.education.bthree.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topbar;
    @BindView(R.id.iv_jianyi)
    ImageView        iv_jianyi;
    @BindView(R.id.iv_wenti)
    ImageView        iv_wenti;
    @BindView(R.id.etContent)
    EditText         etContent;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * Each is 0 or 1 and only changes in onClick; nothing else in this class reads them.
     */
    private int jianyiState, wentiState;
    @BindView(R.id.et1)
    EditText  et1;
    @BindView(R.id.et2)
    EditText  et2;

    public FeedbackActivity() {
        jianyiState = 0;
        wentiState = 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        topbar.setTitle("我的").setTextColor(Color.WHITE);
        // The white back icon is added with the top_bar_left_image id, and it closes the screen.
        topbar.addLeftImageButton(R.mipmap.icon_back_white, R.id.top_bar_left_image).setOnClickListener(this::onBackClick);

        showBanners(bannerView, (ViewGroup) findViewById(R.id.bannerView2));
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * The empty annotation binds no ids here; the binding class attaches this method to iv_jianyi,
     * iv_wenti and submit.
     */
    @OnClick
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_jianyi:
                // Each click inverts the state, e.g. 0 becomes 1 with the jianyi_icon background
                // and a second click returns to 0 with unjianyi_icon.
                if (jianyiState==0) {
                    jianyiState = 1;
                    iv_jianyi.setBackgroundResource(R.mipmap.jianyi_icon);
                }else {
                    jianyiState = 0;
                    iv_jianyi.setBackgroundResource(R.mipmap.unjianyi_icon);
                }
                break;
            case R.id.iv_wenti:
                if (wentiState==0) {
                    wentiState = 1;
                    iv_wenti.setBackgroundResource(R.mipmap.jianyi_icon);
                }else {
                    wentiState = 0;
                    iv_wenti.setBackgroundResource(R.mipmap.unjianyi_icon);
                }
                break;
            case R.id.submit:
                String et_1 = et1.getText().toString();
                String et_2 = et2.getText().toString();
                String et_content = etContent.getText().toString();
                // Text made of spaces counts as empty after trim, so the form is refused only when
                // all three fields are blank; one filled field is enough to close the screen.
                if (et_1.trim().isEmpty()&& et_content.trim().isEmpty() && et_2.trim().isEmpty()) {
                    Toast.makeText(mContext, "未输入内容", Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(mContext, "提交成功", Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
        }
    }
}
