/*
 * One shared manager that holds at most one loaded full-screen ad. show uses that ad if there is
 * one, or else loads one and shows it when it arrives. When the ad closes, the callback gets true;
 * if auto load is on and the bound activity still exists, a new ad is loaded into the field for
 * the next show. A load error reports false and is not retried.
 */
package com.talretix.education.bthree.base;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.lang.ref.WeakReference;

/**
 * Loads and shows the interstitial (full-screen) ad of ad mode 2. With auto load on, the next ad
 * is loaded as soon as one closes.
 */
public final class InterstitialAdManager {

    public interface Callback {
        /** shown: whether an ad was shown and closed. */
        void onDone(boolean shown);
    }

    private static final InterstitialAdManager INSTANCE = new InterstitialAdManager();

    /**
     * Held weakly so the manager does not keep an activity alive; get() yields null once the
     * activity is gone, and then no preload happens.
     */
    private WeakReference<Activity> boundActivity = new WeakReference<>(null);
    private boolean autoLoad = true;
    private TTFullScreenVideoAd loadedAd;

    private InterstitialAdManager() {
    }

    public static InterstitialAdManager getInstance() {
        return INSTANCE;
    }

    public void bindActivity(Activity activity) {
        boundActivity = new WeakReference<>(activity);
    }

    public void setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
    }

    /** Shows a loaded ad, or loads one first; callback gets false when no ad comes. */
    public void show(Activity activity, Callback callback) {
        if (loadedAd != null) {
            showLoaded(activity, callback);
            return;
        }
        load(activity, ad -> {
            if (ad == null) {
                callback.onDone(false);
            } else {
                showLoaded(activity, callback);
            }
        });
    }

    private void showLoaded(Activity activity, Callback callback) {
        // Taken and cleared before showing, so a later show cannot reuse this ad; only a new load
        // refills the field.
        TTFullScreenVideoAd ad = loadedAd;
        loadedAd = null;
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClose() {
                callback.onDone(true);
                Activity bound = boundActivity.get();
                if (autoLoad && bound != null) {
                    // Uses the bound activity, not the one that showed this ad; the result lands
                    // in loadedAd, so the listener has nothing to do.
                    load(bound, next -> { });
                }
            }
        });
        ad.showFullScreenVideoAd(activity);
    }

    private interface LoadListener {
        void onLoaded(TTFullScreenVideoAd ad);
    }

    private void load(Activity activity, LoadListener listener) {
        // Asks for an express view the size of the whole screen in dp, under the interstitial code
        // from AppConfig.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AppConfig.interstitialCodeId)
                .setExpressViewAcceptedSize(AdSizeHelper.getScreenWidthDp(activity),
                        AdSizeHelper.pxToDp(activity, AdSizeHelper.getScreenHeightPx(activity)))
                .build();
        TTAdHelper.getAdManager().createAdNative(activity).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                listener.onLoaded(null);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // Stored before the listener runs, which show relies on, since showLoaded reads
                // the ad from this field.
                loadedAd = ad;
                listener.onLoaded(ad);
            }
        });
    }
}
