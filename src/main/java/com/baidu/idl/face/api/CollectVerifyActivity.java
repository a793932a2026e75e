/*
 * Sends the collected capture data to the server and passes the answer to the pending
 * VerifyResultCallback held by FaceVerifyManager. onCreate builds the request from the manager's
 * shared params, the data in CollectDataHolder and the launching intent's extras. It picks the
 * address from recogType and posts through VerifyConfig. Both outcomes end in answer, which
 * reports once and closes the screen.
 */
package com.baidu.idl.face.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.idl.face.api.exception.VerifyException;
import com.baidu.idl.face.api.manager.FaceVerifyManager;
import com.baidu.idl.face.api.manager.VerifyConfig;
import com.baidu.idl.face.api.manager.VerifyResultCallback;
import com.baidu.idl.face.api.params.ParamsBuilder;
import com.baidu.idl.face.api.utils.CollectDataHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * Posts the collected data, with the params the check was started with, to the verify address of
 * its recogType, hands the answer to the pending callback and finishes.
 */
public class CollectVerifyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        ParamsBuilder params = new ParamsBuilder();
        params.putAll(FaceVerifyManager.getInstance().params);
        // Without collected data no data is set here, and the request still goes out without
        // anything from the holder.
        if (CollectDataHolder.getInstance().getData() != null) {
            params.setData(CollectDataHolder.getInstance().getData().toString());
        }
        params.putString("skey", intent.getStringExtra("sKey"));
        params.putString("x_device_id", intent.getStringExtra("xDeviceId"));
        params.putString("path", intent.getStringExtra("path"));
        // Only the exact text FaceLiveness picks the liveness address; any other recogType, or
        // none, picks the face verify address.
        String url = "FaceLiveness".equals(intent.getStringExtra("recogType"))
                ? VerifyConfig.getInstance().getMingjingUrl() : VerifyConfig.getInstance().getFaceVerifyUrl();
        VerifyConfig.getInstance().post(url + "?access_token=" + intent.getStringExtra("accessToken"), params,
                new VerifyCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        answer(0, "resultJson", result);
                    }

                    @Override
                    public void onError(VerifyException error) {
                        answer(error.getCode(), "resultMsg", error.getErrorMessage());
                    }
                });
    }

    /**
     * Both outcomes come here: success as code 0 with the body under resultJson, failure as the
     * error's own code with its message under resultMsg.
     */
    private void answer(int resultCode, String key, String value) {
        VerifyResultCallback callback = FaceVerifyManager.getInstance().callback;
        if (callback != null) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put(key, value);
            callback.onResult(resultCode, map);
            // Cleared after the one report, so a later answer finds no callback; the screen
            // finishes either way.
            FaceVerifyManager.getInstance().callback = null;
        }
        finish();
    }
}
