/*
 * Static checks that each return true when the device looks like an emulator rather than real
 * hardware. The tests are separate from each other: CPU text from /proc/cpuinfo, the presence of
 * two pipe files, build properties, a missing or unnamed Bluetooth adapter, and a missing light
 * sensor. The only call between methods is checkIsNotRealPhone reading through readCpuInfo. No
 * state is held except the fixed list of pipe paths.
 */
package org.cocos2dx.javascript;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

public class Android_ID_Utils {
    private static String[] known_pipes = {"/dev/socket/qemud", "/dev/qemu_pipe"};

    /**
     * Matching is done on lowercased text, so "Intel" in cpuinfo counts. If the read failed, the
     * text is empty and the result is false.
     */
    public static boolean checkIsNotRealPhone() {
        String cpuInfo = readCpuInfo();
        if (cpuInfo.contains("intel") || cpuInfo.contains("amd")) {
            return true;
        }
        return false;
    }

    /**
     * Returns true at the first listed path that exists, and returns false only after both paths
     * are checked.
     */
    public static boolean checkPipes(){
        for (int i = 0; i < known_pipes.length; i++)
        {
            String pipe = known_pipes[i];
            File qemu_socket = new File(pipe);
            if (qemu_socket.exists())
            {
                Log.v("Result:", "Find pipes!");
                return true;
            }
        }
        Log.i("Result:", "Not Find pipes!");
        return false;
    }

    /**
     * Any single match among the build fields is enough. Only the BRAND/DEVICE test needs both
     * fields to start with "generic".
     */
    public static boolean isFeatures() {
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.toLowerCase().contains("vbox")
                || Build.FINGERPRINT.toLowerCase().contains("test-keys")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT);
    }


    /**
     * An adapter whose name is null or empty counts the same as having no adapter.
     */
    public static boolean notHasBlueTooth() {
        BluetoothAdapter ba = BluetoothAdapter.getDefaultAdapter();
        if (ba == null) {
            // Device does not support Bluetooth
            return true;
        } else {
            if (TextUtils.isEmpty(ba.getName())){
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a boxed Boolean that is true when the system has no default light sensor.
     */
    public static Boolean notHasLightSensorManager(Context context) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        if (null == lightSensor) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Runs cat on /proc/cpuinfo and joins its lines with no separator. An IOException gives an
     * empty string. The result is lowercased so that callers can match lowercase vendor names.
     */
    public static String readCpuInfo() {
        String cpuinfo = "";
        try {
            String[] args = {
                    "/system/bin/cat",
                    "/proc/cpuinfo"
            };
            ProcessBuilder cmd = new ProcessBuilder(args);
            Process process = cmd.start();
            StringBuffer sb = new StringBuffer();
            String str;
            BufferedReader br = new BufferedReader(new InputStreamReader(process.getInputStream(), "utf-8"));
            while ((str = br.readLine()) != null) {
                sb.append(str);
            }
            br.close();
            cpuinfo = sb.toString();
        } catch (IOException ex) {
        }
        return cpuinfo.toLowerCase();
    }
}
