// Stand-in for LitePal (not served): App initialises it with the application context. No model of
// the app is stored through it.
package org.litepal;

import android.content.Context;

public final class LitePal {

    private static Context context;

    private LitePal() {
    }

    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext();
    }
}
