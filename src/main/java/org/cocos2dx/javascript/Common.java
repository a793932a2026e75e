package org.cocos2dx.javascript;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;

public class Common {
    /**
     * A file Uri: the app shares no FileProvider.
     */
    public static Uri getUriForFile(Context context, File file) {
        return Uri.fromFile(file);
    }

    /**
     * Null when the Uri can't be read or holds no image.
     */
    public static Bitmap decodeUriAsBitmap(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
