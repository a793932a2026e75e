package com.baidu.aip;

import android.util.Log;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the face verify service, a server that can't be had here: an HTTP server on a free
 * port of 127.0.0.1, started in-process by the run that wants it, whose address goes to
 * VerifyConfig.setServer. It can't compare a face with the records behind an ID number, so it
 * keeps its own records (ID number, name, face in Base64), registered by the run. The face sent is
 * the "image" field of the collected data (the body's "data"). Each request is logged under TAG.
 */
public class VerifyServer {
    public static final String TAG = "VerifyServer";
    private static final Map<String, String[]> records = new ConcurrentHashMap<>();
    private static String address;

    /**
     * Starts the server once and returns its address, e.g. "http://127.0.0.1:8080".
     */
    public static synchronized String start() throws IOException {
        if (address == null) {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/rest/2.0/face/v4/faceverify", exchange -> answer(exchange, true));
            server.createContext("/rest/2.0/face/v4/mingjing/verify", exchange -> answer(exchange, false));
            server.start();
            address = "http://127.0.0.1:" + server.getAddress().getPort();
            Log.i(TAG, "listening on " + address);
        }
        return address;
    }

    public static void register(String idCardNumber, String name, String face) {
        records.put(idCardNumber, new String[]{name, face});
    }

    private static void answer(HttpExchange exchange, boolean faceVerify) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Log.i(TAG, exchange.getRequestURI() + " " + body);
        JSONObject answer;
        try {
            answer = verify(exchange.getRequestURI().getQuery(), new JSONObject(body), faceVerify);
        } catch (JSONException e) {
            answer = error(1, "the body is no JSON object");
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JSONObject verify(String query, JSONObject request, boolean faceVerify) throws JSONException {
        String face = new JSONObject(request.optString("data", "{}")).optString("image");
        JSONObject answer = new JSONObject().put("dec_image", face);
        if (!faceVerify) {
            return answer.put("result", new JSONObject().put("face_liveness", 1));
        }
        if (query == null || !query.matches("(.*&)?access_token=[^&]+.*") || !request.has("data")) {
            return error(1, "access_token or data missing");
        }
        String[] record = records.get(request.optString("id_card_number"));
        if (record == null || !record[0].equals(request.optString("name"))) {
            return error(2, "the name and ID number match no record");
        }
        return answer.put("result", new JSONObject().put("risk_level", 0).put("score", record[1].equals(face) ? 100 : 0));
    }

    private static JSONObject error(int code, String message) {
        try {
            return new JSONObject().put("error_code", code).put("error_msg", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
