/*
 * Service that reschedules itself every three seconds. Each start runs the JavaScript heartbeat on
 * a new thread and arms a wakeup alarm that starts the service again. onDestroy cancels that
 * alarm, which ends the cycle.
 */
package org.cocos2dx.javascript;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;

public class LongRunningService extends Service {
    @Override  
    public IBinder onBind(Intent intent) {  
        return null;  
    }  
    @Override  
    public int onStartCommand(Intent intent, int flags, int startId) {  
        new Thread(new Runnable() {  
            @Override  
            public void run() {
               AppActivity.callJSFunc("window.Platform.sendHeartBeat()");
            }  
        }).start();
        AlarmManager manager = (AlarmManager) getSystemService(ALARM_SERVICE);
        int interval = 3 * 1000;
        // The alarm fires 3000 ms from now on the elapsed-realtime clock, which keeps counting
        // during sleep. The WAKEUP type wakes the device to deliver it.
        long triggerAtTime = SystemClock.elapsedRealtime() + interval;
        Intent i = new Intent(this, LongRunningService.class);
        PendingIntent pi = PendingIntent.getService(this, 0, i, 0);
        manager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime, pi);
        return super.onStartCommand(intent, flags, startId);  
    }
    @Override
    public void onDestroy() {
        AlarmManager manager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // Builds an intent equal to the scheduled one, so the same PendingIntent is matched and
        // its alarm cancelled.
        Intent i = new Intent(this, LongRunningService.class);
        PendingIntent pi = PendingIntent.getService(this, 0, i, 0);
        manager.cancel(pi);
        super.onDestroy();
    }
}
