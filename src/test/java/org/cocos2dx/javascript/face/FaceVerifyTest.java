package org.cocos2dx.javascript.face;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.baidu.aip.VerifyServer;
import com.baidu.idl.face.api.CollectVerifyActivity;
import com.baidu.idl.face.api.manager.FaceVerifyManager;
import com.baidu.idl.face.api.manager.VerifyConfig;
import com.baidu.idl.face.platform.ui.FaceSilenceLivenessActivity;
import com.baidu.liantian.ac.RequestInfo;
import com.sun.net.httpserver.HttpServer;

import face.liveness.holder.LivenessCallbackHolder;
import face.liveness.model.LivenessResult;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.TestApp;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FaceVerifyTest {
    /**
     * Name and ID number match the record registered in setUp, so this input passes the app's
     * checks and the server's lookup.
     */
    private static final String GOOD = "{\"AccessToken\":\"token\",\"Name\":\"李四\",\"IDCard\":\"11010519491231002X\",\"CardType\":0}";
    private AppActivity activity;

    @Before
    public void setUp() {
        activity = TestApp.start();
        // The face "aW1n" is what a matching collection must send; recognize(GOOD, "aW1n") scores
        // 100 and any other face scores 0.
        VerifyServer.register("11010519491231002X", "李四", "aW1n");
    }

    private void grant() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * VerifyServer logs each request as its URI, a space, then its body; this returns the newest
     * and throws if none was logged.
     */
    private static String lastRequest() {
        List<ShadowLog.LogItem> requests = ShadowLog.getLogsForTag(VerifyServer.TAG);
        return requests.get(requests.size() - 1).msg;
    }

    /**
     * What the liveness SDK reports once it has collected: code 1 with the request to verify.
     */
    private void collected(String face) throws Exception {
        RequestInfo info = new RequestInfo();
        info.data = new JSONObject().put("image", face);
        info.sKey = "skey";
        info.xDeviceId = "device";
        info.path = "/face";
        LivenessResult result = new LivenessResult();
        result.setErrorCode(1);
        result.setRequestInfo(info);
        // Error code 1 together with RequestInfo stands for a finished collection; the app reacts
        // by starting CollectVerifyActivity.
        LivenessCallbackHolder.getInstance().callback.onFailure(result);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Skips any other started activities, such as the liveness screen; if
        // CollectVerifyActivity was never started, next becomes null and this throws.
        while (!next.getComponent().getClassName().equals(CollectVerifyActivity.class.getName())) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        // Running the lifecycle is what makes CollectVerifyActivity send the verify request.
        Robolectric.buildActivity(CollectVerifyActivity.class, next).setup();
        // The manager clears its callback once the answer has been handled, so toasts and scripts
        // are in place when this returns.
        TestApp.idleUntil(() -> FaceVerifyManager.getInstance().callback == null);
    }

    private void recognize(String json, String face) throws Exception {
        AppActivity.onFaceRecognize(json);
        collected(face);
    }

    @Test
    public void badNameThenBadIdShowTheirToasts() {
        AppActivity.onFaceRecognize("{\"AccessToken\":\"t\",\"Name\":\"Tom\",\"IDCard\":\"110101199003071233\",\"CardType\":0}");
        assertEquals("请填写正确的姓名", TestApp.lastToast());
        // The name is now a valid one, so only the ID number check can fail here.
        AppActivity.onFaceRecognize("{\"AccessToken\":\"t\",\"Name\":\"张三\",\"IDCard\":\"110101199003071234\",\"CardType\":0}");
        assertEquals("请填写正确的身份证", TestApp.lastToast());
    }

    @Test
    public void withoutPermissionsItAsks() {
        AppActivity.onFaceRecognize(GOOD);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(203, asked.requestCode);
        // Both permissions are asked together in this order, under code 203.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, asked.requestedPermissions);
    }

    @Test
    public void goodInputOpensTheConfiguredLivenessScreen() {
        grant();
        AppActivity.onFaceRecognize(GOOD);
        Intent screen = shadowOf(activity).getNextStartedActivity();
        // The console config's live type 2 is silent liveness.
        assertEquals(FaceSilenceLivenessActivity.class.getName(), screen.getComponent().getClassName());
        // The camera stand-in can't open a camera.
        Robolectric.buildActivity(FaceSilenceLivenessActivity.class, screen).setup();
        // The stub screen reports -310 at once; the app shows the code and message joined by a
        // colon.
        assertEquals("-310:采集错误，相机硬件无法打开", TestApp.lastToast());
    }

    @Test
    public void verifiedFaceIsSentToJs() throws Exception {
        grant();
        recognize(GOOD, "aW1n");
        String request = lastRequest();
        // The AccessToken from the JS input becomes the access_token query parameter.
        assertTrue(request.startsWith("/rest/2.0/face/v4/faceverify?access_token=token "));
        JSONObject body = new JSONObject(request.substring(request.indexOf(' ') + 1));
        assertEquals("skey", body.getString("skey"));
        assertEquals("李四", body.getString("name"));
        assertEquals("11010519491231002X", body.getString("id_card_number"));
        // Only a face scored 100 by the server reaches JS, with the name, ID number and collected
        // image.
        assertEquals("window.Platform.backFaceRecognize('{\"Name\":\"李四\",\"ID_Card\":\"11010519491231002X\",\"Img\":\"aW1n\"}')",
                TestApp.lastJs());
    }

    @Test
    public void otherFaceUnknownNameOrRiskIsRefused() throws Exception {
        grant();
        // A face other than the registered one scores 0, so it is refused with a toast and nothing
        // is sent.
        recognize(GOOD, "b3RoZXI=");
        assertEquals("请确保是本人操作且人脸采集", TestApp.lastToast());
        // The stand-in answers an error that handleResult can't parse: nothing is shown or sent.
        recognize(GOOD.replace("李四", "王五"), "aW1n");
        assertTrue(lastRequest().contains("\"name\":\"王五\""));
        assertEquals("请确保是本人操作且人脸采集", TestApp.lastToast());
        // Risk levels that the stand-in never answers come from a server of this test's own.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Answers every path with risk_level 2 and score 99, a risk level the stub never returns.
        server.createContext("/", exchange -> {
            byte[] body = "{\"result\":{\"risk_level\":2,\"score\":99}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        VerifyConfig.getInstance().setServer("http://127.0.0.1:" + server.getAddress().getPort());
        recognize(GOOD, "aW1n");
        server.stop(0);
        // lastJs is null because no script was sent at any point in this test.
        assertEquals("身边核验失败", TestApp.lastToast());
        assertEquals(null, TestApp.lastJs());
    }

    @Test
    public void noServerGivesTheNetworkError() throws Exception {
        grant();
        int closedPort;
        // The port is taken and freed at once, so nothing listens on it and the request is
        // refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        VerifyConfig.getInstance().setServer("http://127.0.0.1:" + closedPort);
        recognize(GOOD, "aW1n");
        // A failed connection surfaces as code -1001 with its message.
        assertEquals("-1001:网络异常", TestApp.lastToast());
    }

    @Test
    public void cancelledCollectionIsSentToJs() {
        grant();
        AppActivity.onFaceRecognize(GOOD);
        LivenessResult result = new LivenessResult();
        result.setErrorCode(-102);
        // -102 is the cancel code; no CollectVerifyActivity is started, and JS is told through
        // backCancleCollect.
        LivenessCallbackHolder.getInstance().callback.onFailure(result);
        assertEquals("window.Platform.backCancleCollect()", TestApp.lastJs());
    }

    @Test
    public void missingParametersAreAnswered() {
        Map<Integer, Object> answers = new HashMap<>();
        Map<String, Object> params = new HashMap<>();
        // The same map is filled up between calls; each reply is filed by its code, so each check
        // is shown failing in turn: no token, then no name, then an empty ID number.
        FaceVerifyManager.getInstance().faceRecognize(activity, params, (code, map) -> answers.put(code, map.get("resultMsg")));
        params.put("access_token", "token");
        FaceVerifyManager.getInstance().faceRecognize(activity, params, (code, map) -> answers.put(code, map.get("resultMsg")));
        params.put("name", "张三");
        params.put("id_card_number", "");
        FaceVerifyManager.getInstance().faceRecognize(activity, params, (code, map) -> answers.put(code, map.get("resultMsg")));
        assertEquals("accessToken参数不合法", answers.get(-1002));
        assertEquals("姓名参数不合法", answers.get(-1003));
        assertEquals("证件号参数不合法", answers.get(-1004));
    }

    @Test
    public void liveCheckSendsTheImage() throws Exception {
        grant();
        AppActivity.onStartLiveCheck();
        collected("ZmFjZQ==");
        // Live check uses the mingjing path, which the stub answers with face_liveness 1 whatever
        // face it gets.
        assertTrue(lastRequest().startsWith("/rest/2.0/face/v4/mingjing/verify?access_token="));
        // Without a name or ID number, only the collected image is sent to JS.
        assertEquals("window.Platform.backFaceRecognize('{\"Img\":\"ZmFjZQ==\"}')", TestApp.lastJs());
    }
}
