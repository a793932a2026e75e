/*
 * Performs one HTTP or HTTPS POST per task on its own thread. RequestData holds the URL, headers,
 * timeouts and any URL parse error. RequestBody holds the text, which is sent as UTF-8.
 * RequestTask.execute stores the ResponseListener and starts a thread whose run writes the body,
 * reads the whole response as text and then calls onSuccess or onError. RequestData.parseUrl must
 * be called before execute, because run reads the parsed URL.
 */
package com.baidu.idl.face.api.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpRequester {
    public RequestTask newTask(RequestData request) {
        return new RequestTask(request);
    }

    /**
     * Each execute call starts a new Thread, so listener callbacks run on that worker thread, not
     * on the caller's thread.
     */
    public static class RequestTask implements Runnable {
        private Thread worker;
        private RequestData request;
        private ResponseListener listener;

        public RequestTask(RequestData request) {
            this.request = request;
        }

        public RequestTask execute(ResponseListener listener) {
            this.listener = listener;
            worker = new Thread(this);
            worker.start();
            return this;
        }

        @Override
        public void run() {
            // A parse error from parseUrl is reported before any connection opens. If parseUrl was
            // never called, url is null, so url.toString() below throws and the catch reports it
            // through onError.
            Exception error = request.getError();
            if (error != null) {
                listener.onError(error);
                return;
            }

            HttpURLConnection urlHttpConnect = null;
            HttpsURLConnection urlHttpsConnect = null;
            try {
                URL url = request.getUrl();
                byte[] bodyBytes = request.getBodyBytes();
                // The HTTPS branch is chosen when the URL text contains "https" anywhere.
                // Otherwise both branches set the same headers, POST method, timeouts and output
                // flag before writing the body.
                if(url.toString().contains("https")) {
                    urlHttpsConnect = (HttpsURLConnection) url.openConnection();
                    setHttpsHeaders(urlHttpsConnect, request.getHeaders());
                    urlHttpsConnect.setRequestMethod("POST");
                    urlHttpsConnect.setConnectTimeout(request.getConnectTimeout());
                    urlHttpsConnect.setReadTimeout(request.getReadTimeout());
                    urlHttpsConnect.setDoOutput(true);
                    // getOutputStream connects and sends the body; the response is then read
                    // synchronously on this thread.
                    urlHttpsConnect.getOutputStream().write(bodyBytes);
                    readHttpsResponse(urlHttpsConnect);
                } else {
                    urlHttpConnect = (HttpURLConnection) url.openConnection();
                    setHttpHeaders(urlHttpConnect, request.getHeaders());
                    urlHttpConnect.setRequestMethod("POST");
                    urlHttpConnect.setConnectTimeout(request.getConnectTimeout());
                    urlHttpConnect.setReadTimeout(request.getReadTimeout());
                    urlHttpConnect.setDoOutput(true);
                    urlHttpConnect.getOutputStream().write(bodyBytes);
                    readResponse(urlHttpConnect);
                }
            } catch (Throwable t) {
                t.printStackTrace();
                listener.onError(t);
            } finally {
                // Runs after success and after failure, releasing whichever connection was opened.
                if (urlHttpsConnect != null) {
                    urlHttpsConnect.disconnect();
                }
                if (urlHttpConnect != null) {
                    urlHttpConnect.disconnect();
                }
            }
        }

        private void setHttpsHeaders(HttpsURLConnection connection, Map<String, String> headers) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                connection.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }

        private void setHttpHeaders(HttpURLConnection connection, Map<String, String> headers) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                connection.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }

        /**
         * Reads the body in 512-char chunks with the default charset and passes the full text to
         * onSuccess. An IOException becomes onError, including one thrown by getInputStream for an
         * HTTP error status, so error-status bodies are never read.
         */
        public void readResponse(HttpURLConnection urlConnection) {
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(
                        urlConnection.getInputStream()));
                int charCount = -1;
                char[] buf = new char[512];
                StringBuffer readBuffer = new StringBuffer();

                while ((charCount = reader.read(buf)) != -1) {
                    String s = new String(buf, 0, charCount);
                    readBuffer.append(s);
                }

                listener.onSuccess(readBuffer.toString());
                reader.close();
            } catch (IOException e) {
                listener.onError(e);
            }
        }

        /**
         * Same reading steps as readResponse, for an HttpsURLConnection.
         */
        public void readHttpsResponse(HttpsURLConnection urlConnection) {
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(
                        urlConnection.getInputStream()));
                int charCount = -1;
                char[] buf = new char[512];
                StringBuffer readBuffer = new StringBuffer();

                while ((charCount = reader.read(buf)) != -1) {
                    String s = new String(buf, 0, charCount);
                    readBuffer.append(s);
                }

                listener.onSuccess(readBuffer.toString());
                reader.close();
            } catch (IOException e) {
                listener.onError(e);
            }
        }
    }

    public interface ResponseListener {
        void onSuccess(String response);

        void onError(Throwable t);
    }

    public static class RequestData {
        private URL url;
        private String urlString;
        private RequestBody body;
        private Map<String, String> headers;
        private Exception error;
        private int connectTimeout;
        private int readTimeout;

        /**
         * Timeouts are copied from HttpManager's TimeoutConfig here, so later config changes do
         * not affect this request. url stays null until parseUrl runs.
         */
        public RequestData(String url, RequestBody body) {
            this.urlString = url;
            this.body = body;
            headers = new HashMap<String, String>();
            error = null;
            connectTimeout = HttpManager.getConfig().getConnectTimeout();
            readTimeout = HttpManager.getConfig().getReadTimeout();
        }

        /**
         * Any exception from new URL, such as MalformedURLException for "abc", is stored instead
         * of thrown; RequestTask.run reports it.
         */
        public void parseUrl() {
            try {
                url = new URL(urlString);
            } catch (Exception e) {
                error = e;
            }
        }

        public byte[] getBodyBytes() {
            return body.toBytes();
        }

        public Exception getError() {
            return error;
        }

        public int getConnectTimeout() {
            return connectTimeout;
        }

        public Map<String, String> getHeaders() {
            return headers;
        }

        public int getReadTimeout() {
            return readTimeout;
        }

        public URL getUrl() {
            return url;
        }

        public void addHeader(String key, String value) {
            headers.put(key, value);
        }
    }

    public static class RequestBody {
        private StringBuffer buffer;

        public RequestBody() {
            this.buffer = new StringBuffer();
        }

        public void append(String e) {
            buffer.append(e);
        }

        /**
         * UTF-8 is always supported, so the empty fallback array is only used if getBytes throws.
         */
        public byte[] toBytes() {
            byte[] byteArray = {};
            try {
                return String.valueOf(buffer).getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return byteArray;
        }
    }
}
