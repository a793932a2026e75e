/*
 * Robolectric tests of the ID entry screen and its two card-type pickers, a Dialog and a
 * DialogFragment. The screen tests drive InputEditActivity through its views and check the toasts
 * or the selected type; the picker tests check what each sheet reports to its callback when a type
 * row is tapped.
 */
package org.cocos2dx.javascript.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;

import com.client.cqpt.R;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.javascript.TestApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InputEditTest {
    /**
     * Fills both fields and presses next; the checks in the tests run only on that click.
     */
    private static void next(Activity activity, String name, String id) {
        ((EditText) activity.findViewById(R.id.et_name)).setText(name);
        ((EditText) activity.findViewById(R.id.et_id)).setText(id);
        activity.findViewById(R.id.btn_next).performClick();
    }

    @Test
    public void passportChosenFromTheSheetPassesTheCheck() {
        InputEditActivity activity = Robolectric.setupActivity(InputEditActivity.class);
        activity.findViewById(R.id.rl_select_type).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof CardTypeDialog);
        // After choosing the passport from the sheet, the ID check accepts a passport-style number
        // that the default ID card type rejects in badNameOrIdShowsItsToast.
        sheet.findViewById(R.id.tv_type_3).performClick();
        assertEquals("中国护照", ((TextView) activity.findViewById(R.id.tv_card_type_title)).getText().toString());
        next(activity, "张三", "E12345678");
        // No toast at all means both the name and the number passed.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void badNameOrIdShowsItsToast() {
        InputEditActivity activity = Robolectric.setupActivity(InputEditActivity.class);
        // Both an empty name and a Latin name fail the name check before the number is looked at.
        next(activity, "", "110101199003071233");
        assertEquals("请填写正确的姓名", TestApp.lastToast());
        next(activity, "Tom", "110101199003071233");
        assertEquals("请填写正确的姓名", TestApp.lastToast());
        // Under the default ID card type, a passport-style number fails the ID check.
        next(activity, "张三", "E12345678");
        assertEquals("请填写正确的身份证", TestApp.lastToast());
    }

    @Test
    public void backFinishes() {
        InputEditActivity activity = Robolectric.setupActivity(InputEditActivity.class);
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sheetsNameTheTappedType() {
        List<String> chosen = new ArrayList<>();
        Activity activity = Robolectric.setupActivity(Activity.class);
        CardTypeFragmentDialog fragment = CardTypeFragmentDialog.newInstance((type, name) -> chosen.add(type + " " + name));
        fragment.show(activity.getFragmentManager(), "card");
        activity.getFragmentManager().executePendingTransactions();
        fragment.getView().findViewById(R.id.tv_type_0).performClick();
        activity.getFragmentManager().executePendingTransactions();
        // The fragment sheet removes itself once a type is tapped.
        assertFalse(fragment.isAdded());

        CardTypeDialog dialog = CardTypeDialog.newInstance(activity, (type, name) -> chosen.add(type + " " + name));
        dialog.show();
        assertEquals(Gravity.BOTTOM, dialog.getWindow().getAttributes().gravity);
        dialog.findViewById(R.id.tv_type_2).performClick();
        // Each callback gets the tapped row's type index and its label, in tap order: first the
        // fragment's, then the dialog's.
        assertEquals(List.of("0 大陆居民身份证", "2 外国人永久居留证"), chosen);
    }
}
