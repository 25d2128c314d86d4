/*
 * Static helpers that read the display metrics of the given context's resources to give the screen
 * size in pixels, and convert pixels to dp for ad slot sizes.
 */
package com.talretix.education.bthree.base;

import android.content.Context;

/**
 * Screen sizes for ad requests, in pixels or dp.
 */
public final class AdSizeHelper {

    private AdSizeHelper() {
    }

    public static int getScreenWidthPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeightPx(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getScreenWidthDp(Context context) {
        return pxToDp(context, getScreenWidthPx(context));
    }

    /**
     * Divides by the density as a float, e.g. 1080 px at density 3.0 gives 360 dp.
     */
    public static float pxToDp(Context context, int px) {
        return px / context.getResources().getDisplayMetrics().density;
    }
}
