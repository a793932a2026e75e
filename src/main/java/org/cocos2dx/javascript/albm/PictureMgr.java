/*
 * Opens an image picker, checking read-storage permission first on Android M and later, and
 * returns the picked images to JavaScript as a JSON map of path to Base64 PNG. onOpenPict starts
 * the picker with request code 188. onNotResult receives the result intent, and for each image
 * imgBase64 decodes the file, scaleImage shrinks it to about 60 percent in four steps, and the PNG
 * bytes are encoded. One lazily created instance is shared, and AppActivity.mInstance supplies the
 * context for decoding and permission requests.
 */
package org.cocos2dx.javascript.albm;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Common;
import org.json.JSONObject;

public class PictureMgr {
    private static PictureMgr instance;
    private static String TAG = "PictureMgr";

    /**
     * Lazy singleton creation with no locking.
     */
    public static PictureMgr getInstance() {
        if (instance == null) {
            instance = new PictureMgr();
        }
        return instance;
    }

    /**
     * Returns null when the file yields no bitmap. Otherwise it returns the scaled image as
     * lossless PNG, Base64-encoded with no line breaks so it fits into one JSON string value.
     */
    private String imgBase64(String path) {
        Log.i(TAG,"imgBase64 =="+path);
        File file = new File(path);
        Uri uri = Common.getUriForFile(AppActivity.mInstance, file);
        Bitmap decoded =Common.decodeUriAsBitmap(AppActivity.mInstance,uri);
        Bitmap bitmap = decoded == null ? null : scaleImage(decoded);
        if (bitmap == null) {
            Log.e(TAG, "bitmap is null");
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // PNG is lossless, so the quality value of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] pngBytes = baos.toByteArray();// 转为byte数组

        //这里可增加一段检查图像压缩后的大小，若过大，则不传送并提示
        Log.e(TAG, "压缩后的大小：" + pngBytes.length);
        return Base64.encodeToString(pngBytes, Base64.NO_WRAP);
    }

    /**
     * Applies the same factor to both axes, and filtering smooths the resampled pixels. For
     * example, 1000x800 at 0.88 gives about 880x704.
     */
    private static Bitmap scale(Bitmap src, float scale) {
        //等比例缩放
        Matrix m=new Matrix();
        m.postScale(scale, scale);
        //高度和宽度不变
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(),m, true);
    }

    /**
     * Builds one entry per picked image, keyed by its original path. A failed decode puts a null
     * value, and org.json drops that key. An exception part-way through stops the loop, but the
     * entries collected so far are still sent. A null intent sends nothing.
     */
    public void onNotResult(Intent data) {
        Log.i(TAG,"data =="+data);
        if (data != null) {
            List<LocalMedia> images = new ArrayList<>();
            images.addAll(PictureSelector.obtainMultipleResult(data));
            JSONObject imgJson = new JSONObject();
            try {
                for (int i = 0; i < images.size(); i++) {
                    LocalMedia media = images.get(i);
                    String imgStr = imgBase64(media.getPath());
                    imgJson.put(media.getPath(), imgStr);//以原有的图片路径为key字段，值为base64串
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            Log.i(TAG, "" + imgJson.toString());
            // 转义后放入JS单引号字符串
            String jsArg = imgJson.toString().replace("\\", "\\\\").replace("'", "\\'");
            AppActivity.callJSFunc("window.Platform.backSelectImg('" + jsArg + "')");
        }
    }

    /**
     * Below Android M, storage permission is granted at install, so the picker opens at once. From
     * M on, three paths are possible. Without permission, either JS is asked to send the user to
     * settings, or the system permission dialog is shown with request code 200. With permission,
     * the picker opens with the same settings as the pre-M branch. The picked images arrive later
     * under request code 188, not from this method.
     */
    public void onOpenPict(Activity mActivity, int typePic) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // 配置并打开图片选择器
            PictureSelectionModel picker = PictureSelector.create(mActivity).openGallery(PictureMimeType.ofImage());
            picker.d(typePic);
            picker.e(1);
            picker.b(4);
            picker.f(2);
            picker.c(false);
            picker.forResult(188);
            return;
        }
        if (ContextCompat.checkSelfPermission(mActivity,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(AppActivity.mInstance,
                    Manifest.permission.READ_EXTERNAL_STORAGE)) {
                Log.i(TAG, "onOpenPict =houldShowRequest --");
                JSONObject imgJson = new JSONObject();
                try {
                    imgJson.put("Code", 200);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // This JSON holds only a number, so unlike the image result it needs no quote
                // escaping.
                AppActivity.callJSFunc("window.Platform.backOpenSettingPerm('" + imgJson.toString() + "')");
            } else {
                Log.i(TAG, "onOpenPict = requestPermissions --");
                // The user's answer goes to the activity's permission callback with code 200. This
                // method does not reopen the picker afterwards.
                ActivityCompat.requestPermissions(AppActivity.mInstance,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        200);
            }
        } else {
            Log.i(TAG, "onOpenPict ==have --");
            // 配置并打开图片选择器
            PictureSelectionModel picker = PictureSelector.create(mActivity).openGallery(PictureMimeType.ofImage());
            picker.d(typePic);
            picker.e(1);
            picker.b(4);
            picker.c(false);
            picker.f(2);
            picker.forResult(188);
        }
    }

    /**
     * Example: w=1000, h=800 gives dw=600, dh=480. The scale is min(0.6, 0.6) = 0.6 and its fourth
     * root is about 0.880. Four passes give about 600x480.
     */
    public Bitmap scaleImage(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int dw = (int) Math.floor(w*0.6);
        int dh = (int) Math.floor(h*0.6);
        if (h <= dh && w <= dw) { //裁剪后所有尺寸图片的宽、高均小于或等于预设尺寸图片不需要缩小，
            return bitmap;
        }
        //控制宽高等比例缩小
        float scale = (float) dh / h;
        // Keeps the smaller of the two ratios so that both sides fit their targets. Flooring can
        // make the ratios differ slightly: for example, w=1001 gives dw=600, and 600/1001 is about
        // 0.5994.
        if (!(scale < (float) dw / w)) {
            scale = (float) dw / w;
        }
        Log.i(TAG, "scaleImage scale*****" + scale);
        // Two square roots give the fourth root, so four passes multiply to the full scale.
        // Rounding in each createBitmap call can leave the final size a pixel or so off the
        // target.
        float stepScale = (float) Math.sqrt((float) Math.sqrt(scale));//开四次方
        Log.i(TAG, "scaleImage prescription2*****" + stepScale);
        //分四次循环压缩，每次按比例的四次方根缩小
        int i = 0;
        Bitmap scaled = null;
        // The first pass scales the original, and each later pass scales the previous output.
        while (true) {
            if (i < 4) {
                if (scaled != null) {
                    scaled = scale(scaled,stepScale);
                } else {
                    scaled = scale(bitmap,stepScale);
                }
                Log.i(TAG, i + "scaleImage prescription2*****" + stepScale);
                ++i;
            } else {
                break;
            }
        }
        return scaled;
    }
}
