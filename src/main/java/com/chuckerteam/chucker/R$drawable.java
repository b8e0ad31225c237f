/*
 * Holds int constants that name drawable resources, so Java code can pass a named value to Android
 * resource calls such as Context.getDrawable or View.setBackgroundResource instead of a raw
 * number. Every field is a public static final int with a literal hex value, so each is a
 * compile-time constant that referencing classes copy into their own code. Changing a value here
 * has no effect on callers until they are rebuilt. The fields are listed in alphabetical name
 * order, and their values rise strictly in that same order, which makes every value distinct. The
 * class holds no state and is never instantiated.
 */
package com.chuckerteam.chucker;

/**
 * Declared final with only a private constructor, so it can be neither subclassed nor instantiated
 * from outside. All access goes through the static fields, written with the dollar sign as part of
 * the class name, for example R$drawable.chucker_ic_http.
 */
public final class R$drawable {

    /**
     * Every value here has 0x7f08 in its upper 16 bits and differs only in the lower 16. This
     * first entry, as a decimal int, is 0x7f080000 = 2131230720 plus 0x5b = 91, giving 2131230811,
     * the form a log line or debugger shows.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08005b;
    public static final int abc_action_bar_item_background_material = 0x7f08005c;
    public static final int abc_btn_borderless_material = 0x7f08005d;
    public static final int abc_btn_check_material = 0x7f08005e;
    public static final int abc_btn_check_material_anim = 0x7f08005f;
    /**
     * The suffixes _000 and _015 belong only to the names. The values stay consecutive
     * (0x7f080060, then 0x7f080061) whatever the suffix says, so a suffix tells nothing about the
     * distance between two IDs.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080060;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080061;
    public static final int abc_btn_colored_material = 0x7f080062;
    public static final int abc_btn_default_mtrl_shape = 0x7f080063;
    public static final int abc_btn_radio_material = 0x7f080064;
    public static final int abc_btn_radio_material_anim = 0x7f080065;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080066;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080067;
    /**
     * Likewise, _00001 and _00012 are name text only. These two values are adjacent, 0x7f080068
     * and 0x7f080069.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080068;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080069;
    public static final int abc_cab_background_internal_bg = 0x7f08006a;
    public static final int abc_cab_background_top_material = 0x7f08006b;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f08006c;
    public static final int abc_control_background_material = 0x7f08006d;
    public static final int abc_dialog_material_background = 0x7f08006e;
    public static final int abc_edit_text_material = 0x7f08006f;
    public static final int abc_ic_ab_back_material = 0x7f080070;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080071;
    public static final int abc_ic_clear_material = 0x7f080072;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080073;
    public static final int abc_ic_go_search_api_material = 0x7f080074;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080075;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080076;
    public static final int abc_ic_menu_overflow_material = 0x7f080077;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080078;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080079;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08007a;
    public static final int abc_ic_search_api_material = 0x7f08007b;
    public static final int abc_ic_star_black_16dp = 0x7f08007c;
    public static final int abc_ic_star_black_36dp = 0x7f08007d;
    public static final int abc_ic_star_black_48dp = 0x7f08007e;
    public static final int abc_ic_star_half_black_16dp = 0x7f08007f;
    public static final int abc_ic_star_half_black_36dp = 0x7f080080;
    public static final int abc_ic_star_half_black_48dp = 0x7f080081;
    public static final int abc_ic_voice_search_api_material = 0x7f080082;
    public static final int abc_item_background_holo_dark = 0x7f080083;
    public static final int abc_item_background_holo_light = 0x7f080084;
    public static final int abc_list_divider_material = 0x7f080085;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080086;
    public static final int abc_list_focused_holo = 0x7f080087;
    public static final int abc_list_longpressed_holo = 0x7f080088;
    public static final int abc_list_pressed_holo_dark = 0x7f080089;
    public static final int abc_list_pressed_holo_light = 0x7f08008a;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f08008b;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f08008c;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f08008d;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08008e;
    public static final int abc_list_selector_holo_dark = 0x7f08008f;
    public static final int abc_list_selector_holo_light = 0x7f080090;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080091;
    public static final int abc_popup_background_mtrl_mult = 0x7f080092;
    public static final int abc_ratingbar_indicator_material = 0x7f080093;
    public static final int abc_ratingbar_material = 0x7f080094;
    public static final int abc_ratingbar_small_material = 0x7f080095;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080096;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080097;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080098;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080099;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f08009a;
    public static final int abc_seekbar_thumb_material = 0x7f08009b;
    public static final int abc_seekbar_tick_mark_material = 0x7f08009c;
    public static final int abc_seekbar_track_material = 0x7f08009d;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08009e;
    public static final int abc_spinner_textfield_background_material = 0x7f08009f;
    public static final int abc_switch_thumb_material = 0x7f0800a0;
    public static final int abc_switch_track_mtrl_alpha = 0x7f0800a1;
    public static final int abc_tab_indicator_material = 0x7f0800a2;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f0800a3;
    public static final int abc_text_cursor_material = 0x7f0800a4;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f0800a5;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f0800a6;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f0800a7;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f0800a8;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f0800a9;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f0800aa;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800ab;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f0800ac;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800ad;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800ae;
    public static final int abc_textfield_search_material = 0x7f0800af;
    /**
     * Closes a consecutive run that starts at abc_ab_share_pack_mtrl_alpha. The lower halves go
     * from 0x005b to 0x00b0, which is 86 constants with no gaps.
     */
    public static final int abc_vector_test = 0x7f0800b0;
    /**
     * Values jump from 0x7f0800b0 to 0x7f0800e3 here, so no constant in this class takes any of
     * the 50 values in between. Code must never derive an ID by adding an offset to a neighbouring
     * field, because neighbours in this list are not always one apart.
     */
    public static final int avd_hide_password = 0x7f0800e3;
    public static final int avd_show_password = 0x7f0800e4;
    /**
     * Another jump, from 0x7f0800e4 to 0x7f080153. The eight btn_ constants that follow are
     * consecutive up to 0x7f08015a.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080153;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080154;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080155;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080156;
    public static final int btn_radio_off_mtrl = 0x7f080157;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080158;
    public static final int btn_radio_on_mtrl = 0x7f080159;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08015a;
    /**
     * The ten chucker_ constants run consecutively from 0x7f0801b8 to 0x7f0801c1. A lookup with
     * any of them throws Resources.NotFoundException if the running app's resource table has no
     * entry for that value.
     */
    public static final int chucker_ic_decoded_url_white = 0x7f0801b8;
    public static final int chucker_ic_delete_white = 0x7f0801b9;
    public static final int chucker_ic_encoded_url_white = 0x7f0801ba;
    public static final int chucker_ic_error_notifications = 0x7f0801bb;
    public static final int chucker_ic_http = 0x7f0801bc;
    public static final int chucker_ic_https = 0x7f0801bd;
    public static final int chucker_ic_save_white = 0x7f0801be;
    public static final int chucker_ic_search_white = 0x7f0801bf;
    public static final int chucker_ic_share_white = 0x7f0801c0;
    public static final int chucker_ic_transaction_notification = 0x7f0801c1;
    /**
     * The six design_ constants are consecutive, 0x7f08023e through 0x7f080243.
     */
    public static final int design_bottom_navigation_item_background = 0x7f08023e;
    public static final int design_fab_background = 0x7f08023f;
    public static final int design_ic_visibility = 0x7f080240;
    public static final int design_ic_visibility_off = 0x7f080241;
    public static final int design_password_eye = 0x7f080242;
    public static final int design_snackbar_background = 0x7f080243;
    /**
     * From here the ic_ constants are spaced irregularly (0x7f0802f9, 0x7f08031f, 0x7f08035e, then
     * 0x7f0803ab). Only adjacent pairs such as the arrow_left and arrow_right entries differ by
     * one.
     */
    public static final int ic_calendar_black_24dp = 0x7f0802f9;
    public static final int ic_clear_black_24dp = 0x7f08031f;
    public static final int ic_edit_black_24dp = 0x7f08035e;
    public static final int ic_keyboard_arrow_left_black_24dp = 0x7f0803ab;
    public static final int ic_keyboard_arrow_right_black_24dp = 0x7f0803ac;
    public static final int ic_menu_arrow_down_black_24dp = 0x7f0803d6;
    public static final int ic_menu_arrow_up_black_24dp = 0x7f0803d7;
    /**
     * These four ic_mtrl_ values are consecutive, 0x7f0803e1 to 0x7f0803e4, and are followed by a
     * large jump to 0x7f080580.
     */
    public static final int ic_mtrl_checked_circle = 0x7f0803e1;
    public static final int ic_mtrl_chip_checked_black = 0x7f0803e2;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0803e3;
    public static final int ic_mtrl_chip_close_circle = 0x7f0803e4;
    /**
     * The nine mtrl_ constants through mtrl_tabs_default_indicator take consecutive values
     * 0x7f080580 to 0x7f080588.
     */
    public static final int mtrl_dialog_background = 0x7f080580;
    public static final int mtrl_dropdown_arrow = 0x7f080581;
    public static final int mtrl_ic_arrow_drop_down = 0x7f080582;
    public static final int mtrl_ic_arrow_drop_up = 0x7f080583;
    public static final int mtrl_ic_cancel = 0x7f080584;
    public static final int mtrl_ic_error = 0x7f080585;
    public static final int mtrl_popupmenu_background = 0x7f080586;
    public static final int mtrl_popupmenu_background_dark = 0x7f080587;
    public static final int mtrl_tabs_default_indicator = 0x7f080588;
    public static final int navigation_empty_icon = 0x7f08059e;
    /**
     * The twelve constants from here through notify_panel_notification_icon_bg take consecutive
     * values 0x7f0805a6 to 0x7f0805b1. The notify_ entry keeps the alphabetical and numeric order
     * because notify_ sorts after notification_.
     */
    public static final int notification_action_background = 0x7f0805a6;
    public static final int notification_bg = 0x7f0805a7;
    public static final int notification_bg_low = 0x7f0805a8;
    public static final int notification_bg_low_normal = 0x7f0805a9;
    public static final int notification_bg_low_pressed = 0x7f0805aa;
    public static final int notification_bg_normal = 0x7f0805ab;
    public static final int notification_bg_normal_pressed = 0x7f0805ac;
    public static final int notification_icon_background = 0x7f0805ad;
    public static final int notification_template_icon_bg = 0x7f0805ae;
    public static final int notification_template_icon_low_bg = 0x7f0805af;
    public static final int notification_tile_bg = 0x7f0805b0;
    public static final int notify_panel_notification_icon_bg = 0x7f0805b1;
    /**
     * None of the values in this class is zero, so none can be mistaken for 0, which calls such as
     * View.setBackgroundResource take to mean no resource.
     */
    public static final int test_custom_background = 0x7f080731;
    public static final int tooltip_frame_dark = 0x7f080752;
    /**
     * Ends the rising sequence at 0x7f080753, the largest value in the class. Any added field
     * needs a value not already used here, because two names sharing one value would load the same
     * drawable.
     */
    public static final int tooltip_frame_light = 0x7f080753;

    /**
     * Private and empty, so no code outside this class can create an instance. Since the class has
     * no instance fields, an instance would carry nothing the static constants do not already
     * provide.
     */
    private R$drawable() {}
}
