/*
 * Runs on the main thread and passes the raw response text unchanged to the callback's onSuccess.
 */
package com.baidu.idl.face.api.utils;

class SuccessPost implements Runnable {
    final ResponseForwarder forwarder;
    final String response;

    SuccessPost(ResponseForwarder forwarder, String response) {
        this.forwarder = forwarder;
        this.response = response;
    }

    @Override
    public void run() {
        forwarder.callback.onSuccess(response);
    }
}
