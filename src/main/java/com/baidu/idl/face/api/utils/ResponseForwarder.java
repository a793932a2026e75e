/*
 * Listener given to each HttpRequester task. It moves both outcomes from the worker thread to
 * HttpManager's main-thread handler, using NetworkErrorPost for failures and SuccessPost for
 * responses.
 */
package com.baidu.idl.face.api.utils;

import com.baidu.idl.face.api.VerifyCallback;

class ResponseForwarder implements HttpRequester.ResponseListener {
    final HttpManager manager;
    final VerifyCallback callback;

    ResponseForwarder(HttpManager manager, VerifyCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onError(Throwable t) {
        manager.handler.post(new NetworkErrorPost(this));
    }

    @Override
    public void onSuccess(final String response) {
        manager.handler.post(new SuccessPost(this, response));
    }
}
