/*
 * Sends JSON POST requests and delivers their outcome on the main thread. post serializes a
 * ParamsProvider's map with JsonSerializer and builds an HttpRequester task with a JSON content
 * type. It then runs the task on a worker thread. A ResponseForwarder posts success or failure to
 * handler, whose Runnables call the VerifyCallback.
 */
package com.baidu.idl.face.api.utils;

import android.os.Handler;
import android.os.Looper;

import com.baidu.idl.face.api.VerifyCallback;
import com.baidu.idl.face.api.exception.VerifyException;
import com.baidu.idl.face.api.params.ParamsProvider;

/**
 * http请求
 */
public class HttpManager {
    private volatile static HttpManager instance;
    /**
     * Each RequestData reads this when it is built, so every request takes its 10000 ms connect
     * and read timeouts from here.
     */
    private static TimeoutConfig config = new TimeoutConfig();
    Handler handler = new Handler(Looper.getMainLooper());

    private HttpManager() {
    }

    public static HttpManager getInstance() {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }

    public static TimeoutConfig getConfig() {
        return config;
    }

    /**
     * Calls onError on the main looper, so callers may update the UI directly; callback must not
     * be null.
     */
    final void postError(final VerifyCallback callback, int resultCode, String message) {
        final VerifyException error = new VerifyException(resultCode, message);
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(error);
            }
        });
    }

    public <T> void post(String url, ParamsProvider provider, VerifyCallback<String> callback) {
        HttpRequester requester = new HttpRequester();
        HttpRequester.RequestBody requestBody = new HttpRequester.RequestBody();
        requestBody.append(JsonSerializer.toJson(provider.getParams()));

        HttpRequester.RequestData requestData = new HttpRequester.RequestData(url, requestBody);
        requestData.addHeader("Content-Type", "application/json;charset=utf-8");
        // Must run before the task starts. A malformed url is stored as an error and reported
        // through the forwarder instead of throwing here.
        requestData.parseUrl();
        HttpRequester.RequestTask requestTask = requester.newTask(requestData);
        ResponseForwarder forwarder = new ResponseForwarder(this, callback);
        requestTask.execute(forwarder);
    }

    /**
     * 网络设置
     */
    public static class TimeoutConfig {
        private int connectTimeout = 10000;
        private int readTimeout = 10000;

        public int getConnectTimeout() {
            return connectTimeout;
        }

        public int getReadTimeout() {
            return readTimeout;
        }
    }
}
