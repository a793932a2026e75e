/*
 * Shows a short, screen-centred toast whose text is set on a custom inflated layout. A null
 * activity shows nothing, and any exception during inflation or display is only printed, never
 * rethrown to the caller.
 */
package org.cocos2dx.javascript.face.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.client.cqpt.R;

public class ToastUtils {

    public static void showCustomToast(Activity context, String txt){
        // With no activity there is nothing to inflate from, so the call silently does nothing.
        if(context == null) {
            return ;
        }
        try {
            LayoutInflater inflater = context.getLayoutInflater();//调用Activity的getLayoutInflater()
            View view = inflater.inflate(R.layout.setting_toast_layout, context.findViewById(R.id.toast_layout)); //加载setting_toast_layout布局

            TextView txt_message = view.findViewById(R.id.toast_txt);//与布局里的id保持一致
            txt_message.setText(txt);

            Toast toast = new Toast(context.getApplicationContext());//使用应用的上下文
            toast.setDuration(Toast.LENGTH_SHORT);//设置显示时长
            toast.setGravity(Gravity.CENTER, 0, 0);//设置显示的位置
            toast.setView(view);//设置自定义布局
            toast.show();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
