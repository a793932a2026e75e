/*
 * Drives the ID card recognition screens under Robolectric and checks what reaches the
 * FaceVerifyManager callback. Each test writes the JSON a recognition is to receive beside a
 * one-byte picture. It starts IdCardRecognizeActivity on that picture and waits on the main looper
 * for the result map. The cases cover a readable card, rejected pictures, a service error and the
 * retry after a network error.
 */
package com.baidu.ocr.api.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.baidu.idl.face.api.manager.FaceVerifyManager;
import com.client.cqpt.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.cocos2dx.javascript.TestApp;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IdCardOcrTest {
    private static final String NORMAL = "{\"image_status\":\"normal\",\"name\":\"张三\",\"gender\":\"男\",\"ethnic\":\"汉\","
            + "\"birthday\":\"19900307\",\"address\":\"北京市东城区\",\"id_number\":\"110101199003071233\"}";
    /**
     * Filled by the callback in the order results arrive; result() removes the oldest, so each
     * call waits for the next one.
     */
    private final List<Map<String, Object>> results = new ArrayList<>();
    private File picture;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        picture = new File(context.getFilesDir(), "pic.jpg");
        // Only the path and the JSON file beside it matter, so one byte of content is enough.
        Files.write(picture.toPath(), new byte[]{1});
        FaceVerifyManager.getInstance().callback = (code, map) -> results.add(map);
    }

    private void answer(String json) throws Exception {
        Files.write(new File(picture.getPath() + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    private IdCardRecognizeActivity recognize() {
        Intent intent = new Intent().putExtra("idCardSide", "front").putExtra("filePath", picture.getPath());
        return Robolectric.buildActivity(IdCardRecognizeActivity.class, intent).setup().get();
    }

    private Map<String, Object> result() {
        TestApp.idleUntil(() -> !results.isEmpty());
        return results.remove(0);
    }

    @Test
    public void cardFrontPictureOpensRecognition() {
        CameraExpActivity camera = Robolectric.buildActivity(CameraExpActivity.class,
                new Intent().putExtra("contentType", "IDCardFront")).setup().get();
        // The camera screen is expected to start recognition for a result, on the front side, with
        // the same picture path under the files directory.
        Intent next = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(IdCardRecognizeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("front", next.getStringExtra("idCardSide"));
        assertEquals(picture.getPath(), next.getStringExtra("filePath"));
    }

    @Test
    public void normalCardDeliversItsFieldsAndFinishesTheScreens() throws Exception {
        answer(NORMAL);
        // Built without extras so the test can check that a readable card closes it along with the
        // recognition screen.
        CameraExpActivity camera = Robolectric.buildActivity(CameraExpActivity.class).setup().get();
        IdCardRecognizeActivity activity = recognize();
        Map<String, Object> data = result();
        assertEquals(0, data.get("resultCode"));
        assertEquals("张三", data.get("userName"));
        assertEquals("男", data.get("gender"));
        assertEquals("汉", data.get("ethnic"));
        assertEquals("19900307", data.get("birthday"));
        assertEquals("北京市东城区", data.get("address"));
        assertEquals("110101199003071233", data.get("idcardNumber"));
        assertEquals(picture.getPath(), data.get("imagePath"));
        assertTrue(camera.isFinishing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void badPicturesAreReportedWithTheirMessages() throws Exception {
        answer("{\"image_status\":\"reversed_side\"}");
        recognize();
        Map<String, Object> data = result();
        assertEquals(-1, data.get("resultCode"));
        assertEquals("请采集身份证正面信息", data.get("resultMsg"));

        // Set again before each further recognition so each one has a callback to report to.
        FaceVerifyManager.getInstance().callback = (code, map) -> results.add(map);
        answer("{\"image_status\":\"blurred\"}");
        recognize();
        assertEquals("身份证照片质量低，请重新采集", result().get("resultMsg"));

        FaceVerifyManager.getInstance().callback = (code, map) -> results.add(map);
        // The service's error code comes through as resultCode, but the message is the screen's
        // own text, not error_msg.
        answer("{\"error_code\":216200,\"error_msg\":\"empty image\"}");
        recognize();
        data = result();
        assertEquals(216200, data.get("resultCode"));
        assertEquals("身份证信息识别错误，请重新采集", data.get("resultMsg"));
    }

    @Test
    public void networkErrorShowsRetryThatCanSucceed() throws Exception {
        // 282000 is expected to be handled as a network error: the screen shows retry, return home
        // and the error text, hides the recognising text and reports nothing.
        answer("{\"error_code\":282000,\"error_msg\":\"internal error\"}");
        IdCardRecognizeActivity activity = recognize();
        View retry = activity.findViewById(R.id.btn_retry);
        TestApp.idleUntil(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_return_home).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.text_net_error).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.text_id_ing).getVisibility());
        assertTrue(results.isEmpty());

        // The answer is changed before the click, so the new recognition that retry starts gets a
        // readable card and succeeds.
        answer(NORMAL);
        retry.performClick();
        // Hidden as soon as the click is handled, before the new result arrives.
        assertEquals(View.GONE, retry.getVisibility());
        assertEquals(0, result().get("resultCode"));
    }
}
