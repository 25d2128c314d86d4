/*
 * Drives the splash screen. It fetches remote config, applies it to AppConfig and BaseActivity's
 * static ad settings, then either shows an ad-SDK splash or goes straight to MainActivity. The
 * control path runs initView, then fetchAppConfig or fetchAdConfig, then onNext or a final
 * onError, then proceedAfterConfig after a 500 ms delay, then initAdSdkAndShowSplash and
 * loadSplashAd, and ends in goToMain. Both fetch methods share one retry counter. Every SDK
 * failure callback, and the ads-closed case, leads to goToMain.
 */
package com.talretix.education.bthree.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talretix.education.bthree.MainActivity;
import com.talretix.education.bthree.R;
import com.talretix.education.bthree.base.AdSizeHelper;
import com.talretix.education.bthree.base.AppConfig;
import com.talretix.education.bthree.base.BaseActivity;
import com.talretix.education.bthree.base.TTAdHelper;
import com.talretix.education.bthree.common.CommonActivity;
import com.talretix.education.bthree.entity.AdConfigModel;
import com.rxjava.rxlife.ObservableLife;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

public class LauncherActivity extends CommonActivity {
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    /**
     * Shared by both fetch methods. Starting at 1, the first failure sets it to 2 and retries, the
     * second sets it to 3 and retries, and the third sees 3 > 2 and proceeds. That gives three
     * attempts in all.
     */
    private int retryCount = 1;

    /**
     * Several callbacks reach this method. Emptying the container drops the ad view before the
     * activity finishes.
     */
    private void goToMain() {
        startActivity(new Intent(this, MainActivity.class));
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }

