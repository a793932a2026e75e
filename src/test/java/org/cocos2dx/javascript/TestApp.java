package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.baidu.aip.VerifyServer;
import com.baidu.idl.face.api.manager.VerifyConfig;
import com.client.cqpt.R;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as a phone starts a new process, with the verify server stand-in, and reads what
 * it shows and sends to JS.
 */
public class TestApp {
    public static AppActivity start() {
        try {
            // The verify service that a phone reaches is the stand-in here.
            VerifyConfig.getInstance().setServer(VerifyServer.start());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    public static List<String> js() {
        List<String> scripts = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG)) {
            scripts.add(item.msg);
        }
        return scripts;
    }

    public static String lastJs() {
        List<String> scripts = js();
        return scripts.isEmpty() ? null : scripts.get(scripts.size() - 1);
    }

    public static String lastToast() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_txt)).getText().toString();
    }

    /**
     * Runs the main looper until done says so, as work from worker threads arrives there.
     */
    public static void idleUntil(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
