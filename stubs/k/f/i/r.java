// Stand-in for the HTTP request library's form-post request (not served): q(key, value) adds a form
// field, b(type) posts it and gives the JSON answer parsed into type as an observable. Under the
// cache mode set in k.e_2, a failed request answers from the cache.
package k.f.i;

import android.util.Log;

import com.google.gson.Gson;
import com.talretix.education.bthree.base.AppConfig;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import k.e_2;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public final class r {

    private final String path;
    private final Map<String, String> params = new LinkedHashMap<>();

    r(String path) {
        this.path = path;
    }

    public r q(String key, Object value) {
        params.put(key, String.valueOf(value));
        return this;
    }

    public <T> Observable<T> b(Class<T> type) {
        return Observable.fromCallable(() -> new Gson().fromJson(execute(), type)).subscribeOn(Schedulers.io());
    }

    private String execute() throws IOException {
        HttpUrl url = HttpUrl.get(AppConfig.baseUrl).resolve(path);
        FormBody.Builder form = new FormBody.Builder();
        params.forEach(form::add);
        Request request = new Request.Builder().url(url).post(form.build()).build();
        String cacheKey = e_2.key(url.toString(), params);
        try (Response response = p.client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " from " + url);
            }
            String body = response.body().string();
            if (p.debugLog) {
                Log.d("RxHttp", url + " " + params + " -> " + body);
            }
            e_2.write(cacheKey, body);
            return body;
        } catch (IOException e) {
            String cached = e_2.readOnFailure(cacheKey);
            if (cached == null) {
                throw e;
            }
            return cached;
        }
    }
}
