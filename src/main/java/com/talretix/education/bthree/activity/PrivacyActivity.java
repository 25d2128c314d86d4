/*
 * Shows the privacy policy for type 0, or the user agreement for any other type, in a WebView.
 * initView sets up the WebView and the title, then starts one of two requests that ask the server
 * which page to show. On code 200 the WebView loads the returned page from a remote base; on any
 * other code or a failure it falls back to a bundled asset page. After each page finishes loading,
 * two script calls insert the company and app names. A loading indicator is shown before the
 * request and hidden when the request completes or fails.
 */
package com.talretix.education.bthree.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.talretix.education.bthree.R;
import com.talretix.education.bthree.common.CommonActivity;
import com.talretix.education.bthree.entity.ChannelIdConfig;
import com.talretix.education.bthree.entity.PolicyInfoModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * 显示隐私政策或用户协议的页面
 */
public class PrivacyActivity extends CommonActivity {

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    /**
     * type selects the document: 0 gives the privacy policy and any other value gives the user
     * agreement.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void initView() {
        int type = getIntent().getIntExtra("type", 0);
        WebSettings webSettings = webView.getSettings();
        //设置WebView属性，能够执行Javascript脚本
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        //设置WebViewClient，可以处理一些事件
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView,url);

                // The results of both script calls are ignored. They only take effect if the
                // loaded page defines setCompany and textModify.
                PrivacyActivity.this.webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });

                PrivacyActivity.this.webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });
            }
        });

        // Only 0 selects the privacy policy, so type 1 and type 5 both show the user agreement.
        if (type == 0) {
            topBar.setTitle("隐私政策");
            loadPrivacyPolicy();
        } else {
            topBar.setTitle("用户协议");
            loadUserAgreement();
        }

        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * 获取隐私政策数据
     */
    private void loadPrivacyPolicy() {
        showLoading("加载中...");

        // Form POST whose umengid value names the document. loadUserAgreement differs only in that
        // value, its title and its fallback asset.
        RxHttpFormParam requestModel = RxHttp.postForm("api/getPolicyInfo");
        requestModel.add("umengid", "com.talretix.education.bthree");
        requestModel.add("channelId", ChannelIdConfig.getValue());

        // RxLife.toMain(this) delivers the callbacks on the main thread and ties the subscription
        // to this activity, so the WebView is touched only from the UI thread.
        requestModel.asClass(PolicyInfoModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new io.reactivex.rxjava3.observers.DefaultObserver<PolicyInfoModel>() {
                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("onError: " + e.getMessage());
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                        hideLoading();
                    }

                    @Override
                    public void onNext(PolicyInfoModel result) {
                        System.out.println("onNext: " + result);
                        if (result.getCode() == 200) {
                            webView.loadUrl("http://203.0.113.10/m/" + result.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/privacy_policy.html");
                        }
                    }
                });
    }

    /**
     * Follows the same flow as loadPrivacyPolicy, using the user agreement's umengid value and
     * fallback asset.
     */
    private void loadUserAgreement() {
        showLoading("加载中...");

        RxHttpFormParam requestModel = RxHttp.postForm("api/getPolicyInfo");
        requestModel.add("umengid", "com.talretix.education.bthree.UserRule");
        requestModel.add("channelId", ChannelIdConfig.getValue());

        requestModel.asClass(PolicyInfoModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new io.reactivex.rxjava3.observers.DefaultObserver<PolicyInfoModel>() {
                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("onError: " + e.getMessage());
                        webView.loadUrl("file:///android_asset/user_agreement.html");
                        hideLoading();
                    }

                    @Override
                    public void onNext(PolicyInfoModel result) {
                        System.out.println("onNext: " + result);
                        if (result.getCode() == 200) {
                            webView.loadUrl("http://203.0.113.10/m/" + result.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/user_agreement.html");
                        }
                    }
                });
    }
}
