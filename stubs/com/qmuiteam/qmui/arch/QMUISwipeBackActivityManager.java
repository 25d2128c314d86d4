// Stand-in for QMUI arch's activity-stack manager, QMUISwipeBackActivityManager (not served):
// init(app) starts it, and it keeps the live activities in the order they were created.
package com.qmuiteam.qmui.arch;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class QMUISwipeBackActivityManager implements Application.ActivityLifecycleCallbacks {

    private static final QMUISwipeBackActivityManager INSTANCE = new QMUISwipeBackActivityManager();
    private final List<Activity> stack = new ArrayList<>();

    private QMUISwipeBackActivityManager() {
    }

    /**
     * Each call registers again, so a second init lists every new activity twice. QMUI's init
     * registers only on its first call.
     */
    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(INSTANCE);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        stack.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        stack.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
