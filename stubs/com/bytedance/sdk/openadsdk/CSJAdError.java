// Stand-in for the ad SDK (not served and not rebuilt here): it never has an ad to give, so every
// ad step of the app reports "no ad" and goes straight on.
package com.bytedance.sdk.openadsdk;

public final class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return code + " " + msg;
    }
}
