/*
 * Stand-in for OkGo's PostRequest: a form POST sent through OkHttp, whose answer reaches the
 * callback on the main thread as OkGo delivers it.
 */
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class PostRequest<T> {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String url;
    private final Map<String, String> params = new LinkedHashMap<>();

    public PostRequest(String url) {
        this.url = url;
    }

    /**
     * isReplace is ignored in this stub: a key always keeps only its last value, whereas OkGo,
     * when given false, keeps the earlier values and adds another one under the same key.
     */
    public PostRequest<T> params(String key, String value, boolean... isReplace) {
        params.put(key, value);
        return this;
    }

    public PostRequest<T> params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value));
    }

    public PostRequest<T> params(Map<String, String> params, boolean... isReplace) {
        this.params.putAll(params);
        return this;
    }

    public void execute(final StringCallback callback) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            form.add(param.getKey(), param.getValue() == null ? "" : param.getValue());
        }
        HttpUrl target = HttpUrl.get(url);
        String server = System.getProperty("okgo.server");
        if (server != null) {
            HttpUrl to = HttpUrl.get(server);
            target = target.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
        }
        final Handler main = new Handler(Looper.getMainLooper());
        CLIENT.newCall(new Request.Builder().url(target).post(form.build()).build())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        deliver(main, callback, null, false);
                    }

                    @Override
                    public void onResponse(Call call, okhttp3.Response response) throws IOException {
                        String body = response.body().string();
                        deliver(main, callback, body, response.isSuccessful());
                    }
                });
    }

    private static void deliver(Handler main, final StringCallback callback, String body, final boolean success) {
        final Response<String> response = new Response<>(body);
        main.post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
            }
        });
    }
}
