/*
 * Registers a connectivity broadcast receiver on the application and logs the NetWorkState found
 * on each broadcast; the state is only logged.
 */
package org.cocos2dx.javascript.face.network;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

/**
 * Watches connectivity and works out the NetWorkState on each change.
 */
public class NetWorkMonitorManager {
    private static final String TAG = "NetWorkMonitorManager";
    private static NetWorkMonitorManager instance;
    private Application application;

    public static NetWorkMonitorManager getInstance() {
        if (instance == null) {
            instance = new NetWorkMonitorManager();
        }
        return instance;
    }

    public void init(Application application) {
        this.application = application;
        // init must run before any broadcast, as the receiver reads application. Each call
        // registers a further receiver that is never unregistered, so two calls log every change
        // twice.
        application.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.i(TAG, "network state: " + getNetWorkState());
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private NetWorkState getNetWorkState() {
        ConnectivityManager manager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetWorkState.NONE;
        }
        // Any connected type other than Wi-Fi, mobile or otherwise, is reported as GPRS.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NetWorkState.WIFI : NetWorkState.GPRS;
    }
}
