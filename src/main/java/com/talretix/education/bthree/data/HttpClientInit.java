package com.talretix.education.bthree.data;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import k.f.i.p;

import okhttp3.OkHttpClient;

public class HttpClientInit {

    static {
        new OkHttpClient.Builder().build();
    }

    public static void initHttp(Application context){
        File file = new File(context.getExternalCacheDir(), "RxHttpCookie");
        // Cookies persist across launches in RxHttpCookie under the external cache directory.
        // Connect, read and write each time out after 10 seconds.
        OkHttpClient build = new OkHttpClient.Builder().cookieJar(new k.f.e.a(file))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
                .build();
        p.m(build);
        p.p(true, true);
        k.e_2.h(new File(context.getExternalCacheDir(), "RxHttpCache"), 100000L, k.f.b.b.REQUEST_NETWORK_FAILED_READ_CACHE);
        k.e_2.j("time");
    }

}