    /**
     * The observable is routed through RxLife.toMain(this), so results arrive on the main thread
     * and are tied to this activity's lifecycle.
     */
    private void fetchAdConfig() {
        RxHttpFormParam request = RxHttp.postForm("api/queryConfigByKey");
        request.add("key", AppConfig.getConfigKey());
        ObservableLife<AdConfigModel> future = request.asClass(AdConfigModel.class).to(RxLife.toMain(this));
        future.subscribe(new io.reactivex.rxjava3.observers.DefaultObserver<AdConfigModel>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(AdConfigModel response) {
                boolean shouldCloseAd = false;
                // Order matters in this branch: vacation sets adMode, status "0" forces it to 0,
                // and an adMode of "1" or "2" overrides both. For example, vacation 2 with status
                // "0" gives 0, or 1 if adMode is "1". Here adClosed is only ever set to true.
                if (response.getCode() == 200) {
                    Map<String, String> obj = response.getObj();
                    if (obj != null) {
                        String status = obj.get("status");
                        if ("0".equals(status)) {
                            // The key looked up is the value of the channel string resource.
                            String channel = obj.get(getString(R.string.channel));
                            if ("1.2".equalsIgnoreCase(channel)) {
                                AppConfig.adClosed = true;
                            }
                        }
                        if (response.getCloseAd() == 1) {
                            AppConfig.adClosed = true;
                        }
                        AppConfig.adMode = response.getVacation();
                        if ("0".equals(status)) {
                            AppConfig.adMode = 0;
                        }
                        String adMode = obj.get("adMode");
                        if ("1".equals(adMode)) {
                            AppConfig.adMode = 1;
                        } else if ("2".equals(adMode)) {
                            AppConfig.adMode = 2;
                        }
                        // 服务端下发的间隔单位为分钟
                        String adDelay = obj.get("adDelay");
                        if (!TextUtils.isEmpty(adDelay)) {
                            try {
                                // The server gives minutes, so "5" becomes 300000 ms. A
                                // non-numeric value leaves adDelayMillis unchanged.
                                BaseActivity.adDelayMillis = Integer.parseInt(adDelay) * 60 * 1000;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // Unlike the success branch, these assignments can also set adClosed back
                        // to false.
                        shouldCloseAd = (response.getCloseAd() == 1);
                        AppConfig.adClosed = shouldCloseAd;
                    }
                } else {
                    shouldCloseAd = (response.getCloseAd() == 1);
                    AppConfig.adClosed = shouldCloseAd;
                }
                proceedAfterConfig();
            }

            @Override
            public void onError(Throwable throwable) {
                if (retryCount > 2) {
                    proceedAfterConfig();
                } else {
                    retryCount++;
                    fetchAdConfig();
                }
            }
        });
    }

    /**
     * Reached only when ads are not closed, from initAdSdkAndShowSplash.
     */
    private void initUmengAnalytics() {
        UMConfigure.init(this, AppConfig.umengAppKey, getString(R.string.channel),
                UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * Skips SDK setup when TTAdSdk reports it is already initialized. A failed init marks ads
     * closed before leaving, so later screens see adClosed set.
     */
    private void initAdSdkAndShowSplash() {
        if (!AppConfig.adClosed) {
            initUmengAnalytics();
            Log.i("广告TAG", "开始初始化");
            if (TTAdSdk.isInitSuccess()) {
                Log.i("广告TAG", "初始化成功1");
                loadSplashAd();
            } else {
                TTAdHelper.initSdk(new TTAdSdk.InitCallback() {
                    @Override
                    public void fail(int code, String msg) {
                        Log.i("广告TAG", "初始化失败");
                        AppConfig.adClosed = true;
                        goToMain();
                    }

                    @Override
                    public void success() {
                        Log.i("广告TAG", "初始化成功");
                        loadSplashAd();
                    }
                });
            }
        } else {
            goToMain();
        }
    }

    private void loadSplashAd() {
        // 创建开屏广告请求参数 AdSlot
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        // The image size is in pixels and the express size in dp, because the two AdSlot setters
        // take different units.
        final int mImageWidth = AdSizeHelper.getScreenWidthPx(this);
        final int mImageHeight = AdSizeHelper.getScreenHeightPx(this);
        final float expressWidth = AdSizeHelper.getScreenWidthDp(this);
        final float expressHeight = AdSizeHelper.pxToDp(this, mImageHeight);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AppConfig.getSplashCodeId())
                //模板广告期望的大小,单位dp
                .setExpressViewAcceptedSize(expressWidth, expressHeight)
                //设置期望开屏图片大小
                .setImageAcceptedSize(mImageWidth, mImageHeight)
                .build();

        // The trailing 3500 is passed to the SDK as the load timeout in milliseconds.
        TTAdHelper.getAdManager().createAdNative(this).loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                if (ad == null) {
                    return;
                }
                // 展示广告，并且将广告需要依附的splash容器设置给他
                mSplashContainer.setVisibility(View.VISIBLE);
                ad.showSplashView(mSplashContainer);
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        goToMain();
                    }
                });
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                goToMain();
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                goToMain();
            }

            @Override
            public void onSplashLoadSuccess() {
            }
        }, 3500);
    }

    /**
     * Same flow as fetchAdConfig, with three differences: it uses a fixed key, stores the app name
     * and the per-store values, and does not check the channel. Its retries also count against
     * retryCount.
     */
    private void fetchAppConfig() {
        RxHttpFormParam request = RxHttp.postForm("api/queryConfigByKey");
        request.add("key", "com.talretix.education.bthree");
        ObservableLife<AdConfigModel> future = request.asClass(AdConfigModel.class).to(RxLife.toMain(this));
        future.subscribe(new io.reactivex.rxjava3.observers.DefaultObserver<AdConfigModel>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(AdConfigModel response) {
                boolean shouldCloseAd = false;
                if (response.getCode() == 200) {
                    Map<String, String> obj = response.getObj();
                    if (obj != null) {
                        AppConfig.setAppName(obj.get("appName"));
                        AppConfig.setHuawei(obj.get("huawei"));
                        AppConfig.setVivo(obj.get("vivo"));
                        AppConfig.setXiaomi(obj.get("xiaomi"));
                        AppConfig.setOppo(obj.get("oppo"));
                        AppConfig.setThree(obj.get("three"));

                        if (response.getCloseAd() == 1) {
                            AppConfig.adClosed = true;
                        }
                        AppConfig.adMode = response.getVacation();

                        String status = obj.get("status");
                        if ("0".equals(status)) {
                            AppConfig.adMode = 0;
                        }
                        String adMode = obj.get("adMode");
                        if ("1".equals(adMode)) {
                            AppConfig.adMode = 1;
                        } else if ("2".equals(adMode)) {
                            AppConfig.adMode = 2;
                        }
                        String adDelay = obj.get("adDelay");
                        if (!TextUtils.isEmpty(adDelay)) {
                            try {
                                BaseActivity.adDelayMillis = Integer.parseInt(adDelay) * 60 * 1000;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        shouldCloseAd = (response.getCloseAd() == 1);
                        AppConfig.adClosed = shouldCloseAd;
                    }
                } else {
                    shouldCloseAd = (response.getCloseAd() == 1);
                    AppConfig.adClosed = shouldCloseAd;
                }
                proceedAfterConfig();
            }

            @Override
            public void onError(Throwable throwable) {
                if (retryCount > 2) {
                    proceedAfterConfig();
                } else {
                    retryCount++;
                    fetchAppConfig();
                }
            }
        });
    }

    /**
     * An empty splash code id forces ads off, so the delayed initAdSdkAndShowSplash goes straight
     * to goToMain.
     */
    private void proceedAfterConfig() {
        if (TextUtils.isEmpty(AppConfig.getSplashCodeId())) {
            AppConfig.adClosed = true;
        }

        new Handler().postDelayed(this::initAdSdkAndShowSplash, 500);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    /**
     * Resets the static ad timestamps and the cold-start flag on every fresh launch. It uses
     * fetchAppConfig when the config key is "1" or no splash code id is known yet, and
     * fetchAdConfig otherwise.
     */
    @Override
    protected void initView() {
        // 应用已在运行时从桌面再次启动，直接回到原有界面
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        BaseActivity.lastAdShowTime = 0L;
        BaseActivity.lastAdRequestTime = 0L;
        BaseActivity.isColdStart = true;
        if ("1".equals(AppConfig.getConfigKey()) || TextUtils.isEmpty(AppConfig.getSplashCodeId())) {
            fetchAppConfig();
        } else {
            fetchAdConfig();
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(bundle);
    }
}
