/*
 * A screen where the user types a name and ID number and picks a card type. Clicks are routed
 * through onClick: back closes the screen with a slide animation, the type row opens
 * CardTypeDialog and stores the chosen type and title, and next checks the name and then the ID
 * against that type with FaceComm, showing a toast on the first failure. The static mInstance
 * points at the live screen from onCreate until onDestroy, and the listeners are registered on it.
 */
package org.cocos2dx.javascript.face;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.client.cqpt.R;

import org.cocos2dx.javascript.face.model.ConsoleConfig;
import org.cocos2dx.javascript.face.utils.SimpleCallBack;
import org.cocos2dx.javascript.face.utils.ToastUtils;

public class InputEditActivity extends Activity implements View.OnClickListener{
    private String TAG = "InputEditFragment";

    public static InputEditActivity mInstance;

    protected EditText etName;
    protected EditText etId;
    protected Button btnNext;

    /**
     * Mainland ID card until the dialog picks another type; it decides which rules isIDCardValid
     * applies.
     */
    protected int currentType = FaceComm.CARD_TYPE_MAINLAND_ID_CARD;
    private ConsoleConfig consoleConfig;
    private final String recogType = "FaceRecognize";

    protected void initView() {
        etName = findViewById(R.id.et_name);
        etId = findViewById(R.id.et_id);
        btnNext = findViewById(R.id.btn_next);
        // mInstance is set in onCreate before initView, so the listener passed here is this
        // Activity and not null.
        btnNext.setOnClickListener(mInstance);
        findViewById(R.id.rl_select_type).setOnClickListener(mInstance);
        findViewById(R.id.iv_back).setOnClickListener(mInstance);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() ==  R.id.iv_back){
            mInstance.finish();
            overridePendingTransition(R.anim.slide_in_left,R.anim.slide_in_left);
        }else if (v.getId() ==  R.id.rl_select_type) {
            CardTypeDialog.newInstance(mInstance, new SimpleCallBack<String>() {
                @Override
                public void onResult(int currentType, String cardName) {
                    Log.i(TAG," CardTypeDialog currentType:"+currentType+"  mCt:"+cardName);
                    // The callback parameter shadows the field, so the field is written through
                    // mInstance.
                    mInstance.currentType = currentType;
                    ((TextView)findViewById(R.id.tv_card_type_title)).setText(cardName);
                }
            })
                    .show();
        } else if (v.getId() ==  R.id.btn_next){
            if (!FaceComm.isChineseName(etName.getText().toString())) {
                ToastUtils.showCustomToast(this,"请填写正确的姓名");
                return;
            }
            // The type chosen in the dialog is used here.
            if (!FaceComm.isIDCardValid(etId.getText().toString(),currentType)) {
                ToastUtils.showCustomToast(this,"请填写正确的身份证");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_input_edit);
        mInstance = this;
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only if it still points at this screen, so a newer instance created before this
        // one was destroyed stays referenced.
        if (mInstance == this) mInstance = null;
    }

}
