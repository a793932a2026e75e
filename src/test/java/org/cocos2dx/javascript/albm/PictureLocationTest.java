/*
 * Robolectric tests of the picture picker and location features that AppActivity exposes to
 * JavaScript. Each test starts the app through TestApp and calls a static AppActivity entry. It
 * then plays the system's part by granting permissions, delivering picker results, toggling
 * providers or posting fixes. Finally it checks the request codes, the started intents or the
 * script text that TestApp captured. Picked images are decoded back from the JSON map of path to
 * Base64 PNG and compared with PictureMgr's own scaling.
 */
package org.cocos2dx.javascript.albm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.TestApp;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PictureLocationTest {
    /**
     * Fresh for each test from TestApp.start(); the static AppActivity entries act on the activity
     * that TestApp started.
     */
    private AppActivity activity;

    @Before
    public void setUp() {
        activity = TestApp.start();
    }

    /**
     * Writes a blank PNG of the given size into the app's files dir, so a file Uri to it can be
     * handed back as a picked image.
     */
    private File picture(String name, int width, int height) throws Exception {
        File file = new File(activity.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void pickedImagesAreSentAsScaledPngBase64() throws Exception {
        // Granted first, so that onOpenPict opens the picker instead of asking for permission, as
        // pickerWithoutPermissionAsks shows.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        AppActivity.onOpenPict(1);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(188, picker.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals("image/*", picker.intent.getType());

        // Only the first image is big enough to need scaling; the second shows that every item of
        // the ClipData is sent, not just the first.
        File first = picture("a.png", 1000, 800);
        File second = picture("b.png", 100, 100);
        ClipData clip = ClipData.newRawUri("images", Uri.fromFile(first));
        clip.addItem(new ClipData.Item(Uri.fromFile(second)));
        Intent data = new Intent();
        data.setClipData(clip);
        // Delivers the picker result by hand, as the picker intent is only recorded by Robolectric
        // and no picker runs.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, data);

        String js = TestApp.lastJs();
        assertTrue(js.startsWith("window.Platform.backSelectImg('"));
        // As JS reads the single-quoted string.
        JSONObject images = new JSONObject(js.substring(31, js.length() - 2).replace("\\\\", "\\"));
        assertEquals(2, images.length());
        byte[] png = Base64.decode(images.getString(first.getPath()), Base64.NO_WRAP);
        Bitmap sent = BitmapFactory.decodeByteArray(png, 0, png.length);
        Bitmap expected = PictureMgr.getInstance().scaleImage(BitmapFactory.decodeFile(first.getPath()));
        assertEquals(expected.getWidth(), sent.getWidth());
        assertEquals(expected.getHeight(), sent.getHeight());
        // Both assertions allow 2 pixels of slack: 1000 x 800 scaled by 0.6 gives 600 x 480,
        // keeping the 5:4 ratio.
        assertEquals(600, sent.getWidth(), 2);
        assertEquals(480, sent.getHeight(), 2);
        assertTrue(images.has(second.getPath()));
    }

    @Test
    public void pickerWithoutPermissionAsks() {
        AppActivity.onOpenPict(1);
        // With READ_EXTERNAL_STORAGE not granted, onOpenPict asks for it with request code 200 and
        // starts no picker.
        assertEquals(200, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void gpsOffOpensLocationSettings() {
        LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        AppActivity.onLocation();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    /**
     * Latitude is fixed at 30, so the longitude alone tells the fixes apart in the JSON; the time
     * is now, so no fix looks stale.
     */
    private static Location fix(String provider, double longitude, float accuracy) {
        Location location = new Location(provider);
        location.setLongitude(longitude);
        location.setLatitude(30);
        location.setAccuracy(accuracy);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    @Test
    public void grantedLocationSendsTheBestFixAndUpdates() throws Exception {
        LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        AppActivity.onLocation();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Permission is asked first with code 202; the fixes below are set before the result is
        // delivered.
        assertEquals(202, asked.requestCode);

        PermissionInfo info = new PermissionInfo();
        info.name = Manifest.permission.ACCESS_FINE_LOCATION;
        shadowOf(activity.getPackageManager()).addPermissionInfo(info);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // GPS reports 50 m accuracy and network 10 m; the expected longitude 101 shows that the
        // more accurate network fix is the one sent.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, 100, 50));
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(LocationManager.NETWORK_PROVIDER, 101, 10));
        // Robolectric never answers a permission request itself, so the test calls the result
        // callback with the grant.
        activity.onRequestPermissionsResult(202, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("window.Platform.backGPSLocation('{\"Longitude\":101,\"Latitude\":30}')", TestApp.lastJs());

        // Asked again, it still reports each move once.
        AppActivity.onLocation();
        shadowOf(lm).simulateLocation(fix(LocationManager.NETWORK_PROVIDER, 102.5, 10));
        // simulateLocation only queues the update; idling the main looper runs the listener that
        // sends it to JS.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        String moved = "window.Platform.backGPSLocation('{\"Longitude\":102.5,\"Latitude\":30}')";
        assertEquals(moved, TestApp.lastJs());
        // TestApp.js() holds every script sent; a second listener left from the repeated
        // onLocation call would make this count 2.
        assertEquals(1, Collections.frequency(TestApp.js(), moved));
    }
}
