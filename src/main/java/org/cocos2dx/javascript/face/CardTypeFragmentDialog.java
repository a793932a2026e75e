/*
 * DialogFragment form of the card-type picker. It uses the same layout, the same five rows and
 * cancel, and sends the same FaceComm constant and localized name to a SimpleCallBack. newInstance
 * keeps the callback only in an instance field, not in the fragment's arguments, so it is not
 * saved with fragment state. onCreateView styles the dialog window, then inflates the view and
 * wires the rows.
 */
package org.cocos2dx.javascript.face;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.client.cqpt.R;

import org.cocos2dx.javascript.face.utils.SimpleCallBack;

public class CardTypeFragmentDialog extends DialogFragment implements View.OnClickListener {
    private SimpleCallBack<String> callBack;

    /**
     * The listeners attach to views in the inflated layout, so this must run after inflation.
     */
    private void initView(View view) {
        view.findViewById(R.id.tv_type_0).setOnClickListener(this);
        view.findViewById(R.id.tv_type_1).setOnClickListener(this);
        view.findViewById(R.id.tv_type_2).setOnClickListener(this);
        view.findViewById(R.id.tv_type_3).setOnClickListener(this);
        view.findViewById(R.id.tv_type_4).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    public static CardTypeFragmentDialog newInstance(SimpleCallBack<String> callBack) {
        CardTypeFragmentDialog fragment = new CardTypeFragmentDialog();
        fragment.callBack = callBack;
        return fragment;
    }

    /**
     * Cancel has no case here and falls out of the switch, so only dismiss runs for it. dismiss
     * merely schedules the fragment's removal, so getResources still works during the same click.
     */
    @Override
    public void onClick(View v) {
        int type = 0;
        String cardName = "";
        dismiss();
        switch (v.getId()) {
            case R.id.tv_type_0:
                type = FaceComm.CARD_TYPE_MAINLAND_ID_CARD;
                cardName = getResources().getString(R.string.card_type_mainland_idcard);
                callBack.onResult(type, cardName);
                break;
            case R.id.tv_type_1:
                type = FaceComm.CARD_TYPE_HONGKONG_ID_CARD;
                cardName = getResources().getString(R.string.card_type_hongkong_idcard);
                callBack.onResult(type, cardName);
                break;
            case R.id.tv_type_2:
                type = FaceComm.CARD_TYPE_FOREIGNER_PERMANENT_CARD;
                cardName = getResources().getString(R.string.card_type_foreigner_permanent_card);
                callBack.onResult(type, cardName);
                break;
            case R.id.tv_type_3:
                type = FaceComm.CARD_TYPE_CHINESE_PASSPORT;
                cardName = getResources().getString(R.string.card_type_chinese_passport);
                callBack.onResult(type, cardName);
                break;
            case R.id.tv_type_4:
                type = FaceComm.CARD_TYPE_HONGKONG_RESIDENCE_PERMIT;
                cardName = getResources().getString(R.string.card_type_hongkong_residence_premit);
                callBack.onResult(type, cardName);
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog is set at this point because DialogFragment builds the dialog before
        // onCreateView when it is shown as a dialog.
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        window.getAttributes().gravity = Gravity.BOTTOM;
        dialog.setCanceledOnTouchOutside(false);
        window.getDecorView().setPadding(0, 0, 0, 0); //设置边距为0
        // Resources.getColor returns the ARGB value, which ColorDrawable takes directly.
        int colorId = getResources().getColor(R.color.dialog_bg_color);
        window.setBackgroundDrawable(new ColorDrawable(colorId));//设置背景颜色
        window.getAttributes().height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;//将对话框的宽度设置为全屏
        window.setWindowAnimations(0);//去掉进入和退出的动画
        // attachToRoot is false because DialogFragment itself places the returned view into the
        // dialog.
        View view = inflater.inflate(R.layout.dialog_card_type_select, container, false);
        initView(view);
        return view;
    }
}
