/*
 * Static entry points to the ad SDK: initSdk starts it for the App instance with a callback, and
 * getAdManager returns its manager, which both banner and interstitial loading use. loadBanner
 * fills a container with one express banner.
 */
package com.talretix.education.bthree.base;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talretix.education.bthree.App;
import com.talretix.education.bthree.R;

import java.util.List;

/**
 * Starts the ad SDK and loads banners into their containers.
 */
public final class TTAdHelper {

    private TTAdHelper() {
    }

    public static void initSdk(TTAdSdk.InitCallback callback) {
        App app = App.getInstance();
        TTAdSdk.init(app, app.getString(R.string.app_name), callback);
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    /** Loads one banner into the container; without an ad the container stays empty and hidden. */
    static void loadBanner(Activity activity, ViewGroup container) {
        // The width is the screen width in dp and the height is passed as 0, under the banner code
        // from AppConfig.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AppConfig.bannerCodeId)
                .setExpressViewAcceptedSize(AdSizeHelper.getScreenWidthDp(activity), 0)
                .build();
        getAdManager().createAdNative(activity).loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // On a load error the container is emptied and set to GONE, so no old banner stays
                // and it takes no space.
                container.removeAllViews();
                container.setVisibility(View.GONE);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list, or a finishing activity, leaves the container exactly as
                // it was.
                if (ads == null || ads.isEmpty() || activity.isFinishing()) {
                    return;
                }
                container.removeAllViews();
                // Only the first ad of the list is used; its view is added before render is called
                // on it.
                container.addView(ads.get(0).getExpressAdView());
                container.setVisibility(View.VISIBLE);
                ads.get(0).render();
            }
        });
    }
}
