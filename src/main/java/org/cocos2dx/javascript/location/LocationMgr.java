/*
 * Reads the device location and forwards longitude and latitude to the JavaScript layer through
 * AppActivity.callJSFunc. onLocation is the entry point: with GPS off it asks AppActivity to
 * prompt the user, and without fine-location permission it requests it with code 202. The
 * activity's permission result must be passed to onRequestPermissionsResult, which starts tracking
 * on a grant. startLocation reports the most accurate cached fix first, then registers one
 * listener that reports each later change the same way. The static lm is never assigned here, so
 * it must be set before onLocation runs.
 */
package org.cocos2dx.javascript.location;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONObject;

import java.util.List;

public class LocationMgr  extends AppCompatActivity {

    private static String TAG = "LocationManager";

    /**
     * Lazily created on first getInstance call; creation is not synchronized.
     */
    private static LocationMgr instance = null;

    /**
     * Every method dereferences this without a null check.
     */
    public static LocationManager lm;

    /**
     * Listener from the latest startLocation call, kept so the next call can unregister it before
     * adding a new one.
     */
    private LocationListener listener;

    public static LocationMgr getInstance() {
        if (instance == null) {
            instance = new LocationMgr();
        }
        return instance;
    }

    //获取精度最高的最后已知位置
    private Location getLastKnownLocation(LocationManager locationManager) {
        // Keeps the cached fix with the smallest accuracy radius among enabled providers; e.g. a
        // 30 m network fix beats a 50 m GPS fix. Returns null when no enabled provider has a
        // cached fix.
        Location location = null;
        List<String> providers = locationManager.getProviders(true);
        for(String s:providers){
            Location l = lm.getLastKnownLocation(s);
            if (l == null) continue;
            // getAccuracy is a radius in metres, so smaller is better; on a tie the provider
            // listed first is kept.
            if (location == null || l.getAccuracy() < location.getAccuracy()) {
                location = l;
            }
        }
        return location;
    }

    /**
     * 判断GPS是否开启
     */
    private boolean isGpsAble(LocationManager lm)
    {
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }


    /**
     * 开始定位时，实例化一个LocationListener的匿名内部类，实现对位置信息改变的监听
     */
    @SuppressLint("MissingPermission")
    private void startLocation() {
        Log.i(TAG, "=====startLocation======");
        // The provider of the best cached fix is the one subscribed to below, so live updates come
        // from the same source.
        Location location = getLastKnownLocation(lm);
        // 没有缓存的位置时使用GPS
        String locationProvider = location != null ? location.getProvider() : LocationManager.GPS_PROVIDER;
        // Sends the cached fix to JS at once; when it is null nothing is sent.
        updateShow(location);
        // Updates come at most every 2000 ms, and a 0 m minimum distance means any movement
        // reports. Each call replaces the listener of the call before.
        if (listener != null) lm.removeUpdates(listener);
        lm.requestLocationUpdates(locationProvider, 2000, 0, listener = new LocationListener(){

            //LocationListener是监听器接口，继承这个接口并将其指向实现了该接口的类
            @Override
            //当定位发生变化时，触发
            public void onLocationChanged(Location location) { //当前位置发生改变时调用
                updateShow(location);
                Log.i(TAG,"=====onLocationChanged=====");
            }
            @Override
            //Provider状态改变时，触发
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }
            @Override
            //Provider被enable时触发，比如GPS打开
            public void onProviderEnabled(String provider) {
                // The last known location may still be null right after enabling, in which case
                // nothing is sent.
                updateShow(lm.getLastKnownLocation(provider));
                Log.i(TAG,"=====onProviderEnabled=====");
            }
            @Override
            //Provider被disable时触发。比如GPS关闭
            public void onProviderDisabled(String provider) {
                // Null sends nothing, so JS gets no notice that the provider was turned off.
                updateShow(null);
            }
        });
    }

    /**
     * 更新位置信息
     */
    private void updateShow(Location location){
        // Only a non-null fix is logged and sent.
        if (location != null) {
            String currentPosition = "经度：" + location.getLongitude() + "\n";
            currentPosition += "纬度：" + location.getLatitude() + "\n";
            currentPosition += "高度：" + location.getAltitude() + "\n";
            currentPosition += "速度：" + location.getSpeed() + "\n";
            currentPosition += "方向：" + location.getBearing() + "\n";
            currentPosition += "定位精度：" + location.getAccuracy() + "\n";
            Log.i(TAG,"=====updateShow======" + "当前的位置信息：\n" + currentPosition);
            // Only longitude and latitude reach JS; the other fields are just logged.
            JSONObject obj = new JSONObject();
            try{
                obj.put("Longitude",location.getLongitude());
                obj.put("Latitude",location.getLatitude());
            }catch (Exception e) {
                e.printStackTrace();
            }
            // The JSON is placed inside a single-quoted JS string, e.g.
            // window.Platform.backGPSLocation('{"Longitude":116.4,"Latitude":39.9}'); two numeric
            // fields contain no quote that would end it.
            AppActivity.callJSFunc("window.Platform.backGPSLocation('" + obj.toString() +"')");
        }
    }

    public void onLocation() {
        Log.i(TAG,"=====onLocation======" + lm + "  " + isGpsAble(lm));
        // Nothing here retries after the GPS prompt, so tracking starts only on a later onLocation
        // call.
        if (!isGpsAble(lm)) {
            Log.i(TAG,"=====isGpsAble if  111======");
            AppActivity.mInstance.onOpenGPSSMance();
            return;
        }
        //动态权限申请
        if (ContextCompat.checkSelfPermission(AppActivity.mInstance, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The result arrives asynchronously at the activity with request code 202.
            ActivityCompat.requestPermissions(AppActivity.mInstance, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 202);
        }else{
            startLocation();
        }
    }


    /**
     * requestPermissions 的回调
     *
     */
    public void onRequestPermissionsResult(String[] permissions, int[] grantResults) {
        Log.i(TAG,"===========onRequestPermissionsResult===============" + permissions.toString() + " " +  permissions.length);
        PackageManager packageManager = AppActivity.mInstance.getPackageManager();
        PermissionInfo permissionInfo = null;
        // startLocation may run once per granted entry, but since it removes the previous listener
        // first, only one registration remains.
        for (int i = 0; i < permissions.length; i++) {
            try {
                //查找权限的详细信息
                permissionInfo = packageManager.getPermissionInfo(permissions[i], 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            //获取权限名称简要信息
            CharSequence permissionName = permissionInfo.loadLabel(packageManager);
            if(grantResults[i] == PackageManager.PERMISSION_GRANTED){
                Log.i(TAG,"您同意了【" + permissionName +"】权限");
                startLocation();
            }else{
                Log.i(TAG,"您拒绝了【" + permissionName +"】权限");
            }
        }
    }
}
