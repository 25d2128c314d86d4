// Stand-in for the HTTP request library's form-post request, RxHttpFormParam (not served):
// add(key, value) adds a form field, asClass(type) posts it and gives the JSON answer parsed into type as an observable. Under the
// cache mode set in RxHttpPlugins, a failed request answers from the cache.
package rxhttp.wrapper.param;

import android.util.Log;

import com.google.gson.Gson;
import com.talretix.education.bthree.base.AppConfig;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import rxhttp.RxHttpPlugins;

public final class RxHttpFormParam {

    private final String path;
    private final Map<String, String> params = new LinkedHashMap<>();

    RxHttpFormParam(String path) {
        this.path = path;
    }

    public RxHttpFormParam add(String key, Object value) {
        params.put(key, String.valueOf(value));
        return this;
    }

    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> new Gson().fromJson(execute(), type)).subscribeOn(Schedulers.io());
    }

    private String execute() throws IOException {
        HttpUrl url = HttpUrl.get(AppConfig.baseUrl).resolve(path);
        FormBody.Builder form = new FormBody.Builder();
        params.forEach(form::add);
        Request request = new Request.Builder().url(url).post(form.build()).build();
        String cacheKey = RxHttpPlugins.key(url.toString(), params);
        try (Response response = RxHttp.client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " from " + url);
            }
            String body = response.body().string();
            if (RxHttp.debugLog) {
                Log.d("RxHttp", url + " " + params + " -> " + body);
            }
            RxHttpPlugins.write(cacheKey, body);
            return body;
        } catch (IOException e) {
            String cached = RxHttpPlugins.readOnFailure(cacheKey);
            if (cached == null) {
                throw e;
            }
            return cached;
        }
    }
}
