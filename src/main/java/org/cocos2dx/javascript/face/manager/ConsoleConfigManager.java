package org.cocos2dx.javascript.face.manager;

import android.content.Context;

import java.io.InputStream;
import java.util.Scanner;

import org.cocos2dx.javascript.face.model.ConsoleConfig;
import org.json.JSONObject;

/**
 * Reads the console config shipped in the assets.
 */
public class ConsoleConfigManager {
    private static ConsoleConfigManager instance;
    private final Context context;

    private ConsoleConfigManager(Context context) {
        this.context = context;
    }

    public static ConsoleConfigManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsoleConfigManager(context);
        }
        return instance;
    }

    /**
     * Read anew on every call, so a changed file applies to the next capture. Null when it can't
     * be read.
     */
    public ConsoleConfig getConfig() {
        try (InputStream in = context.getAssets().open("console_config.json")) {
            return new ConsoleConfig(new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
