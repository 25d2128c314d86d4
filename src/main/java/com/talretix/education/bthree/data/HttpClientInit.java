/*
 * Builds one OkHttpClient with a cookie store kept in the external cache directory and 10-second
 * connect, read and write timeouts, hands it to RxHttp, then sets up RxHttp's response cache in
 * the same directory. initHttp takes the Application, since it needs a context to reach that
 * directory.
 */
package com.talretix.education.bthree.data;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

public class HttpClientInit {

    static {
        new OkHttpClient.Builder().build();
    }

    public static void initHttp(Application context){
        File file = new File(context.getExternalCacheDir(), "RxHttpCookie");
        OkHttpClient build = new OkHttpClient.Builder().cookieJar(new CookieStore(file))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
                .build();
        RxHttp.init(build);
        RxHttp.setDebug(true, true);
        // Caps the cache at 100000 bytes; with REQUEST_NETWORK_FAILED_READ_CACHE a request goes to
        // the network first and falls back to the cached response only when that request fails.
        RxHttpPlugins.setCache(new File(context.getExternalCacheDir(), "RxHttpCache"), 100000L, CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        // Leaves the "time" parameter out of cache keys, so requests that differ only in that
        // value share one cached entry.
        RxHttpPlugins.setExcludeCacheKeys("time");
    }

}
