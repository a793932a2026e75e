/*
 * Starts the app through TestApp and checks its start-up side effects. These are the application
 * instance, the face and OCR initialisation and the started heartbeat service. It also checks how
 * the network monitor reacts to a connectivity broadcast, and the heartbeat service's JS call and
 * alarm.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;

import com.baidu.liantian.ac.LH;

import org.cocos2dx.javascript.face.ExampleApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as a phone would, with the verify server stand-in, and prints what it logs, JS
 * calls included:
 * mvn -B test -Dtest=AppStartTest
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Before
    public void printLog() {
        // Sends every log line to standard output as well as keeping it, so a run shows the app's
        // log.
        ShadowLog.stream = System.out;
    }

    /**
     * Matches the whole message exactly, for the given tag only.
     */
    private static boolean logged(String tag, String msg) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(msg)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void startsFaceSdkNetworkMonitorAndHeartbeat() {
        AppActivity activity = TestApp.start();
        assertSame(activity.getApplication(), ExampleApplication.getInstance());

        // The face SDK is expected to report code 1001 because its licence is not initialised,
        // while OCR init still succeeds.
        assertTrue(logged("init callback", "resultCode:1001,resultMsg:face init failed:[BDFACELICENSE_NOT_INIT_ERROR]"));
        assertTrue(LH.isInitSuc(1));
        assertTrue(logged("ocr callback", "ocr init success!"));
        assertEquals(LongRunningService.class.getName(),
                shadowOf(activity).getNextStartedService().getComponent().getClassName());

        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Runs the receiver, which is posted to the main looper; Robolectric's default active
        // network is a connected mobile one, hence GPRS.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(logged("NetWorkMonitorManager", "network state: GPRS"));
    }

    @Test
    public void heartbeatSendsToJsAndRearmsEveryThreeSeconds() {
        TestApp.start();
        // Flags 0 and start id 1, as for a first plain start.
        ServiceController<LongRunningService> service = Robolectric.buildService(LongRunningService.class).create().startCommand(0, 1);
        TestApp.idleUntil(() -> TestApp.js().contains("window.Platform.sendHeartBeat()"));
        AlarmManager alarms = (AlarmManager) service.get().getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.getType());
        // The test clock does not move while the main looper idles, so the trigger is exactly 3000
        // ms after the current elapsed time.
        assertEquals(SystemClock.elapsedRealtime() + 3000, alarm.getTriggerAtMs());

        service.destroy();
        // Destroying the service is expected to cancel the pending alarm.
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
    }
}
