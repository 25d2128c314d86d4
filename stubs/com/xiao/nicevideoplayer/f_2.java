// Stand-in for NiceVideoPlayer's manager (not served), under the names its callers use: a() is the
// one manager, b() releases the current player; a player that starts becomes the current one.
package com.xiao.nicevideoplayer;

public final class f_2 {

    private static final f_2 INSTANCE = new f_2();
    private NiceVideoPlayer current;

    private f_2() {
    }

    public static f_2 a() {
        return INSTANCE;
    }

    void c(NiceVideoPlayer player) {
        if (current != player) {
            b();
            current = player;
        }
    }

    public void b() {
        if (current != null) {
            current.release();
            current = null;
        }
    }
}
