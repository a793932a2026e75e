/*
 * Holds named int constants and no behaviour, so callers only read its static fields. Most values
 * are compile-time constants. Twenty-two fields are declared without an initializer and get their
 * numbers in the static block, so javac cannot inline those, and they are fixed only at class
 * initialization. Within this class, the numbers rise in declaration order across both kinds.
 */
package app.ocr.res;

/**
 * The final class with only static fields is reached through the class name. Its implicit public
 * constructor produces an instance with no state.
 */
public final class IdRes {
    /**
     * Initialized fields like this one are inlined into the classes that read them. Changing a
     * number means recompiling those classes, or they keep the old one.
     */
    public static final int action_bar = 2131165223;
    public static final int action_bar_activity_content = 2131165224;
    public static final int action_bar_container = 2131165225;
    public static final int action_bar_root = 2131165226;
    public static final int action_bar_spinner = 2131165227;
    public static final int action_bar_subtitle = 2131165228;
    public static final int action_bar_title = 2131165229;
    public static final int action_container = 2131165230;
    public static final int action_context_bar = 2131165231;
    public static final int action_divider = 2131165232;
    public static final int action_image = 2131165233;
    public static final int action_menu_divider = 2131165234;
    public static final int action_menu_presenter = 2131165235;
    public static final int action_mode_bar = 2131165236;
    public static final int action_mode_bar_stub = 2131165237;
    public static final int action_mode_close_button = 2131165238;
    public static final int action_text = 2131165239;
    public static final int actions = 2131165240;
    public static final int activity_chooser_view_content = 2131165241;
    public static final int add = 2131165242;
    /**
     * This is the first of the blank finals. It gets 2131165243 in the static block, which fits
     * between add at 2131165242 and alertTitle at 2131165244. Because it is not a constant
     * expression, it cannot label a switch case.
     */
    public static final int album_button;
    public static final int alertTitle = 2131165244;
    /**
     * The numbers skip values, for example from alertTitle's 2131165244 to 2131165246 here. Fields
     * therefore must be named and never reached by offset arithmetic.
     */
    public static final int always = 2131165246;
    public static final int beginning = 2131165251;
    public static final int bottom = 2131165253;
    public static final int btn_next = 2131165258;
    /**
     * btn_retry and btn_return_home get the consecutive numbers 2131165261 and 2131165262 in the
     * static block. They sit between btn_next at 2131165258 and but_camera_return at 2131165264.
     */
    public static final int btn_retry;
    public static final int btn_return_home;
    public static final int but_camera_return = 2131165264;
    public static final int but_input_return = 2131165265;
    public static final int buttonPanel = 2131165266;
    public static final int camera_view;
    public static final int cancel_button;
    public static final int checkbox = 2131165275;
    public static final int chronometer = 2131165276;
    public static final int collapseActionView = 2131165280;
    /**
     * confirm_button and confirm_result_container are blank finals set to 2131165281 and
     * 2131165282. contentPanel, right after them, stays a compile-time constant.
     */
    public static final int confirm_button;
    public static final int confirm_result_container;
    public static final int contentPanel = 2131165284;
    /**
     * Three blank finals in a row, crop_container, crop_mask_view and crop_view, get 2131165285 to
     * 2131165287 in the static block. crop_view_container just below is initialized in place with
     * 2131165288.
     */
    public static final int crop_container;
    public static final int crop_mask_view;
    public static final int crop_view;
    public static final int crop_view_container = 2131165288;
    public static final int custom = 2131165289;
    public static final int customPanel = 2131165290;
    public static final int decor_content_parent = 2131165294;
    public static final int default_activity_button = 2131165295;
    public static final int disableHome = 2131165309;
    /**
     * display_image_view gets 2131165310 at initialization. That is between disableHome at
     * 2131165309 and edit_name at 2131165311.
     */
    public static final int display_image_view;
    public static final int edit_name = 2131165311;
    public static final int edit_num = 2131165312;
    public static final int edit_query = 2131165313;
    public static final int end = 2131165316;
    public static final int expand_activities_button = 2131165319;
    public static final int expanded_menu = 2131165320;
    public static final int home = 2131165335;
    public static final int homeAsUp = 2131165336;
    public static final int icon = 2131165339;
    public static final int icon_group = 2131165340;
    public static final int ifRoom = 2131165344;
    public static final int image = 2131165345;
    public static final int image_anim;
    public static final int image_bottom_bg = 2131165348;
    public static final int image_idcard = 2131165352;
    public static final int image_name_delete = 2131165353;
    public static final int image_num_delete = 2131165355;
    public static final int info = 2131165362;
    public static final int light_button;
    public static final int line1 = 2131165382;
    public static final int line3 = 2131165383;
    public static final int listMode = 2131165386;
    public static final int list_item = 2131165387;
    public static final int middle = 2131165404;
    public static final int multiply = 2131165405;
    public static final int never = 2131165407;
    public static final int none = 2131165408;
    public static final int normal = 2131165409;
    public static final int notification_background = 2131165410;
    public static final int notification_main_column = 2131165411;
    public static final int notification_main_column_container = 2131165412;
    /**
     * overlay_view's static-block number 2131165414 comes after notification_main_column_container
     * at 2131165412 and before parentPanel at 2131165417.
     */
    public static final int overlay_view;
    public static final int parentPanel = 2131165417;
    public static final int progress_circular = 2131165433;
    public static final int progress_horizontal = 2131165434;
    public static final int radio = 2131165436;
    public static final int relative_id_title = 2131165442;
    public static final int relative_idcard = 2131165443;
    public static final int relative_name = 2131165444;
    public static final int relative_num = 2131165445;
    public static final int relative_ocr = 2131165446;
    public static final int relative_scan_pic = 2131165447;
    public static final int relative_title;
    public static final int right_icon = 2131165452;
    public static final int right_side = 2131165453;
    public static final int rotate_button;
    public static final int screen = 2131165463;
    public static final int scrollIndicatorDown = 2131165464;
    public static final int scrollIndicatorUp = 2131165465;
    public static final int scrollView = 2131165466;
    public static final int search_badge = 2131165467;
    public static final int search_bar = 2131165468;
    public static final int search_button = 2131165471;
    public static final int search_close_btn = 2131165472;
    public static final int search_edit_frame = 2131165473;
    public static final int search_go_btn = 2131165474;
    public static final int search_mag_icon = 2131165475;
    public static final int search_plate = 2131165476;
    public static final int search_src_text = 2131165477;
    public static final int search_voice_btn = 2131165478;
    public static final int select_dialog_listview = 2131165480;
    public static final int shortcut = 2131165481;
    public static final int showCustom = 2131165482;
    public static final int showHome = 2131165483;
    public static final int showTitle = 2131165484;
    public static final int spacer = 2131165485;
    public static final int split_action_bar = 2131165486;
    public static final int src_atop = 2131165489;
    public static final int src_in = 2131165490;
    public static final int src_over = 2131165491;
    public static final int submenuarrow = 2131165497;
    public static final int submit_area = 2131165498;
    public static final int tabMode = 2131165500;
    /**
     * take_photo_button and take_picture_container get 2131165509 and 2131165510. They are
     * followed by text, which is initialized in place with 2131165511.
     */
    public static final int take_photo_button;
    public static final int take_picture_container;
    public static final int text = 2131165511;
    public static final int text2 = 2131165512;
    public static final int textSpacerNoButtons = 2131165513;
    public static final int textSpacerNoTitle = 2131165514;
    public static final int text_bottom = 2131165515;
    /**
     * text_check_net, text_id_ing and text_net_error are blank finals interleaved with initialized
     * text fields. Their numbers, 2131165516, 2131165520 and 2131165523, come from the static
     * block.
     */
    public static final int text_check_net;
    public static final int text_id_bottom = 2131165519;
    public static final int text_id_ing;
    public static final int text_invalid = 2131165521;
    public static final int text_name = 2131165522;
    public static final int text_net_error;
    public static final int text_num = 2131165524;
    public static final int text_tips = 2131165527;
    public static final int time = 2131165533;
    public static final int title = 2131165534;
    public static final int titleDividerNoCustom = 2131165535;
    public static final int title_template = 2131165536;
    public static final int top = 2131165541;
    public static final int topPanel = 2131165542;
    /**
     * tv_title is the last blank final. Its 2131165562 sits between topPanel at 2131165542 and up
     * at 2131165574.
     */
    public static final int tv_title;
    public static final int up = 2131165574;
    public static final int useLogo = 2131165575;
    public static final int withText = 2131165582;
    public static final int wrap_content = 2131165584;

    static {
        // Each of these assignments must run exactly once for its field. Removing one, or adding
        // an initializer to the matching declaration as well, fails compilation. The block runs on
        // the first read of any of these twenty-two fields.
        album_button = 2131165243;
        btn_retry = 2131165261;
        btn_return_home = 2131165262;
        camera_view = 2131165268;
        cancel_button = 2131165269;
        confirm_button = 2131165281;
        confirm_result_container = 2131165282;
        crop_container = 2131165285;
        crop_mask_view = 2131165286;
        crop_view = 2131165287;
        display_image_view = 2131165310;
        image_anim = 2131165346;
        light_button = 2131165381;
        overlay_view = 2131165414;
        relative_title = 2131165448;
        rotate_button = 2131165459;
        take_photo_button = 2131165509;
        take_picture_container = 2131165510;
        text_check_net = 2131165516;
        text_id_ing = 2131165520;
        text_net_error = 2131165523;
        // This last assignment completes the set of twenty-two, matching the twenty-two
        // declarations above that lack an initializer.
        tv_title = 2131165562;
    }
}
