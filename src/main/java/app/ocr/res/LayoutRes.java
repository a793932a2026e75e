/*
 * Holds int constants read as static fields with no other behaviour. All are compile-time
 * constants except two blank finals assigned in the static block. Those two are read at run time
 * rather than inlined, and they cannot appear in switch case labels.
 */
package app.ocr.res;

/**
 * The class is final, with only static members and the implicit public constructor, so it is used
 * through the class name.
 */
public final class LayoutRes {
    public static final int abc_action_bar_title_item = 2131296256;
    public static final int abc_action_bar_up_container = 2131296257;
    public static final int abc_action_menu_item_layout = 2131296258;
    public static final int abc_action_menu_layout = 2131296259;
    public static final int abc_action_mode_bar = 2131296260;
    public static final int abc_action_mode_close_item_material = 2131296261;
    public static final int abc_activity_chooser_view = 2131296262;
    public static final int abc_activity_chooser_view_list_item = 2131296263;
    public static final int abc_alert_dialog_button_bar_material = 2131296264;
    public static final int abc_alert_dialog_material = 2131296265;
    public static final int abc_alert_dialog_title_material = 2131296266;
    /**
     * The numbers are not contiguous: abc_alert_dialog_title_material at 2131296266 is followed
     * here by 2131296268. Callers must name each field rather than derive one number from another.
     */
    public static final int abc_dialog_title_material = 2131296268;
    public static final int abc_expanded_menu_layout = 2131296269;
    public static final int abc_list_menu_item_checkbox = 2131296270;
    public static final int abc_list_menu_item_icon = 2131296271;
    public static final int abc_list_menu_item_layout = 2131296272;
    public static final int abc_list_menu_item_radio = 2131296273;
    public static final int abc_popup_menu_header_item_layout = 2131296274;
    public static final int abc_popup_menu_item_layout = 2131296275;
    public static final int abc_screen_content_include = 2131296276;
    public static final int abc_screen_simple = 2131296277;
    public static final int abc_screen_simple_overlay_action_mode = 2131296278;
    public static final int abc_screen_toolbar = 2131296279;
    public static final int abc_search_dropdown_item_icons_2line = 2131296280;
    public static final int abc_search_view = 2131296281;
    public static final int abc_select_dialog_material = 2131296282;
    /**
     * This is a blank final. It gets 2131296291 in the static block, just before
     * activity_idcard_confirm at 2131296292.
     */
    public static final int activity_id_recognize;
    public static final int activity_idcard_confirm = 2131296292;
    public static final int activity_idcard_failure = 2131296293;
    public static final int activity_idcard_input = 2131296294;
    /**
     * This is a blank final. Its 2131296296 from the static block sits between
     * activity_idcard_input at 2131296294 and bd_ocr_confirm_result at 2131296297.
     */
    public static final int bd_ocr_activity_camera;
    public static final int bd_ocr_confirm_result = 2131296297;
    public static final int bd_ocr_crop = 2131296298;
    public static final int bd_ocr_take_picture = 2131296299;
    public static final int notification_action = 2131296304;
    public static final int notification_action_tombstone = 2131296305;
    public static final int notification_template_custom_big = 2131296306;
    public static final int notification_template_icon_group = 2131296307;
    public static final int notification_template_part_chronometer = 2131296308;
    public static final int notification_template_part_time = 2131296309;
    public static final int select_dialog_item_material = 2131296326;
    public static final int select_dialog_multichoice_material = 2131296327;
    public static final int select_dialog_singlechoice_material = 2131296328;
    public static final int support_simple_spinner_dropdown_item = 2131296330;

    static {
        // Both blank finals must be assigned here exactly once. Deleting either line, or also
        // giving that field an initializer, is a compile error.
        activity_id_recognize = 2131296291;
        bd_ocr_activity_camera = 2131296296;
    }
}
