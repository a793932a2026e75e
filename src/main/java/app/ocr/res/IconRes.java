/*
 * Holds int constants read as static fields, two of which are blank finals set in the static
 * block, so those two are not compile-time constants and are not inlined into readers.
 */
package app.ocr.res;

public final class IconRes {
    public static final int ic_launcher = 2131427333;
    public static final int icon_collect_bottom = 2131427337;
    public static final int icon_idcard_pic = 2131427341;
    public static final int icon_loading;
    public static final int icon_titlebar_back = 2131427345;
    public static final int icon_titlebar_back_p = 2131427346;
    public static final int icon_titlebar_close = 2131427347;
    public static final int icon_titlebar_close_p = 2131427348;
    public static final int icon_titlebar_close_white = 2131427349;
    public static final int icon_titlebar_voice1 = 2131427350;
    public static final int icon_titlebar_voice2 = 2131427351;
    public static final int icon_titlebar_voice2_white = 2131427352;
    public static final int icon_titlebar_voice_close = 2131427353;
    public static final int icon_titlebar_voice_close_p = 2131427354;
    public static final int icon_titlebar_voice_close_white = 2131427355;
    public static final int icon_verify_network;

    static {
        // icon_loading's 2131427342 falls between icon_idcard_pic at 2131427341 and
        // icon_titlebar_back at 2131427345, and icon_verify_network's 2131427356 is the largest
        // value in the class.
        icon_loading = 2131427342;
        icon_verify_network = 2131427356;
    }
}
