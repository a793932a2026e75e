package b.a.b.c.h;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the OCR SDK's status-bar helper.
 */
public class c_2 {
    /**
     * Colours the status bar with a colour resource.
     */
    public static void b(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorRes));
    }

    /**
     * Dark icons on a light status bar, or the reverse.
     */
    public static void a(Activity activity, boolean light) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
