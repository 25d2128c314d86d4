package com.talretix.education.bthree.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Base of every screen: inflates getLayoutId(), binds the views, then runs initView. It holds the
 * ad steps (banner, and the interstitial that runs before a request's continuation), the tips and
 * the loading dialog.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** Least time between two interstitials; LauncherActivity sets it from the config. */
    public static long adDelayMillis = 60 * 1000L;
    public static long lastAdShowTime = 0L;
    public static long lastAdRequestTime = 0L;
    public static boolean isColdStart = true;

    protected Context context;
    protected Context mContext;
    protected Activity activity;
    protected Activity mActivity;

    private Unbinder unbinder;
    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutId();

    /** The screen's set-up; screens override it under this name or as initViews. */
    protected void initView() {
        initViews();
    }

    protected void initViews() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = mContext = activity = mActivity = this;
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    protected void doOnBackPressed() {
        super.onBackPressed();
    }

    // ---- banner: one step under the names the screens call it by

    protected void showBanner(ViewGroup bannerView, ViewGroup bannerView2) {
        if (AppConfig.adClosed) {
            return;
        }
        for (ViewGroup container : new ViewGroup[]{bannerView, bannerView2}) {
            if (container != null) {
                TTAdHelper.loadBanner(this, container);
            }
        }
    }

    protected void showBanners(ViewGroup bannerView, ViewGroup bannerView2) {
        showBanner(bannerView, bannerView2);
    }

    protected void showBannerAd(ViewGroup bannerView, ViewGroup bannerView2) {
        showBanner(bannerView, bannerView2);
    }

    protected void initContainers(ViewGroup bannerView, ViewGroup bannerView2) {
        showBanner(bannerView, bannerView2);
    }

    protected void showAds(ViewGroup bannerView, ViewGroup bannerView2) {
        showBanner(bannerView, bannerView2);
    }

    // ---- requests: the continuation runs once the ad step of the request ends

    protected void requestResult() {
        runAdStep(this::afterCreate);
    }

    protected void afterCreate() {
    }

    protected void requestAction() {
        runAdStep(this::onActionDone);
    }

    protected void onActionDone() {
    }

    /**
     * In ad mode 2 an interstitial is shown first, at most once per adDelayMillis; otherwise, or
     * when no ad comes, the continuation runs at once.
     */
    void runAdStep(Runnable continuation) {
        long now = System.currentTimeMillis();
        if (AppConfig.adClosed || AppConfig.adMode != 2 || now - lastAdShowTime < adDelayMillis) {
            continuation.run();
            return;
        }
        lastAdRequestTime = now;
        InterstitialAdManager.getInstance().show(this, shown -> {
            if (shown) {
                lastAdShowTime = System.currentTimeMillis();
            }
            continuation.run();
        });
    }

    /** Whether an input reads as a number; empty text and a lone "." do not. */
    protected static boolean isNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    // ---- tips: one tip, the name choosing its icon

    public void showTip(View view, String message) {
        showTipDialog(view, QMUITipDialog.Builder.ICON_TYPE_NOTHING, message);
    }

    public void showMessage(View view, String message) {
        showTipDialog(view, QMUITipDialog.Builder.ICON_TYPE_NOTHING, message);
    }

    public void showInfoTip(View view, String message) {
        showTipDialog(view, QMUITipDialog.Builder.ICON_TYPE_INFO, message);
    }

    public void showViewTip(View view, String message) {
        showTipDialog(view, QMUITipDialog.Builder.ICON_TYPE_INFO, message);
    }

    public void showSuccessTip(View view, String message) {
        showTipDialog(view, QMUITipDialog.Builder.ICON_TYPE_SUCCESS, message);
    }

    public void showViewError(View view, String message) {
        showTipDialog(view, QMUITipDialog.Builder.ICON_TYPE_FAIL, message);
    }

    private void showTipDialog(View view, int iconType, String message) {
        QMUITipDialog dialog = new QMUITipDialog.Builder(this).setIconType(iconType).setTipWord(message).create();
        dialog.show();
        view.postDelayed(dialog::dismiss, 1500);
    }

    // ---- loading

    public void showLoading(String message) {
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(message).create();
        loadingDialog.show();
    }

    public void showLoadingMessage(String message) {
        showLoading(message);
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public void dismissLoading() {
        hideLoading();
    }
}
