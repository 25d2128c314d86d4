// Stand-in for the HTTP request library's entry point, RxHttp (not served): init(client) sets the
// OkHttp client, setDebug(debug, segmentPrint) the debug log, postForm(path) starts a form post to
// a path under AppConfig.baseUrl.
package rxhttp.wrapper.param;

import okhttp3.OkHttpClient;

public final class RxHttp {

    static OkHttpClient client = new OkHttpClient();
    static boolean debugLog;

    private RxHttp() {
    }

    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static void setDebug(boolean debug, boolean segmentPrint) {
        debugLog = debug;
    }

    public static RxHttpFormParam postForm(String path) {
        return new RxHttpFormParam(path);
    }
}
