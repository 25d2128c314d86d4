// Stand-in for the HTTP request library's entry point (not served), under the names its callers
// use: m(client) sets the OkHttp client, p(debug, segment) the debug log, n(path) starts a form post
// to a path under AppConfig.baseUrl.
package k.f.i;

import okhttp3.OkHttpClient;

public final class p {

    static OkHttpClient client = new OkHttpClient();
    static boolean debugLog;

    private p() {
    }

    public static void m(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static void p(boolean debug, boolean segmentPrint) {
        debugLog = debug;
    }

    public static r n(String path) {
        return new r(path);
    }
}
