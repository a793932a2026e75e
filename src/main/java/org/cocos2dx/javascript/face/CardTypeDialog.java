/*
 * Bottom-anchored, full-screen Dialog that lists five identity-document types plus a cancel row.
 * It reports the choice to a SimpleCallBack as a FaceComm card-type constant together with its
 * localized name. newInstance sets both the callback and the activity used for resources, and
 * onCreate and onClick read resources through that activity, so instances must come from
 * newInstance. onCreate sets the layout, styles the window, then wires all six rows to onClick.
 */
package org.cocos2dx.javascript.face;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.client.cqpt.R;

import org.cocos2dx.javascript.face.utils.SimpleCallBack;

public class CardTypeDialog extends Dialog implements View.OnClickListener {
    private SimpleCallBack<String> callBack;
    public CardTypeDialog(Context context) {
        super(context, R.style.CardDialog);
    }
    /**
     * Set only by newInstance. It supplies resources for the background color and the card names.
     */
    private Activity context = null;
    private void initView(){
        findViewById(R.id.tv_type_0).setOnClickListener(this);
        findViewById(R.id.tv_type_1).setOnClickListener(this);
        findViewById(R.id.tv_type_2).setOnClickListener(this);
        findViewById(R.id.tv_type_3).setOnClickListener(this);
        findViewById(R.id.tv_type_4).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }
    /**
     * The same activity also serves as the dialog's own context and theme host.
     */
    public static CardTypeDialog newInstance(Activity context,SimpleCallBack<String> callBack) {
        CardTypeDialog dialog = new CardTypeDialog(context);
        dialog.callBack = callBack;
        dialog.context = context;
        return dialog;
    }

    /**
     * The dialog is dismissed before any handling, so every row closes it, and the cancel row
     * returns without calling the callback. Each card row sends its constant (0 to 4) with the
     * string resource text; for example, the tv_type_3 row reports 3.
     */
    @Override
    public void onClick(View v){
        int type = 0;
        String cardName = "";
        this.dismiss();
         switch (v.getId()) {
            case R.id.tv_type_0:
                type = FaceComm.CARD_TYPE_MAINLAND_ID_CARD;
                cardName = context.getResources().getString(R.string.card_type_mainland_idcard);
                callBack.onResult(type, cardName);
                break;
            case R.id.tv_type_1:
                type = FaceComm.CARD_TYPE_HONGKONG_ID_CARD;
                cardName = context.getResources().getString(R.string.card_type_hongkong_idcard);
                callBack.onResult(type, cardName);
                break;
            case R.id.tv_type_2:
                type = FaceComm.CARD_TYPE_FOREIGNER_PERMANENT_CARD;
                cardName = context.getResources().getString(R.string.card_type_foreigner_permanent_card);
                callBack.onResult(type, cardName);
                break;
            case R.id.tv_type_3:
                type = FaceComm.CARD_TYPE_CHINESE_PASSPORT;
                cardName = context.getResources().getString(R.string.card_type_chinese_passport);
                callBack.onResult(type, cardName);
                break;
            case R.id.tv_type_4:
                type = FaceComm.CARD_TYPE_HONGKONG_RESIDENCE_PERMIT;
                cardName = context.getResources().getString(R.string.card_type_hongkong_residence_premit);
                callBack.onResult(type, cardName);
                break;
            case R.id.tv_cancel:
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because findViewById searches the content view.
        setContentView(R.layout.dialog_card_type_select);
        Window window = getWindow();
        window.getAttributes().gravity = Gravity.BOTTOM;
        // Touches outside do not close the dialog, so it closes only through a row or the back
        // key.
        setCanceledOnTouchOutside(false);
        window.getDecorView().setPadding(0, 0, 0, 0); //设置边距为0
        // Resources.getColor returns the ARGB value, which ColorDrawable takes directly.
        int colorId = context.getResources().getColor(R.color.dialog_bg_color);
        window.setBackgroundDrawable(new ColorDrawable(colorId));//设置背景颜色
        window.getAttributes().height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;//将对话框的宽度设置为全屏
        window.setWindowAnimations(0);//去掉进入和退出的动画
        initView();
    }
}
