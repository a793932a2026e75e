/*
 * Holds named int constants and no methods, so callers only read its static fields. Most fields
 * get their number where they are declared, which makes them compile-time constants. Eight are
 * blank finals that get their numbers in the static block at the end, so they are fixed only when
 * the class initializes. Across both kinds, the numbers rise in declaration order, and none of
 * them equals a value in IconRes, IdRes or LayoutRes.
 */
package app.ocr.res;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance carries no state of its own, and every field is reached
 * through the class name.
 */
public final class DrawableRes {
    /**
     * A field with a constant initializer like this is inlined by javac into every class that
     * reads it. If this number changes, each reader must be recompiled, or it keeps the old value.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131099649;
    public static final int abc_action_bar_item_background_material = 2131099650;
    public static final int abc_btn_borderless_material = 2131099651;
    public static final int abc_btn_check_material = 2131099652;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131099653;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131099654;
    public static final int abc_btn_colored_material = 2131099655;
    public static final int abc_btn_default_mtrl_shape = 2131099656;
    public static final int abc_btn_radio_material = 2131099657;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131099658;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131099659;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131099660;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131099661;
    public static final int abc_cab_background_internal_bg = 2131099662;
    public static final int abc_cab_background_top_material = 2131099663;
    public static final int abc_cab_background_top_mtrl_alpha = 2131099664;
    public static final int abc_control_background_material = 2131099665;
    public static final int abc_dialog_material_background = 2131099666;
    public static final int abc_edit_text_material = 2131099667;
    public static final int abc_ic_ab_back_material = 2131099668;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131099669;
    public static final int abc_ic_clear_material = 2131099670;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131099671;
    public static final int abc_ic_go_search_api_material = 2131099672;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131099673;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131099674;
    public static final int abc_ic_menu_overflow_material = 2131099675;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131099676;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131099677;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131099678;
    public static final int abc_ic_search_api_material = 2131099679;
    public static final int abc_ic_star_black_16dp = 2131099680;
    public static final int abc_ic_star_black_36dp = 2131099681;
    public static final int abc_ic_star_black_48dp = 2131099682;
    public static final int abc_ic_star_half_black_16dp = 2131099683;
    public static final int abc_ic_star_half_black_36dp = 2131099684;
    public static final int abc_ic_star_half_black_48dp = 2131099685;
    public static final int abc_ic_voice_search_api_material = 2131099686;
    public static final int abc_item_background_holo_dark = 2131099687;
    public static final int abc_item_background_holo_light = 2131099688;
    /**
     * The numbers are not contiguous: 2131099688 on the line before is followed by 2131099690
     * here. A caller must not compute one field's number by adding an offset to another's, and
     * must name the field it needs.
     */
    public static final int abc_list_divider_mtrl_alpha = 2131099690;
    public static final int abc_list_focused_holo = 2131099691;
    public static final int abc_list_longpressed_holo = 2131099692;
    public static final int abc_list_pressed_holo_dark = 2131099693;
    public static final int abc_list_pressed_holo_light = 2131099694;
    public static final int abc_list_selector_background_transition_holo_dark = 2131099695;
    public static final int abc_list_selector_background_transition_holo_light = 2131099696;
    public static final int abc_list_selector_disabled_holo_dark = 2131099697;
    public static final int abc_list_selector_disabled_holo_light = 2131099698;
    public static final int abc_list_selector_holo_dark = 2131099699;
    public static final int abc_list_selector_holo_light = 2131099700;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131099701;
    public static final int abc_popup_background_mtrl_mult = 2131099702;
    public static final int abc_ratingbar_indicator_material = 2131099703;
    public static final int abc_ratingbar_material = 2131099704;
    public static final int abc_ratingbar_small_material = 2131099705;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131099706;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131099707;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131099708;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131099709;
    public static final int abc_scrubber_track_mtrl_alpha = 2131099710;
    public static final int abc_seekbar_thumb_material = 2131099711;
    public static final int abc_seekbar_tick_mark_material = 2131099712;
    public static final int abc_seekbar_track_material = 2131099713;
    public static final int abc_spinner_mtrl_am_alpha = 2131099714;
    public static final int abc_spinner_textfield_background_material = 2131099715;
    public static final int abc_switch_thumb_material = 2131099716;
    public static final int abc_switch_track_mtrl_alpha = 2131099717;
    public static final int abc_tab_indicator_material = 2131099718;
    public static final int abc_tab_indicator_mtrl_alpha = 2131099719;
    public static final int abc_text_cursor_material = 2131099720;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131099721;
    public static final int abc_text_select_handle_left_mtrl_light = 2131099722;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131099723;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131099724;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131099725;
    public static final int abc_text_select_handle_right_mtrl_light = 2131099726;
    public static final int abc_textfield_activated_mtrl_alpha = 2131099727;
    public static final int abc_textfield_default_mtrl_alpha = 2131099728;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131099729;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131099730;
    public static final int abc_textfield_search_material = 2131099731;
    public static final int abc_vector_test = 2131099732;
    /**
     * The sequence jumps here from abc_vector_test's 2131099732 to 2131099744. This is another
     * reason to read each field rather than to count positions.
     */
    public static final int bd_ocr_cancel = 2131099744;
    public static final int bd_ocr_cancel_p = 2131099745;
    public static final int bd_ocr_confirm = 2131099746;
    public static final int bd_ocr_confirm_p = 2131099747;
    public static final int bd_ocr_gallery = 2131099748;
    public static final int bd_ocr_gallery_p = 2131099749;
    /**
     * This is a blank final. It has no initializer and gets 2131099750 in the static block.
     * Because it is not a compile-time constant, it cannot serve as a switch case label or an
     * annotation element value. Callers read it at run time, so a change here reaches them without
     * recompiling them.
     */
    public static final int bd_ocr_hint_align_bank_card;
    public static final int bd_ocr_hint_align_id_card;
    /**
     * This field has an initializer, although its neighbours on both sides are blank finals. It
     * stays a compile-time constant, and its 2131099752 falls between their static-block numbers
     * 2131099751 and 2131099753.
     */
    public static final int bd_ocr_hint_align_id_card_back = 2131099752;
    public static final int bd_ocr_id_card_locator_back;
    public static final int bd_ocr_id_card_locator_front;
    public static final int bd_ocr_light_off;
    public static final int bd_ocr_light_on;
    public static final int bd_ocr_passport_locator;
    /**
     * The initialized run resumes here at 2131099758, right after bd_ocr_passport_locator's
     * static-block value of 2131099757.
     */
    public static final int bd_ocr_reset = 2131099758;
    public static final int bd_ocr_rotate = 2131099759;
    public static final int bd_ocr_rotate_p = 2131099760;
    /**
     * This blank final gets 2131099761 in the static block. That slots it between bd_ocr_rotate_p
     * at 2131099760 and bd_ocr_take_photo_highlight at 2131099762.
     */
    public static final int bd_ocr_round_corner;
    public static final int bd_ocr_take_photo_highlight = 2131099762;
    public static final int bd_ocr_take_photo_normal = 2131099763;
    public static final int bd_ocr_take_photo_selector = 2131099764;
    public static final int collect_image_close_selector = 2131099775;
    public static final int idcard_layout_radius = 2131099821;
    public static final int notification_action_background = 2131099826;
    public static final int notification_bg = 2131099827;
    public static final int notification_bg_low = 2131099828;
    public static final int notification_bg_low_normal = 2131099829;
    public static final int notification_bg_low_pressed = 2131099830;
    public static final int notification_bg_normal = 2131099831;
    public static final int notification_bg_normal_pressed = 2131099832;
    public static final int notification_icon_background = 2131099833;
    public static final int notification_template_icon_bg = 2131099834;
    public static final int notification_template_icon_low_bg = 2131099835;
    public static final int notification_tile_bg = 2131099836;
    public static final int notify_panel_notification_icon_bg = 2131099837;
    public static final int ocr_image_cancel_selector = 2131099839;
    public static final int ocr_image_close_selector = 2131099840;
    public static final int ocr_image_confirm_selector = 2131099841;
    public static final int ocr_image_light_selector = 2131099842;
    public static final int ocr_image_rotate_selector = 2131099843;
    public static final int ocr_image_selector = 2131099844;
    public static final int setting_image_close_selector = 2131099859;
    public static final int shape_circle_button_grey_normal = 2131099861;
    public static final int shape_circle_button_grey_p = 2131099862;
    public static final int shape_circle_button_normal = 2131099863;
    public static final int shape_circle_button_p = 2131099864;
    public static final int shape_idcard_stroke = 2131099865;
    public static final int success_button_recollect_selector = 2131099866;
    public static final int success_button_return_selector = 2131099867;

    static {
        // Java requires each blank final to be definitely assigned exactly once by the end of
        // class initialization. Deleting one of these assignments is a compile error, and so is
        // giving the same field an initializer at its declaration too. These statements run the
        // first time any of the eight fields is read.
        bd_ocr_hint_align_bank_card = 2131099750;
        bd_ocr_hint_align_id_card = 2131099751;
        bd_ocr_id_card_locator_back = 2131099753;
        bd_ocr_id_card_locator_front = 2131099754;
        bd_ocr_light_off = 2131099755;
        bd_ocr_light_on = 2131099756;
        bd_ocr_passport_locator = 2131099757;
        // This is the last of the eight assignments. Together they match the eight declarations
        // without an initializer, one for one.
        bd_ocr_round_corner = 2131099761;
    }
}
