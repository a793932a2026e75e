/*
 * Reports any request failure as code -1001 with a fixed network-error message; the original
 * Throwable is not passed on.
 */
package com.baidu.idl.face.api.utils;

class NetworkErrorPost implements Runnable {
    final ResponseForwarder forwarder;

    NetworkErrorPost(ResponseForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public void run() {
        forwarder.manager.postError(forwarder.callback, -1001, "网络异常");
    }
}
